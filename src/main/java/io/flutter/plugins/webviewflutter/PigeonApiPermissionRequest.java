/*
 * Grants or denies a page's resource request held by the PermissionRequest in argument 0.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.PermissionRequest;

import java.util.List;

import channel.Reply;

/** A page's requests for resources such as the camera. */
public final class PigeonApiPermissionRequest extends PigeonApiBase {
    public static final class Companion {
        static void a(PigeonApiPermissionRequest api, Object message, Reply reply) {
            // grant takes a String array, so the List in argument 1 is copied into one; a
            // non-String element makes toArray throw ArrayStoreException.
            run(message, reply, args -> ((PermissionRequest) args.get(0))
                    .grant(((List<?>) args.get(1)).toArray(new String[0])));
        }

        static void b(PigeonApiPermissionRequest api, Object message, Reply reply) {
            call(message, reply, PermissionRequest::deny);
        }
    }
}
