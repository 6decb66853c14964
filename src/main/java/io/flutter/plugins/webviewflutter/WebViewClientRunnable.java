/*
 * Captures a client implementation, a WebView and a URL so that one of four static
 * WebViewClientImpl methods can run later as a Runnable, with kind choosing which.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.WebView;

public final class WebViewClientRunnable implements Runnable {
    public final int kind;
    public final WebViewClientProxyApi.WebViewClientImpl impl;
    public final WebView view;
    public final String url;

    /**
     * All four targets take the same impl, view and url, so kind alone separates them; values
     * outside 0 to 2 run h.
     */
    public WebViewClientRunnable(WebViewClientProxyApi.WebViewClientImpl webViewClientImpl, WebView webView, String url, int kind) {
        this.kind = kind;
        this.impl = webViewClientImpl;
        this.view = webView;
        this.url = url;
    }

    /**
     * Each call to run repeats the same call with the same captured arguments; nothing is cleared
     * after running.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                WebViewClientProxyApi.WebViewClientImpl.m(this.impl, this.view, this.url);
                return;
            case 1:
                WebViewClientProxyApi.WebViewClientImpl.f(this.impl, this.view, this.url);
                return;
            case 2:
                WebViewClientProxyApi.WebViewClientImpl.u(this.impl, this.view, this.url);
                return;
            default:
                WebViewClientProxyApi.WebViewClientImpl.h(this.impl, this.view, this.url);
                return;
        }
    }
}
