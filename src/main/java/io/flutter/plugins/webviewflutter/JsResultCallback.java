/*
 * Captures a chrome client and a pending JsResult. When applied to a ResultCompat, it passes all
 * three to one of three static WebChromeClientImpl methods chosen by kind.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import functions.UnaryFunction;

public final class JsResultCallback implements UnaryFunction {
    public final int kind;
    public final WebChromeClientProxyApi.WebChromeClientImpl impl;
    /**
     * For kind 2, and for any value other than 0 and 1, this must be a JsPromptResult because
     * apply downcasts it; kinds 0 and 1 take any JsResult.
     */
    public final JsResult result;

    public JsResultCallback(WebChromeClientProxyApi.WebChromeClientImpl webChromeClientImpl, JsResult jsResult, int kind) {
        this.kind = kind;
        this.impl = webChromeClientImpl;
        this.result = jsResult;
    }

    @Override // functions.UnaryFunction
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return WebChromeClientProxyApi.WebChromeClientImpl.i(this.impl, this.result, (ResultCompat) value);
            case 1:
                return WebChromeClientProxyApi.WebChromeClientImpl.c(this.impl, this.result, (ResultCompat) value);
            default:
                return WebChromeClientProxyApi.WebChromeClientImpl.j(this.impl, (JsPromptResult) this.result, (ResultCompat) value);
        }
    }
}
