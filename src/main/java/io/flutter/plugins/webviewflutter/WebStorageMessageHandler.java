package io.flutter.plugins.webviewflutter;

import C.a_2;
import b3.b_2;

/**
 * Selector 0 maps to b, not a, and every other value maps to a.
 */
public final class WebStorageMessageHandler implements b_2 {
    public final PigeonApiWebStorage webStorage;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public WebStorageMessageHandler(PigeonApiWebStorage pigeonApiWebStorage, int selector) {
        this.selector = selector;
        this.webStorage = pigeonApiWebStorage;
    }

    @Override // b3.b_2
    public final void a(Object message, a_2 reply) {
        switch (this.selector) {
            case 0:
                PigeonApiWebStorage.Companion.b(this.webStorage, message, reply);
                return;
            default:
                PigeonApiWebStorage.Companion.a(this.webStorage, message, reply);
                return;
        }
    }
}
