package io.flutter.plugins.webviewflutter;

/** WebResourceErrors, announced to the app with their fields. */
public final class PigeonApiWebResourceError extends PigeonApiBase {
}
