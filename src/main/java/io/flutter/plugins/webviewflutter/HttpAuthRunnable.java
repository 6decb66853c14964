/*
 * Packs the arguments of a WebViewClientImpl callback into a Runnable so the call can be made
 * later. Two constructors fix kind: the one taking an HttpAuthHandler sets 1, and the one taking a
 * trailing String sets 0. run casts extra back according to that kind.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

public final class HttpAuthRunnable implements Runnable {
    public final int kind;
    public final WebViewClientProxyApi.WebViewClientImpl impl;
    /** An HttpAuthHandler for kind 1, a String for kind 0. */
    public final Object extra;
    public final String host;
    public final String realm;
    public final WebView view;

    /**
     * Sets kind 1, so run passes the view, this handler, then host and realm to l.
     */
    public HttpAuthRunnable(WebViewClientProxyApi.WebViewClientImpl webViewClientImpl, WebView webView, HttpAuthHandler handler, String host, String realm) {
        this.kind = 1;
        this.impl = webViewClientImpl;
        this.view = webView;
        this.extra = handler;
        this.host = host;
        this.realm = realm;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                WebViewClientProxyApi.WebViewClientImpl.v(this.impl, this.view, this.host, this.realm, (String) this.extra);
                return;
            default:
                WebViewClientProxyApi.WebViewClientImpl.l(this.impl, this.view, (HttpAuthHandler) this.extra, this.host, this.realm);
                return;
        }
    }

    /**
     * Sets kind 0, so run passes the view, host, realm and then this extra string to v, an
     * argument order unlike kind 1.
     */
    public HttpAuthRunnable(WebViewClientProxyApi.WebViewClientImpl webViewClientImpl, WebView webView, String host, String realm, String extra) {
        this.kind = 0;
        this.impl = webViewClientImpl;
        this.view = webView;
        this.host = host;
        this.realm = realm;
        this.extra = extra;
    }
}
