/*
 * Gives the app the process-wide WebStorage singleton, and deletes all stored web data through the
 * instance the app passes back as argument 0.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.WebStorage;

import channel.Reply;

/** Web pages' stored data. */
public final class PigeonApiWebStorage extends PigeonApiBase {
    public static final class Companion {
        static void b(PigeonApiWebStorage api, Object message, Reply reply) {
            answer(message, reply, args -> WebStorage.getInstance());
        }

        static void a(PigeonApiWebStorage api, Object message, Reply reply) {
            call(message, reply, WebStorage::deleteAllData);
        }
    }
}
