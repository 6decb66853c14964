/*
 * Passes a Boolean answer on to a waiting callback as a successful CallResult.
 */
package io.flutter.plugins.webviewflutter;

import functions.UnaryFunction;
import results.CallResult;

/** The cookie manager's answers that come later. */
public final class CookieManagerProxyApi {
    static void b(UnaryFunction callback, Boolean value) {
        callback.apply(CallResult.success(value));
    }
}
