/*
 * Dispatches a channel message for client certificate requests to one of three static methods on
 * PigeonApiClientCertRequest.Companion, chosen by the kind set in the constructor. The request
 * API, the message and the reply are passed straight through.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class ClientCertRequestHandler implements MessageHandler {
    public final int kind;
    public final PigeonApiClientCertRequest request;

    public ClientCertRequestHandler(PigeonApiClientCertRequest pigeonApiClientCertRequest, int kind) {
        this.kind = kind;
        this.request = pigeonApiClientCertRequest;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.kind) {
            case 0:
                PigeonApiClientCertRequest.Companion.b(this.request, message, reply);
                return;
            case 1:
                PigeonApiClientCertRequest.Companion.c(this.request, message, reply);
                return;
            // Kind 2 and any value other than 0 and 1 land here.
            default:
                PigeonApiClientCertRequest.Companion.a(this.request, message, reply);
                return;
        }
    }
}
