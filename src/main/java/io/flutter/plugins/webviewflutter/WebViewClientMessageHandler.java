/*
 * Dispatches channel messages for the web view client to one of two static methods on
 * PigeonApiWebViewClient.Companion, chosen by the kind given at construction. The client, message
 * and reply are passed unchanged.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class WebViewClientMessageHandler implements MessageHandler {
    public final int kind;
    public final PigeonApiWebViewClient client;

    public WebViewClientMessageHandler(PigeonApiWebViewClient pigeonApiWebViewClient, int kind) {
        this.kind = kind;
        this.client = pigeonApiWebViewClient;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.kind) {
            case 0:
                PigeonApiWebViewClient.Companion.a(this.client, message, reply);
                return;
            // Every kind other than 0 comes here.
            default:
                PigeonApiWebViewClient.Companion.b(this.client, message, reply);
                return;
        }
    }
}
