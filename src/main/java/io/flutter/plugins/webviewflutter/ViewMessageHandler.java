/*
 * Adapts MessageHandler to PigeonApiView by choosing among seven Companion methods with a selector
 * fixed at construction and forwarding the stored API object, the message and the reply.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class ViewMessageHandler implements MessageHandler {
    /**
     * This is the PigeonApiView object, not a view itself, and it is only passed on.
     */
    public final PigeonApiView view;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public ViewMessageHandler(PigeonApiView pigeonApiView, int selector) {
        this.selector = selector;
        this.view = pigeonApiView;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        // Cases 0 to 5 reach b, e, c, a, g and d; 6 and any unlisted value reach f through the
        // default.
        switch (this.selector) {
            case 0:
                PigeonApiView.Companion.b(this.view, message, reply);
                return;
            case 1:
                PigeonApiView.Companion.e(this.view, message, reply);
                return;
            case 2:
                PigeonApiView.Companion.c(this.view, message, reply);
                return;
            case 3:
                PigeonApiView.Companion.a(this.view, message, reply);
                return;
            case 4:
                PigeonApiView.Companion.g(this.view, message, reply);
                return;
            case 5:
                PigeonApiView.Companion.d(this.view, message, reply);
                return;
            default:
                PigeonApiView.Companion.f(this.view, message, reply);
                return;
        }
    }
}
