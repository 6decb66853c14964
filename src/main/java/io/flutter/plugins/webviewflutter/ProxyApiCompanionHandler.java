package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

/**
 * value must match the API type named by kind, because each branch casts it; a mismatch throws
 * ClassCastException.
 */
public final class ProxyApiCompanionHandler implements MessageHandler {
    public final int kind;
    public final Object value;

    public ProxyApiCompanionHandler(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        // Kinds 0 to 6 are explicit, and every other value treats value as a
        // PigeonApiWebViewFeature.
        switch (this.kind) {
            case 0:
                ((PigeonApiAndroidMessage.Companion) null).a((PigeonApiAndroidMessage) this.value, message, reply);
                return;
            case 1:
                ((PigeonApiCertificate.Companion) null).a((PigeonApiCertificate) this.value, message, reply);
                return;
            case 2:
                ((PigeonApiCustomViewCallback.Companion) null).a((PigeonApiCustomViewCallback) this.value, message, reply);
                return;
            case 3:
                ((PigeonApiDownloadListener.Companion) null).a((PigeonApiDownloadListener) this.value, message, reply);
                return;
            case 4:
                ((PigeonApiGeolocationPermissionsCallback.Companion) null).a((PigeonApiGeolocationPermissionsCallback) this.value, message, reply);
                return;
            case 5:
                ((PigeonApiJavaScriptChannel.Companion) null).a((PigeonApiJavaScriptChannel) this.value, message, reply);
                return;
            case 6:
                ((PigeonApiWebSettingsCompat.Companion) null).a((PigeonApiWebSettingsCompat) this.value, message, reply);
                return;
            default:
                ((PigeonApiWebViewFeature.Companion) null).a((PigeonApiWebViewFeature) this.value, message, reply);
                return;
        }
    }
}
