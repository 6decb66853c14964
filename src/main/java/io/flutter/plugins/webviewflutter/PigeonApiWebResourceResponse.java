package io.flutter.plugins.webviewflutter;

/** WebResourceResponses, announced to the app with their fields. */
public final class PigeonApiWebResourceResponse extends PigeonApiBase {
}
