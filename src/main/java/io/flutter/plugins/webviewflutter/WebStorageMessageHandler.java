/*
 * Two-way dispatcher for PigeonApiWebStorage: selector 0 calls Companion method b and anything
 * else calls a, with the stored API object, message and reply as arguments.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class WebStorageMessageHandler implements MessageHandler {
    public final PigeonApiWebStorage webStorage;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public WebStorageMessageHandler(PigeonApiWebStorage pigeonApiWebStorage, int selector) {
        this.selector = selector;
        this.webStorage = pigeonApiWebStorage;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.selector) {
            case 0:
                PigeonApiWebStorage.Companion.b(this.webStorage, message, reply);
                return;
            // The default, not case 0, reaches a, so 1 or -3 both call a.
            default:
                PigeonApiWebStorage.Companion.a(this.webStorage, message, reply);
                return;
        }
    }
}
