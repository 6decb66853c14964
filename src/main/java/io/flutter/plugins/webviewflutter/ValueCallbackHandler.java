/*
 * Adapts an Android ValueCallback to one of two static handlers, each given the stored function
 * and the received value cast to the type that handler takes.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.ValueCallback;

import functions.UnaryFunction;

public final class ValueCallbackHandler implements ValueCallback {
    public final int kind;
    public final UnaryFunction callback;

    public ValueCallbackHandler(int kind, UnaryFunction callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0:
                CookieManagerProxyApi.b(this.callback, (Boolean) value);
                return;
            // Any kind but 0 expects a String value; kind 0 expects a Boolean.
            default:
                WebViewProxyApi.c(this.callback, (String) value);
                return;
        }
    }
}
