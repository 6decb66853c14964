/*
 * Reads the parts of the SslCertificate.DName in argument 0: the common name, the whole
 * distinguished name, the organization and the organizational unit, each through get with a
 * platform method reference.
 */
package io.flutter.plugins.webviewflutter;

import android.net.http.SslCertificate;

import channel.Reply;

/** A certificate's distinguished names. */
public final class PigeonApiSslCertificateDName extends PigeonApiBase {
    public static final class Companion {
        static void c(PigeonApiSslCertificateDName api, Object message, Reply reply) {
            get(message, reply, SslCertificate.DName::getCName);
        }

        /**
         * getDName yields the full distinguished name string rather than a single component.
         */
        static void a(PigeonApiSslCertificateDName api, Object message, Reply reply) {
            get(message, reply, SslCertificate.DName::getDName);
        }

        static void b(PigeonApiSslCertificateDName api, Object message, Reply reply) {
            get(message, reply, SslCertificate.DName::getOName);
        }

        static void d(PigeonApiSslCertificateDName api, Object message, Reply reply) {
            get(message, reply, SslCertificate.DName::getUName);
        }
    }
}
