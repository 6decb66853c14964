package io.flutter.plugins.webviewflutter;

/** PrivateKeys, announced to the app. */
public final class PigeonApiPrivateKey extends PigeonApiBase {
}
