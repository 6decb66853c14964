package io.flutter.plugins.webviewflutter;

/** FileChooserParamss, announced to the app with their fields. */
public final class PigeonApiFileChooserParams extends PigeonApiBase {
}
