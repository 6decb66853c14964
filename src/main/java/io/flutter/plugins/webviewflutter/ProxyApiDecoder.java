/*
 * Maps a CallResult to the value returned by one of twenty-four static methods belonging to
 * DownloadListenerImpl, JavaScriptChannel, WebChromeClientImpl, WebViewClientImpl or
 * WebViewPlatformView. Only the kind is stored, so an instance is tied to no object and can be
 * reused. The argument is cast once, before the switch, so input that is not a CallResult throws
 * even on the default branch.
 */
package io.flutter.plugins.webviewflutter;

import functions.UnaryFunction;
import results.CallResult;

public final class ProxyApiDecoder implements UnaryFunction {
    public final int kind;

    /**
     * Kind is not checked here; out-of-range values are routed to the default.
     */
    public ProxyApiDecoder(int kind) {
        this.kind = kind;
    }

    @Override // functions.UnaryFunction
    public final Object apply(Object value) {
        CallResult result = (CallResult) value;
        // Kinds are grouped by class: 0 and 1 go to single classes, 2 to 8 to WebChromeClientImpl,
        // and 9 to 22 to WebViewClientImpl. A kind's target class can therefore be read from its
        // range.
        switch (this.kind) {
            case 0:
                return DownloadListenerProxyApi.DownloadListenerImpl.a(result);
            case 1:
                return JavaScriptChannel.b(result);
            case 2:
                return WebChromeClientProxyApi.WebChromeClientImpl.g(result);
            case 3:
                return WebChromeClientProxyApi.WebChromeClientImpl.b(result);
            case 4:
                return WebChromeClientProxyApi.WebChromeClientImpl.d(result);
            case 5:
                return WebChromeClientProxyApi.WebChromeClientImpl.h(result);
            case 6:
                return WebChromeClientProxyApi.WebChromeClientImpl.a(result);
            case 7:
                return WebChromeClientProxyApi.WebChromeClientImpl.e(result);
            case 8:
                return WebChromeClientProxyApi.WebChromeClientImpl.f(result);
            case 9:
                return WebViewClientProxyApi.WebViewClientImpl.q(result);
            case 10:
                return WebViewClientProxyApi.WebViewClientImpl.c(result);
            case 11:
                return WebViewClientProxyApi.WebViewClientImpl.a(result);
            case 12:
                return WebViewClientProxyApi.WebViewClientImpl.y(result);
            case 13:
                return WebViewClientProxyApi.WebViewClientImpl.r(result);
            case 14:
                return WebViewClientProxyApi.WebViewClientImpl.o(result);
            case 15:
                return WebViewClientProxyApi.WebViewClientImpl.t(result);
            case 16:
                return WebViewClientProxyApi.WebViewClientImpl.x(result);
            case 17:
                return WebViewClientProxyApi.WebViewClientImpl.g(result);
            case 18:
                return WebViewClientProxyApi.WebViewClientImpl.d(result);
            case 19:
                return WebViewClientProxyApi.WebViewClientImpl.B(result);
            case 20:
                return WebViewClientProxyApi.WebViewClientImpl.w(result);
            case 21:
                return WebViewClientProxyApi.WebViewClientImpl.p(result);
            case 22:
                return WebViewClientProxyApi.WebViewClientImpl.A(result);
            // Kind 23 and any other unmatched value, negatives included, reach
            // WebViewPlatformView.
            default:
                return WebViewProxyApi.WebViewPlatformView.a(result);
        }
    }
}
