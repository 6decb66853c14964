/*
 * Forwards each incoming channel message to one of fifteen static dispatch methods on
 * SharedPreferencesAsyncApi.Companion, picked by the kind given at construction. Both fields are
 * final, so one instance stays bound to one operation for its lifetime. The message and reply are
 * passed through untouched; decoding the message and sending any answer through reply happen
 * inside the chosen method.
 */
package io.flutter.plugins.sharedpreferences;

import channel.Reply;
import messaging.MessageHandler;

public final class SharedPreferencesAsyncApiHandler implements MessageHandler {
    /**
     * Handed to every branch as the first argument; the handler itself never reads or changes it.
     */
    public final SharedPreferencesAsyncApi api;
    public final int kind;

    public SharedPreferencesAsyncApiHandler(SharedPreferencesAsyncApi sharedPreferencesAsyncApi, int kind) {
        this.kind = kind;
        this.api = sharedPreferencesAsyncApi;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        // Kinds do not follow the alphabetical order of the target names: kind 0 goes to e and
        // kind 7 goes to a. The mapping must therefore be read from the cases rather than
        // inferred.
        switch (this.kind) {
            case 0:
                SharedPreferencesAsyncApi.Companion.e(this.api, message, reply);
                return;
            case 1:
                SharedPreferencesAsyncApi.Companion.b(this.api, message, reply);
                return;
            case 2:
                SharedPreferencesAsyncApi.Companion.f(this.api, message, reply);
                return;
            case 3:
                SharedPreferencesAsyncApi.Companion.m(this.api, message, reply);
                return;
            case 4:
                SharedPreferencesAsyncApi.Companion.j(this.api, message, reply);
                return;
            case 5:
                SharedPreferencesAsyncApi.Companion.d(this.api, message, reply);
                return;
            case 6:
                SharedPreferencesAsyncApi.Companion.i(this.api, message, reply);
                return;
            case 7:
                SharedPreferencesAsyncApi.Companion.a(this.api, message, reply);
                return;
            case 8:
                SharedPreferencesAsyncApi.Companion.n(this.api, message, reply);
                return;
            case 9:
                SharedPreferencesAsyncApi.Companion.l(this.api, message, reply);
                return;
            case 10:
                SharedPreferencesAsyncApi.Companion.o(this.api, message, reply);
                return;
            case 11:
                SharedPreferencesAsyncApi.Companion.p(this.api, message, reply);
                return;
            case 12:
                SharedPreferencesAsyncApi.Companion.c(this.api, message, reply);
                return;
            case 13:
                SharedPreferencesAsyncApi.Companion.g(this.api, message, reply);
                return;
            // Handles kind 14 and every value outside 0 to 13.
            default:
                SharedPreferencesAsyncApi.Companion.h(this.api, message, reply);
                return;
        }
    }
}
