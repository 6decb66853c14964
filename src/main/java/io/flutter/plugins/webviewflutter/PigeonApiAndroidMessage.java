/*
 * Lets the app have a held Message sent to its target; argument 0 is the Message, and the reply is
 * null.
 */
package io.flutter.plugins.webviewflutter;

import android.os.Message;

import channel.Reply;

/** Messages that carry Android's answers to a form resubmission. */
public final class PigeonApiAndroidMessage extends PigeonApiBase {
    public static final class Companion {
        static void a(PigeonApiAndroidMessage api, Object message, Reply reply) {
            call(message, reply, Message::sendToTarget);
        }
    }
}
