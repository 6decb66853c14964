/*
 * Two-way adapter from MessageHandler to PigeonApiSslErrorHandler: selector 0 sends the message
 * and reply to Companion method a and every other selector sends them to b, with the stored API
 * object as first argument.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class SslErrorHandlerMessageHandler implements MessageHandler {
    public final PigeonApiSslErrorHandler sslErrorHandler;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    /**
     * The selector is stored unchecked, so a value such as 5 is accepted and later behaves like 1.
     */
    public SslErrorHandlerMessageHandler(PigeonApiSslErrorHandler pigeonApiSslErrorHandler, int selector) {
        this.selector = selector;
        this.sslErrorHandler = pigeonApiSslErrorHandler;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.selector) {
            case 0:
                PigeonApiSslErrorHandler.Companion.a(this.sslErrorHandler, message, reply);
                return;
            default:
                PigeonApiSslErrorHandler.Companion.b(this.sslErrorHandler, message, reply);
                return;
        }
    }
}
