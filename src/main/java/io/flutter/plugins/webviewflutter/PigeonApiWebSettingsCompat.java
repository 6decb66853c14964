/*
 * Switches Safe Browsing for the WebSettings in argument 0 through the platform setter, which
 * exists from SDK 26, the level the feature check lists.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.WebSettings;

import channel.Reply;

/** Compatibility web settings, on the platform's WebSettings. */
public final class PigeonApiWebSettingsCompat extends PigeonApiBase {
    public static final class Companion {
        static void a(PigeonApiWebSettingsCompat api, Object message, Reply reply) {
            set(message, reply, WebSettings::setSafeBrowsingEnabled);
        }
    }
}
