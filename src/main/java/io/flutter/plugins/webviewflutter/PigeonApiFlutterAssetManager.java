/*
 * Gives the app the Context's AssetManager, lists the entries under an asset path, and builds file
 * paths for named assets inside the registrar's assets folder, which is why the registrar is kept.
 */
package io.flutter.plugins.webviewflutter;

import android.content.res.AssetManager;

import java.util.Arrays;

import channel.Reply;

/** The app's assets; its own lie in the registrar's assets folder. */
public final class PigeonApiFlutterAssetManager extends PigeonApiBase {
    public final ProxyApiRegistrar registrar;

    public PigeonApiFlutterAssetManager(ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public static final class Companion {
        static void a(PigeonApiFlutterAssetManager api, Object message, Reply reply) {
            answer(message, reply, args -> api.registrar.context.getAssets());
        }

        static void b(PigeonApiFlutterAssetManager api, Object message, Reply reply) {
            // AssetManager.list returns a String array, which Arrays.asList wraps without copying.
            answer(message, reply, args -> Arrays.asList(((AssetManager) args.get(0)).list(arg(args, 1))));
        }

        static void c(PigeonApiFlutterAssetManager api, Object message, Reply reply) {
            // A plain join with a slash: with assetsFolder "web" and name "a.html" the result is
            // "web/a.html"; string concatenation turns a null name into the text null.
            answer(message, reply, args -> api.registrar.assetsFolder + "/" + args.get(1));
        }
    }
}
