/*
 * Reads fields of the SslCertificate in argument 0 for the app: the issuer and subject names, the
 * X509Certificate and the two bounds of its validity.
 */
package io.flutter.plugins.webviewflutter;

import android.net.http.SslCertificate;

import channel.Reply;

/** The certificates of SSL errors. */
public final class PigeonApiSslCertificate extends PigeonApiBase {
    public static final class Companion {
        static void e(PigeonApiSslCertificate api, Object message, Reply reply) {
            get(message, reply, SslCertificate::getIssuedBy);
        }

        static void c(PigeonApiSslCertificate api, Object message, Reply reply) {
            get(message, reply, SslCertificate::getIssuedTo);
        }

        static void b(PigeonApiSslCertificate api, Object message, Reply reply) {
            // getTime turns the Date into milliseconds since the epoch, so a long reaches answer
            // rather than a Date; a Date one second after the epoch gives 1000.
            answer(message, reply, args -> ((SslCertificate) args.get(0)).getValidNotAfterDate().getTime());
        }

        static void d(PigeonApiSslCertificate api, Object message, Reply reply) {
            // The start of validity uses the same conversion, so the app can compare the two
            // bounds directly as longs.
            answer(message, reply, args -> ((SslCertificate) args.get(0)).getValidNotBeforeDate().getTime());
        }

        static void a(PigeonApiSslCertificate api, Object message, Reply reply) {
            get(message, reply, SslCertificate::getX509Certificate);
        }
    }
}
