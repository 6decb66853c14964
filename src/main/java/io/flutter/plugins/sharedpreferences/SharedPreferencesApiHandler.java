/*
 * Routes a channel message to one of nine static handler methods of Messages.SharedPreferencesApi,
 * chosen by the integer kind fixed at construction. onMessage passes the api, the raw message and
 * the reply on unchanged, so decoding and replying happen inside the chosen method.
 */
package io.flutter.plugins.sharedpreferences;

import channel.Reply;
import messaging.MessageHandler;

public final class SharedPreferencesApiHandler implements MessageHandler {
    public final Messages.SharedPreferencesApi api;
    /**
     * Fixed for the handler's lifetime; 0 to 7 each pick a specific method.
     */
    public final int kind;

    public SharedPreferencesApiHandler(Messages.SharedPreferencesApi sharedPreferencesApi, int kind) {
        this.kind = kind;
        this.api = sharedPreferencesApi;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.kind) {
            case 0:
                Messages.SharedPreferencesApi.a(this.api, message, reply);
                return;
            case 1:
                Messages.SharedPreferencesApi.i(this.api, message, reply);
                return;
            case 2:
                Messages.SharedPreferencesApi.b(this.api, message, reply);
                return;
            case 3:
                Messages.SharedPreferencesApi.d(this.api, message, reply);
                return;
            case 4:
                Messages.SharedPreferencesApi.h(this.api, message, reply);
                return;
            case 5:
                Messages.SharedPreferencesApi.c(this.api, message, reply);
                return;
            case 6:
                Messages.SharedPreferencesApi.e(this.api, message, reply);
                return;
            case 7:
                Messages.SharedPreferencesApi.f(this.api, message, reply);
                return;
            // Reached for kind 8 and for any value outside 0 to 7, negatives included, so a wrong
            // kind is routed here rather than rejected.
            default:
                Messages.SharedPreferencesApi.g(this.api, message, reply);
                return;
        }
    }
}
