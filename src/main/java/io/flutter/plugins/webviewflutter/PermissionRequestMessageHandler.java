/*
 * Bridges MessageHandler to PigeonApiPermissionRequest with a two-way split: selector 0 calls
 * Companion method a and anything else calls b, each time passing the stored API object, the
 * message and the reply.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class PermissionRequestMessageHandler implements MessageHandler {
    public final PigeonApiPermissionRequest permissionRequest;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public PermissionRequestMessageHandler(PigeonApiPermissionRequest pigeonApiPermissionRequest, int selector) {
        this.selector = selector;
        this.permissionRequest = pigeonApiPermissionRequest;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.selector) {
            case 0:
                PigeonApiPermissionRequest.Companion.a(this.permissionRequest, message, reply);
                return;
            // Any nonzero selector, negative ones included, takes this branch.
            default:
                PigeonApiPermissionRequest.Companion.b(this.permissionRequest, message, reply);
                return;
        }
    }
}
