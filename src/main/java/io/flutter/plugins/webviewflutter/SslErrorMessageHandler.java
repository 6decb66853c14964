/*
 * Routes each message and reply for PigeonApiSslError to Companion method a when the selector is 0
 * and to b otherwise, passing the held API object along.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class SslErrorMessageHandler implements MessageHandler {
    public final PigeonApiSslError sslError;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public SslErrorMessageHandler(PigeonApiSslError pigeonApiSslError, int selector) {
        this.selector = selector;
        this.sslError = pigeonApiSslError;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.selector) {
            case 0:
                PigeonApiSslError.Companion.a(this.sslError, message, reply);
                return;
            // Reached by 1 and by every other nonzero value, including negatives.
            default:
                PigeonApiSslError.Companion.b(this.sslError, message, reply);
                return;
        }
    }
}
