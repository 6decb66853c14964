/*
 * Routes messages for PigeonApiWebView to twenty-three Companion methods, twenty-two by explicit
 * selectors 0 through 21 and one by default. Each instance keeps a final API object and selector,
 * so the branch it takes never changes, and the message and reply are forwarded together with the
 * API object. These Companion methods are distinct from the static PigeonApiWebView.a and b that
 * SetUpMessageHandler reaches with its selectors 6 and 7.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class WebViewMessageHandler implements MessageHandler {
    /**
     * Passed on to every Companion call; the handler reads nothing from it itself.
     */
    public final PigeonApiWebView webView;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    /**
     * Arguments arrive API object first and selector second, the opposite of SetUpMessageHandler's
     * constructor; swapping them will not compile since the types differ.
     */
    public WebViewMessageHandler(PigeonApiWebView pigeonApiWebView, int selector) {
        this.selector = selector;
        this.webView = pigeonApiWebView;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        // Letters do not follow selector order: 0 reaches i, 1 reaches b, 2 reaches u and 5
        // reaches a, so the table must be read entry by entry.
        switch (this.selector) {
            case 0:
                PigeonApiWebView.Companion.i(this.webView, message, reply);
                return;
            case 1:
                PigeonApiWebView.Companion.b(this.webView, message, reply);
                return;
            case 2:
                PigeonApiWebView.Companion.u(this.webView, message, reply);
                return;
            case 3:
                PigeonApiWebView.Companion.k(this.webView, message, reply);
                return;
            case 4:
                PigeonApiWebView.Companion.f(this.webView, message, reply);
                return;
            case 5:
                PigeonApiWebView.Companion.a(this.webView, message, reply);
                return;
            case 6:
                PigeonApiWebView.Companion.c(this.webView, message, reply);
                return;
            case 7:
                PigeonApiWebView.Companion.p(this.webView, message, reply);
                return;
            case 8:
                PigeonApiWebView.Companion.t(this.webView, message, reply);
                return;
            case 9:
                PigeonApiWebView.Companion.d(this.webView, message, reply);
                return;
            case 10:
                PigeonApiWebView.Companion.v(this.webView, message, reply);
                return;
            case 11:
                PigeonApiWebView.Companion.h(this.webView, message, reply);
                return;
            case 12:
                PigeonApiWebView.Companion.m(this.webView, message, reply);
                return;
            case 13:
                PigeonApiWebView.Companion.x(this.webView, message, reply);
                return;
            case 14:
                PigeonApiWebView.Companion.l(this.webView, message, reply);
                return;
            case 15:
                PigeonApiWebView.Companion.r(this.webView, message, reply);
                return;
            case 16:
                PigeonApiWebView.Companion.n(this.webView, message, reply);
                return;
            case 17:
                PigeonApiWebView.Companion.g(this.webView, message, reply);
                return;
            case 18:
                PigeonApiWebView.Companion.e(this.webView, message, reply);
                return;
            case 19:
                PigeonApiWebView.Companion.q(this.webView, message, reply);
                return;
            case 20:
                PigeonApiWebView.Companion.j(this.webView, message, reply);
                return;
            // 21 is the highest explicit case; 22, 100 or -1 all go to Companion method w.
            case 21:
                PigeonApiWebView.Companion.o(this.webView, message, reply);
                return;
            default:
                PigeonApiWebView.Companion.w(this.webView, message, reply);
                return;
        }
    }
}
