package io.flutter.plugins.webviewflutter;

import C.a_2;
import b3.b_2;

/**
 * Selector 0 goes to a and any other value goes to b. The message and reply are passed on exactly
 * as received.
 */
public final class SslErrorMessageHandler implements b_2 {
    public final PigeonApiSslError sslError;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public SslErrorMessageHandler(PigeonApiSslError pigeonApiSslError, int selector) {
        this.selector = selector;
        this.sslError = pigeonApiSslError;
    }

    @Override // b3.b_2
    public final void a(Object message, a_2 reply) {
        switch (this.selector) {
            case 0:
                PigeonApiSslError.Companion.a(this.sslError, message, reply);
                return;
            default:
                PigeonApiSslError.Companion.b(this.sslError, message, reply);
                return;
        }
    }
}
