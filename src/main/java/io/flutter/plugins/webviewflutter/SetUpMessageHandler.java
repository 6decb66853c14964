/*
 * Implements ReplyCallback so that a reply result can be handed, together with a stored
 * UnaryFunction, to one static method among several PigeonApi classes. The selector is final and
 * read on every call to onReply, so an instance always targets the same method. Nothing is
 * returned, and what happens to the callback is left to the target method.
 */
package io.flutter.plugins.webviewflutter;

import functions.UnaryFunction;
import messaging.ReplyCallback;

/**
 * One class serves many API types. Each selector names a static method on a particular PigeonApi
 * class, which is called with the stored callback and the incoming result. Unlike the
 * MessageHandler classes, it holds no API instance and takes the selector as its first constructor
 * argument.
 */
public final class SetUpMessageHandler implements ReplyCallback {
    // Picks the static handler this instance forwards to.
    public final int selector;
    /**
     * Forwarded as the first argument to the chosen static method; this class never invokes it
     * itself.
     */
    public final UnaryFunction callback;

    public SetUpMessageHandler(int selector, UnaryFunction callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override // messaging.ReplyCallback
    public final void onReply(Object result) {
        // Selectors 0 to 24 each map to one method, with PigeonApiWebView taking two slots (6 and
        // 7) and PigeonApiWebViewClient taking sixteen (8 through 23), so renumbering any case
        // changes which method an existing selector value reaches.
        switch (this.selector) {
            case 0:
                PigeonApiWebChromeClient.i(this.callback, result);
                return;
            case 1:
                PigeonApiWebResourceError.a(this.callback, result);
                return;
            case 2:
                PigeonApiWebResourceRequest.a(this.callback, result);
                return;
            case 3:
                PigeonApiWebResourceResponse.a(this.callback, result);
                return;
            case 4:
                PigeonApiWebSettings.a(this.callback, result);
                return;
            case 5:
                PigeonApiWebStorage.a(this.callback, result);
                return;
            case 6:
                PigeonApiWebView.a(this.callback, result);
                return;
            case 7:
                PigeonApiWebView.b(this.callback, result);
                return;
            // The WebViewClient block does not follow letter order: 8 calls g, 9 calls a and 10
            // calls m, so the mapping must be read case by case.
            case 8:
                PigeonApiWebViewClient.g(this.callback, result);
                return;
            case 9:
                PigeonApiWebViewClient.a(this.callback, result);
                return;
            case 10:
                PigeonApiWebViewClient.m(this.callback, result);
                return;
            case 11:
                PigeonApiWebViewClient.e(this.callback, result);
                return;
            case 12:
                PigeonApiWebViewClient.h(this.callback, result);
                return;
            case 13:
                PigeonApiWebViewClient.i(this.callback, result);
                return;
            case 14:
                PigeonApiWebViewClient.f(this.callback, result);
                return;
            case 15:
                PigeonApiWebViewClient.n(this.callback, result);
                return;
            case 16:
                PigeonApiWebViewClient.p(this.callback, result);
                return;
            case 17:
                PigeonApiWebViewClient.c(this.callback, result);
                return;
            case 18:
                PigeonApiWebViewClient.l(this.callback, result);
                return;
            case 19:
                PigeonApiWebViewClient.k(this.callback, result);
                return;
            case 20:
                PigeonApiWebViewClient.j(this.callback, result);
                return;
            case 21:
                PigeonApiWebViewClient.b(this.callback, result);
                return;
            case 22:
                PigeonApiWebViewClient.d(this.callback, result);
                return;
            case 23:
                PigeonApiWebViewClient.o(this.callback, result);
                return;
            case 24:
                PigeonApiWebViewPoint.a(this.callback, result);
                return;
            // Selector 25 and every value outside 0 to 24, including negatives, fall through to
            // PigeonApiX509Certificate.a.
            default:
                PigeonApiX509Certificate.a(this.callback, result);
                return;
        }
    }
}
