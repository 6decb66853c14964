/*
 * Answers questions about the SslError in argument 0: its primary error code, and whether the
 * error code read as an integer from argument 1 is among its errors.
 */
package io.flutter.plugins.webviewflutter;

import android.net.http.SslError;

import channel.Reply;

/** The SSL errors of page loads. */
public final class PigeonApiSslError extends PigeonApiBase {
    public static final class Companion {
        static void a(PigeonApiSslError api, Object message, Reply reply) {
            get(message, reply, SslError::getPrimaryError);
        }

        static void b(PigeonApiSslError api, Object message, Reply reply) {
            answer(message, reply, args -> ((SslError) args.get(0)).hasError(integer(args, 1)));
        }
    }
}
