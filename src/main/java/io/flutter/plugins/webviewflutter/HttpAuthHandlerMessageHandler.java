/*
 * Forwards every incoming message, with its reply, to one of three
 * PigeonApiHttpAuthHandler.Companion methods chosen by a selector fixed in the constructor,
 * passing the held API object first.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class HttpAuthHandlerMessageHandler implements MessageHandler {
    public final PigeonApiHttpAuthHandler httpAuthHandler;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public HttpAuthHandlerMessageHandler(PigeonApiHttpAuthHandler pigeonApiHttpAuthHandler, int selector) {
        this.selector = selector;
        this.httpAuthHandler = pigeonApiHttpAuthHandler;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        // The order here is not alphabetical: selector 1 goes to c and the default to b, so
        // changing the number passed to the constructor changes which method runs.
        switch (this.selector) {
            case 0:
                PigeonApiHttpAuthHandler.Companion.a(this.httpAuthHandler, message, reply);
                return;
            case 1:
                PigeonApiHttpAuthHandler.Companion.c(this.httpAuthHandler, message, reply);
                return;
            default:
                PigeonApiHttpAuthHandler.Companion.b(this.httpAuthHandler, message, reply);
                return;
        }
    }
}
