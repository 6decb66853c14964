/*
 * Holds a scroll position as two long values, x and y, that never change.
 */
package io.flutter.plugins.webviewflutter;

/** A view's scroll position, as the app reads it. */
public final class WebViewPoint {
    public final long x;
    public final long y;

    public WebViewPoint(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
