package io.flutter.plugins.webviewflutter;

import C.a_2;
import b3.b_2;

/**
 * Routes each message and its reply to one of three Companion handlers. The selector is final, so
 * an instance serves a single handler for its whole life.
 */
public final class FlutterAssetManagerMessageHandler implements b_2 {
    public final PigeonApiFlutterAssetManager flutterAssetManager;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public FlutterAssetManagerMessageHandler(PigeonApiFlutterAssetManager pigeonApiFlutterAssetManager, int selector) {
        this.selector = selector;
        this.flutterAssetManager = pigeonApiFlutterAssetManager;
    }

    @Override // b3.b_2
    public final void a(Object message, a_2 reply) {
        switch (this.selector) {
            case 0:
                PigeonApiFlutterAssetManager.Companion.a(this.flutterAssetManager, message, reply);
                return;
            case 1:
                PigeonApiFlutterAssetManager.Companion.b(this.flutterAssetManager, message, reply);
                return;
            // Any selector other than 0 or 1 lands here, including negative or large values.
            default:
                PigeonApiFlutterAssetManager.Companion.c(this.flutterAssetManager, message, reply);
                return;
        }
    }
}
