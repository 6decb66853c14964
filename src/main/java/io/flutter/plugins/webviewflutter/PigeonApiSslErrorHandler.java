/*
 * Settles a page load paused on an SSL error: the SslErrorHandler in argument 0 either cancels the
 * load or proceeds despite the error, with no other arguments.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.SslErrorHandler;

import channel.Reply;

/** What a page load with an SSL error waits on. */
public final class PigeonApiSslErrorHandler extends PigeonApiBase {
    public static final class Companion {
        static void a(PigeonApiSslErrorHandler api, Object message, Reply reply) {
            call(message, reply, SslErrorHandler::cancel);
        }

        static void b(PigeonApiSslErrorHandler api, Object message, Reply reply) {
            call(message, reply, SslErrorHandler::proceed);
        }
    }
}
