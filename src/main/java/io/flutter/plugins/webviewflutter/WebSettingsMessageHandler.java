/*
 * Routes messages for PigeonApiWebSettings to seventeen Companion methods: sixteen explicit
 * selectors, 0 through 15, plus a default. The selector is final, so one instance reaches exactly
 * one method, and the stored API object, message and reply are forwarded as received.
 * PigeonApiWebSettings.a, called from SetUpMessageHandler, is a static member of the class itself,
 * not one of these Companion methods.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class WebSettingsMessageHandler implements MessageHandler {
    public final PigeonApiWebSettings webSettings;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    /**
     * Nothing checks the selector here; a value like 40 is stored and later dispatched to the
     * default.
     */
    public WebSettingsMessageHandler(PigeonApiWebSettings pigeonApiWebSettings, int selector) {
        this.selector = selector;
        this.webSettings = pigeonApiWebSettings;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        // The mapping ignores letter order, for example 0 reaches l and 10 reaches a, so look up a
        // selector here before assuming which method it calls.
        switch (this.selector) {
            case 0:
                PigeonApiWebSettings.Companion.l(this.webSettings, message, reply);
                return;
            case 1:
                PigeonApiWebSettings.Companion.f(this.webSettings, message, reply);
                return;
            case 2:
                PigeonApiWebSettings.Companion.e(this.webSettings, message, reply);
                return;
            case 3:
                PigeonApiWebSettings.Companion.c(this.webSettings, message, reply);
                return;
            case 4:
                PigeonApiWebSettings.Companion.i(this.webSettings, message, reply);
                return;
            case 5:
                PigeonApiWebSettings.Companion.b(this.webSettings, message, reply);
                return;
            case 6:
                PigeonApiWebSettings.Companion.g(this.webSettings, message, reply);
                return;
            case 7:
                PigeonApiWebSettings.Companion.d(this.webSettings, message, reply);
                return;
            case 8:
                PigeonApiWebSettings.Companion.k(this.webSettings, message, reply);
                return;
            case 9:
                PigeonApiWebSettings.Companion.j(this.webSettings, message, reply);
                return;
            case 10:
                PigeonApiWebSettings.Companion.a(this.webSettings, message, reply);
                return;
            case 11:
                PigeonApiWebSettings.Companion.o(this.webSettings, message, reply);
                return;
            case 12:
                PigeonApiWebSettings.Companion.h(this.webSettings, message, reply);
                return;
            case 13:
                PigeonApiWebSettings.Companion.m(this.webSettings, message, reply);
                return;
            case 14:
                PigeonApiWebSettings.Companion.p(this.webSettings, message, reply);
                return;
            // 15 is the last explicit case; 16 and any value above 15 or below 0 reach Companion
            // method n.
            case 15:
                PigeonApiWebSettings.Companion.q(this.webSettings, message, reply);
                return;
            default:
                PigeonApiWebSettings.Companion.n(this.webSettings, message, reply);
                return;
        }
    }
}
