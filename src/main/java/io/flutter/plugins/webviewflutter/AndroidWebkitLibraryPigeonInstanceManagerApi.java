/*
 * Tells the app which identifiers Android has released, and serves the app's requests to drop one
 * object or all of them from the instance manager.
 */
package io.flutter.plugins.webviewflutter;

import java.util.List;

import channel.Reply;
import results.CallResult;

/** The instance manager's channels both ways. */
public final class AndroidWebkitLibraryPigeonInstanceManagerApi extends PigeonApiBase {
    public final ProxyApiRegistrar registrar;

    public AndroidWebkitLibraryPigeonInstanceManagerApi(ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }

    static AndroidWebkitLibraryPigeonInstanceManager b() {
        return new AndroidWebkitLibraryPigeonInstanceManager();
    }

    void released(long identifier) {
        // The app's answer reaches only a callback that logs a failed result together with the
        // identifier.
        registrar.send("AndroidWebkitLibraryPigeonInstanceManagerApi.released", List.of(identifier),
                new PigeonApiMessageHandler(0, result -> logFailure("Releasing " + identifier, (CallResult) result)));
    }

    public static final class Companion {
        static void a(AndroidWebkitLibraryPigeonInstanceManager manager, Object message, Reply reply) {
            // Drops only the strong hold; the weak entry stays until collection, when released
            // reports it.
            run(message, reply, args -> manager.remove(identifier(args, 0)));
        }

        static void b(AndroidWebkitLibraryPigeonInstanceManager manager, Object message, Reply reply) {
            run(message, reply, args -> manager.clear());
        }
    }
}
