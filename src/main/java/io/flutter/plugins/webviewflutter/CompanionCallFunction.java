/*
 * Adapts a stored value into a single-argument function applied to a CallResult, with kind
 * choosing the companion method that receives both.
 */
package io.flutter.plugins.webviewflutter;

import functions.UnaryFunction;
import messaging.ReplyCallback;
import results.CallResult;

public final class CompanionCallFunction implements UnaryFunction {
    public final int kind;
    /**
     * Holds a ReplyCallback for kinds 0 and 1 and a UnaryFunction for any other kind; a mismatch
     * surfaces only when apply casts it.
     */
    public final Object value;

    public CompanionCallFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // functions.UnaryFunction
    public final Object apply(Object result) {
        switch (this.kind) {
            case 0:
                return PigeonApiCookieManager.Companion.a((ReplyCallback) this.value, (CallResult) result);
            case 1:
                return PigeonApiWebView.Companion.s((ReplyCallback) this.value, (CallResult) result);
            default:
                return ResultCompat.Companion.a((UnaryFunction) this.value, (CallResult) result);
        }
    }
}
