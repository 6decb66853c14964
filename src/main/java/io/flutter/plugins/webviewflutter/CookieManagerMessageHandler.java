/*
 * Binds one cookie manager channel slot to one of five static methods on
 * PigeonApiCookieManager.Companion. The kind passed at construction picks the method. onMessage
 * then hands over the manager, the undecoded message and the reply, so decoding and answering
 * happen in the chosen method.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class CookieManagerMessageHandler implements MessageHandler {
    public final int kind;
    public final PigeonApiCookieManager manager;

    public CookieManagerMessageHandler(PigeonApiCookieManager pigeonApiCookieManager, int kind) {
        this.kind = kind;
        this.manager = pigeonApiCookieManager;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.kind) {
            case 0:
                PigeonApiCookieManager.Companion.e(this.manager, message, reply);
                return;
            case 1:
                PigeonApiCookieManager.Companion.b(this.manager, message, reply);
                return;
            case 2:
                PigeonApiCookieManager.Companion.f(this.manager, message, reply);
                return;
            case 3:
                PigeonApiCookieManager.Companion.c(this.manager, message, reply);
                return;
            // Covers kind 4 and every value outside 0 to 3.
            default:
                PigeonApiCookieManager.Companion.d(this.manager, message, reply);
                return;
        }
    }
}
