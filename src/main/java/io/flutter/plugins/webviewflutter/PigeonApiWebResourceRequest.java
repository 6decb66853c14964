package io.flutter.plugins.webviewflutter;

/** WebResourceRequests, announced to the app with their fields. */
public final class PigeonApiWebResourceRequest extends PigeonApiBase {
}
