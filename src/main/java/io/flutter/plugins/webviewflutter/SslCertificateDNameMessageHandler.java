package io.flutter.plugins.webviewflutter;

import C.a_2;
import b3.b_2;

/**
 * Selector 0 routes to c, 1 to a and 2 to b, and every other value reaches d. The fields are
 * final, so the route never changes after construction.
 */
public final class SslCertificateDNameMessageHandler implements b_2 {
    public final PigeonApiSslCertificateDName sslCertificateDName;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public SslCertificateDNameMessageHandler(PigeonApiSslCertificateDName pigeonApiSslCertificateDName, int selector) {
        this.selector = selector;
        this.sslCertificateDName = pigeonApiSslCertificateDName;
    }

    @Override // b3.b_2
    public final void a(Object message, a_2 reply) {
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
