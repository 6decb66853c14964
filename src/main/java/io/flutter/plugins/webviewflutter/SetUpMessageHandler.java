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
    public final UnaryFunction instanceManager;

    public SetUpMessageHandler(int selector, UnaryFunction callback) {
        this.selector = selector;
        this.instanceManager = callback;
    }

    /**
     * The result is handed on unchanged. Nothing here inspects it or checks it for null.
     */
    @Override // messaging.ReplyCallback
    public final void onReply(Object result) {
        switch (this.selector) {
            case 0:
                PigeonApiWebChromeClient.i(this.instanceManager, result);
                return;
            case 1:
                PigeonApiWebResourceError.a(this.instanceManager, result);
                return;
            case 2:
                PigeonApiWebResourceRequest.a(this.instanceManager, result);
                return;
            case 3:
                PigeonApiWebResourceResponse.a(this.instanceManager, result);
                return;
            case 4:
                PigeonApiWebSettings.a(this.instanceManager, result);
                return;
            case 5:
                PigeonApiWebStorage.a(this.instanceManager, result);
                return;
            // Selectors 6 and 7 both target PigeonApiWebView, each through a different method.
            case 6:
                PigeonApiWebView.a(this.instanceManager, result);
                return;
            case 7:
                PigeonApiWebView.b(this.instanceManager, result);
                return;
            // Selectors 8 to 23 all go to PigeonApiWebViewClient, sixteen in a row. Callers pick a
            // route only by this number, so renumbering a case means changing whoever constructs
            // it.
            case 8:
                PigeonApiWebViewClient.g(this.instanceManager, result);
                return;
            case 9:
                PigeonApiWebViewClient.a(this.instanceManager, result);
                return;
            case 10:
                PigeonApiWebViewClient.m(this.instanceManager, result);
                return;
            case 11:
                PigeonApiWebViewClient.e(this.instanceManager, result);
                return;
            case 12:
                PigeonApiWebViewClient.h(this.instanceManager, result);
                return;
            case 13:
                PigeonApiWebViewClient.i(this.instanceManager, result);
                return;
            case 14:
                PigeonApiWebViewClient.f(this.instanceManager, result);
                return;
            case 15:
                PigeonApiWebViewClient.n(this.instanceManager, result);
                return;
            case 16:
                PigeonApiWebViewClient.p(this.instanceManager, result);
                return;
            case 17:
                PigeonApiWebViewClient.c(this.instanceManager, result);
                return;
            case 18:
                PigeonApiWebViewClient.l(this.instanceManager, result);
                return;
            case 19:
                PigeonApiWebViewClient.k(this.instanceManager, result);
                return;
            case 20:
                PigeonApiWebViewClient.j(this.instanceManager, result);
                return;
            case 21:
                PigeonApiWebViewClient.b(this.instanceManager, result);
                return;
            case 22:
                PigeonApiWebViewClient.d(this.instanceManager, result);
                return;
            case 23:
                PigeonApiWebViewClient.o(this.instanceManager, result);
                return;
            case 24:
                PigeonApiWebViewPoint.a(this.instanceManager, result);
                return;
            // Selector 25 and any number not listed above, negatives included, land on
            // PigeonApiX509Certificate.
            default:
                PigeonApiX509Certificate.a(this.instanceManager, result);
                return;
        }
    }
}
