/*
 * Connects MessageHandler to PigeonApiSslCertificateDName: onMessage looks at the final selector
 * and hands the message, the reply and the stored API object to one of four Companion methods.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class SslCertificateDNameMessageHandler implements MessageHandler {
    public final PigeonApiSslCertificateDName sslCertificateDName;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public SslCertificateDNameMessageHandler(PigeonApiSslCertificateDName pigeonApiSslCertificateDName, int selector) {
        this.selector = selector;
        this.sslCertificateDName = pigeonApiSslCertificateDName;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        // Explicit cases cover 0 to 2, mapping to c, a and b in that order; selector 3 and any
        // other value take the default to d.
        switch (this.selector) {
            case 0:
                PigeonApiSslCertificateDName.Companion.c(this.sslCertificateDName, message, reply);
                return;
            case 1:
                PigeonApiSslCertificateDName.Companion.a(this.sslCertificateDName, message, reply);
                return;
            case 2:
                PigeonApiSslCertificateDName.Companion.b(this.sslCertificateDName, message, reply);
                return;
            default:
                PigeonApiSslCertificateDName.Companion.d(this.sslCertificateDName, message, reply);
                return;
        }
    }
}
