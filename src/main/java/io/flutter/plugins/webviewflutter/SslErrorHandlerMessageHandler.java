package io.flutter.plugins.webviewflutter;

import C.a_2;
import b3.b_2;

/**
 * Two-way router: selector 0 reaches a and every other number reaches b. This class never answers
 * the reply itself.
 */
public final class SslErrorHandlerMessageHandler implements b_2 {
    public final PigeonApiSslErrorHandler sslErrorHandler;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public SslErrorHandlerMessageHandler(PigeonApiSslErrorHandler pigeonApiSslErrorHandler, int selector) {
        this.selector = selector;
        this.sslErrorHandler = pigeonApiSslErrorHandler;
    }

    @Override // b3.b_2
    public final void a(Object message, a_2 reply) {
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
