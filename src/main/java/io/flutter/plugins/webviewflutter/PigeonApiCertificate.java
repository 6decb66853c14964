/*
 * Reads the Certificate in argument 0 and gives answer its encoded bytes; the registrar binds this
 * single operation to the name getEncoded.
 */
package io.flutter.plugins.webviewflutter;

import java.security.cert.Certificate;

import channel.Reply;

/** Certificates. */
public final class PigeonApiCertificate extends PigeonApiBase {
    public static final class Companion {
        static void a(PigeonApiCertificate api, Object message, Reply reply) {
            answer(message, reply, args -> ((Certificate) args.get(0)).getEncoded());
        }
    }
}
