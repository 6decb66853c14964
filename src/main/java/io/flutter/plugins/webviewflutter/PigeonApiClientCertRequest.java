/*
 * Lets the app settle a pending ClientCertRequest in argument 0 by cancelling it, ignoring it, or
 * proceeding with a private key and certificate chain; cancel and ignore need no further
 * arguments.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.ClientCertRequest;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

import channel.Reply;

/** A server's requests for a client certificate. */
public final class PigeonApiClientCertRequest extends PigeonApiBase {
    public static final class Companion {
        static void b(PigeonApiClientCertRequest api, Object message, Reply reply) {
            call(message, reply, ClientCertRequest::cancel);
        }

        static void c(PigeonApiClientCertRequest api, Object message, Reply reply) {
            call(message, reply, ClientCertRequest::ignore);
        }

        static void a(PigeonApiClientCertRequest api, Object message, Reply reply) {
            // proceed takes an array, so the List in argument 2 is copied into an X509Certificate
            // array; an empty list gives an empty chain, and an element of another type makes
            // toArray throw ArrayStoreException.
            run(message, reply, args -> ((ClientCertRequest) args.get(0)).proceed((PrivateKey) args.get(1),
                    ((List<?>) args.get(2)).toArray(new X509Certificate[0])));
        }
    }
}
