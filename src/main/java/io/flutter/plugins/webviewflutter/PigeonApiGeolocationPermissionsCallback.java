/*
 * Answers a page's geolocation prompt by invoking the callback in argument 0 with the origin,
 * whether to allow, and whether to retain that choice, taken from arguments 1 to 3.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.GeolocationPermissions;

import channel.Reply;

/** What a geolocation prompt waits on. */
public final class PigeonApiGeolocationPermissionsCallback extends PigeonApiBase {
    public static final class Companion {
        static void a(PigeonApiGeolocationPermissionsCallback api, Object message, Reply reply) {
            run(message, reply, args -> ((GeolocationPermissions.Callback) args.get(0))
                    .invoke(arg(args, 1), arg(args, 2), arg(args, 3)));
        }
    }
}
