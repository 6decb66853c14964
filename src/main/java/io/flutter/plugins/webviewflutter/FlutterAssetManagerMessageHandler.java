/*
 * Adapts the MessageHandler interface to PigeonApiFlutterAssetManager by sending each message and
 * its reply to one of three static Companion methods, picked by an integer fixed at construction.
 * The wrapped API object goes along as the first argument.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class FlutterAssetManagerMessageHandler implements MessageHandler {
    public final PigeonApiFlutterAssetManager flutterAssetManager;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public FlutterAssetManagerMessageHandler(PigeonApiFlutterAssetManager pigeonApiFlutterAssetManager, int selector) {
        this.selector = selector;
        this.flutterAssetManager = pigeonApiFlutterAssetManager;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.selector) {
            case 0:
                PigeonApiFlutterAssetManager.Companion.a(this.flutterAssetManager, message, reply);
                return;
            case 1:
                PigeonApiFlutterAssetManager.Companion.b(this.flutterAssetManager, message, reply);
                return;
            // Every selector other than 0 or 1 ends up here, so 2, 7 or -1 all reach method c and
            // no value is rejected.
            default:
                PigeonApiFlutterAssetManager.Companion.c(this.flutterAssetManager, message, reply);
                return;
        }
    }
}
