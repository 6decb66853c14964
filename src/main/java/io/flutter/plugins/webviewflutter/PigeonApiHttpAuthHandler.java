/*
 * Resolves an HTTP authentication challenge held by the HttpAuthHandler in argument 0: reports
 * whether stored credentials may be used, cancels, or proceeds.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.HttpAuthHandler;

import channel.Reply;

/** What an HTTP authentication request waits on. */
public final class PigeonApiHttpAuthHandler extends PigeonApiBase {
    public static final class Companion {
        static void a(PigeonApiHttpAuthHandler api, Object message, Reply reply) {
            get(message, reply, HttpAuthHandler::useHttpAuthUsernamePassword);
        }

        static void c(PigeonApiHttpAuthHandler api, Object message, Reply reply) {
            call(message, reply, HttpAuthHandler::cancel);
        }

        static void b(PigeonApiHttpAuthHandler api, Object message, Reply reply) {
            // Arguments 1 and 2 are the username and then the password, the order that proceed
            // takes them in.
            run(message, reply, args -> ((HttpAuthHandler) args.get(0)).proceed(arg(args, 1), arg(args, 2)));
        }
    }
}
