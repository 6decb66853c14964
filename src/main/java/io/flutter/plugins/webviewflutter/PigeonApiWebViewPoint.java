package io.flutter.plugins.webviewflutter;

/** WebViewPoints, announced to the app with their fields. */
public final class PigeonApiWebViewPoint extends PigeonApiBase {
}
