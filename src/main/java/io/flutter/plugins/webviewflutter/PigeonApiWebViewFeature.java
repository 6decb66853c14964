/*
 * Reports whether a named feature is available by comparing the device's SDK level with a fixed
 * table.
 */
package io.flutter.plugins.webviewflutter;

import android.os.Build;

import java.util.Map;

import channel.Reply;

/** Whether the platform's web view offers a feature. */
public final class PigeonApiWebViewFeature extends PigeonApiBase {
    static final Map<String, Integer> SINCE_SDK = Map.of("ALGORITHMIC_DARKENING", 33, "SAFE_BROWSING_ENABLE", 26);

    public static final class Companion {
        static void a(PigeonApiWebViewFeature api, Object message, Reply reply) {
            // Names outside the table get Integer.MAX_VALUE, which SDK_INT never reaches, so they
            // report false; on SDK 30, SAFE_BROWSING_ENABLE reports true.
            answer(message, reply, args -> Build.VERSION.SDK_INT >= SINCE_SDK.getOrDefault((String) args.get(0), Integer.MAX_VALUE));
        }
    }
}
