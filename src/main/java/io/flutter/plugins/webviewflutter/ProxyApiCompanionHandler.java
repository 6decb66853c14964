/*
 * Handles channel messages for eight different Pigeon API types with one class. The stored value
 * is downcast to the API type that kind selects, then passed with the message and reply to that
 * type's companion method a. Because the cast happens in onMessage, a value of the wrong type for
 * its kind is accepted at construction and fails only when a message arrives.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class ProxyApiCompanionHandler implements MessageHandler {
    public final int kind;
    /**
     * Must match kind: kind 5 needs a PigeonApiJavaScriptChannel, and kind 7 or any unlisted kind
     * needs a PigeonApiWebViewFeature.
     */
    public final Object value;

    public ProxyApiCompanionHandler(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.kind) {
            case 0:
                PigeonApiAndroidMessage.Companion.a((PigeonApiAndroidMessage) this.value, message, reply);
                return;
            case 1:
                PigeonApiCertificate.Companion.a((PigeonApiCertificate) this.value, message, reply);
                return;
            case 2:
                PigeonApiCustomViewCallback.Companion.a((PigeonApiCustomViewCallback) this.value, message, reply);
                return;
            case 3:
                PigeonApiDownloadListener.Companion.a((PigeonApiDownloadListener) this.value, message, reply);
                return;
            case 4:
                PigeonApiGeolocationPermissionsCallback.Companion.a((PigeonApiGeolocationPermissionsCallback) this.value, message, reply);
                return;
            case 5:
                PigeonApiJavaScriptChannel.Companion.a((PigeonApiJavaScriptChannel) this.value, message, reply);
                return;
            case 6:
                PigeonApiWebSettingsCompat.Companion.a((PigeonApiWebSettingsCompat) this.value, message, reply);
                return;
            default:
                PigeonApiWebViewFeature.Companion.a((PigeonApiWebViewFeature) this.value, message, reply);
                return;
        }
    }
}
