/*
 * Wraps the app's CallResult in a ResultCompat so a Java callback can take it; Companion.a builds
 * that wrapper and returns whatever the callback answers.
 */
package io.flutter.plugins.webviewflutter;

import functions.UnaryFunction;
import results.CallResult;

/** The app's answer to a call from Android, for Java callbacks. */
public final class ResultCompat {
    public final CallResult result;

    public ResultCompat(CallResult result) {
        this.result = result;
    }

    public static final class Companion {
        static Object a(UnaryFunction callback, CallResult result) {
            return callback.apply(new ResultCompat(result));
        }
    }
}
