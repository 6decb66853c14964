package io.flutter.plugins.webviewflutter;

/** X509Certificates, announced to the app. */
public final class PigeonApiX509Certificate extends PigeonApiBase {
}
