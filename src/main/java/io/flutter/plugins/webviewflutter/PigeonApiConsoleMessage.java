package io.flutter.plugins.webviewflutter;

/** ConsoleMessages, announced to the app with their fields. */
public final class PigeonApiConsoleMessage extends PigeonApiBase {
}
