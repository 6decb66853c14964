/*
 * Routes channel messages for the instance manager to one of two static methods on
 * AndroidWebkitLibraryPigeonInstanceManagerApi.Companion, chosen by the construction-time kind,
 * with the manager, message and reply passed through.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class InstanceManagerMessageHandler implements MessageHandler {
    public final int kind;
    public final AndroidWebkitLibraryPigeonInstanceManager manager;

    public InstanceManagerMessageHandler(AndroidWebkitLibraryPigeonInstanceManager androidWebkitLibraryPigeonInstanceManager, int kind) {
        this.kind = kind;
        this.manager = androidWebkitLibraryPigeonInstanceManager;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.kind) {
            case 0:
                AndroidWebkitLibraryPigeonInstanceManagerApi.Companion.a(this.manager, message, reply);
                return;
            // Any kind other than 0, not only 1, takes this branch.
            default:
                AndroidWebkitLibraryPigeonInstanceManagerApi.Companion.b(this.manager, message, reply);
                return;
        }
    }
}
