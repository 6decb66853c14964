/*
 * Dispatches messages for PigeonApiSslCertificate to one of five Companion methods, selected by an
 * integer set once in the constructor; the held API object, the message and the reply are passed
 * through as received.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class SslCertificateMessageHandler implements MessageHandler {
    public final PigeonApiSslCertificate sslCertificate;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public SslCertificateMessageHandler(PigeonApiSslCertificate pigeonApiSslCertificate, int selector) {
        this.selector = selector;
        this.sslCertificate = pigeonApiSslCertificate;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        // Cases 0 to 3 reach e, c, b and d, while the default, taken by 4 and by any out-of-range
        // value, reaches a, so a mistyped selector calls a rather than failing.
        switch (this.selector) {
            case 0:
                PigeonApiSslCertificate.Companion.e(this.sslCertificate, message, reply);
                return;
            case 1:
                PigeonApiSslCertificate.Companion.c(this.sslCertificate, message, reply);
                return;
            case 2:
                PigeonApiSslCertificate.Companion.b(this.sslCertificate, message, reply);
                return;
            case 3:
                PigeonApiSslCertificate.Companion.d(this.sslCertificate, message, reply);
                return;
            default:
                PigeonApiSslCertificate.Companion.a(this.sslCertificate, message, reply);
                return;
        }
    }
}
