package io.flutter.plugins.webviewflutter;

import C.a_2;
import b3.b_2;

/**
 * Forwards each message with its reply to a Companion handler fixed by the selector at
 * construction.
 */
public final class HttpAuthHandlerMessageHandler implements b_2 {
    public final PigeonApiHttpAuthHandler httpAuthHandler;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public HttpAuthHandlerMessageHandler(PigeonApiHttpAuthHandler pigeonApiHttpAuthHandler, int selector) {
        this.selector = selector;
        this.httpAuthHandler = pigeonApiHttpAuthHandler;
    }

    @Override // b3.b_2
    public final void a(Object message, a_2 reply) {
        switch (this.selector) {
            case 0:
                PigeonApiHttpAuthHandler.Companion.a(this.httpAuthHandler, message, reply);
                return;
            case 1:
                // Selector 1 goes to c and the default goes to b, so the order does not follow the
                // letters. Keep each pair together when renumbering.
                PigeonApiHttpAuthHandler.Companion.c(this.httpAuthHandler, message, reply);
                return;
            default:
                PigeonApiHttpAuthHandler.Companion.b(this.httpAuthHandler, message, reply);
                return;
        }
    }
}
