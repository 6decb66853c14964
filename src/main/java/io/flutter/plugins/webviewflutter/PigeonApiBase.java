/*
 * Gives every PigeonApi class one way to unpack a call and reply. later runs an action that
 * replies itself, answer wraps a result, run answers null, and call, get and set take the receiver
 * from argument 0. For calls that Android makes to the app, result turns the app's reply list into
 * a CallResult, and the one-letter methods hand it to the waiting callback. logFailure logs what
 * failed.
 */
package io.flutter.plugins.webviewflutter;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import channel.Reply;
import functions.UnaryFunction;
import messaging.ReplyCallback;
import results.CallResult;

/** The PigeonApi classes' helpers, and the app's answers to Android's calls that they inherit. */
public class PigeonApiBase {
    interface Operation {
        Object run(List<Object> args) throws Exception;
    }

    interface Action {
        void run(List<Object> args) throws Exception;
    }

    /**
     * The action owns the reply, and later replies only when the action throws, using error's
     * list; an action must therefore not throw after it has already replied.
     */
    @SuppressWarnings("unchecked")
    static void later(Object message, Reply reply, Action action) {
        try {
            action.run((List<Object>) message);
        } catch (Exception e) {
            reply.onReply(error(e));
        }
    }

    static void answer(Object message, Reply reply, Operation operation) {
        // The reply happens inside the action, so an exception from the operation is caught by
        // later and answered as an error instead.
        later(message, reply, args -> reply.onReply(Collections.singletonList(operation.run(args))));
    }

    static void run(Object message, Reply reply, Action action) {
        answer(message, reply, args -> {
            action.run(args);
            return null;
        });
    }

    static <T> void call(Object message, Reply reply, Consumer<T> operation) {
        // Argument 0 is the object the call acts on; set also takes argument 1 as the new value.
        run(message, reply, args -> operation.accept(arg(args, 0)));
    }

    static <T> void get(Object message, Reply reply, Function<T, Object> getter) {
        answer(message, reply, args -> getter.apply(arg(args, 0)));
    }

    static <T, V> void set(Object message, Reply reply, BiConsumer<T, V> setter) {
        run(message, reply, args -> setter.accept(arg(args, 0), arg(args, 1)));
    }

    static Object reply(ReplyCallback reply, CallResult result) {
        // Turns a finished CallResult back into the channel's reply list: the value alone on
        // success, or error's three entries on failure.
        reply.onReply(result.isSuccess() ? Collections.singletonList(result.value) : error(result.failure));
        return null;
    }

    static List<Object> error(Throwable failure) {
        // Has the same shape as the app's error replies, which result recognises by their having
        // more than one entry.
        return Arrays.asList(failure.getClass().getSimpleName(), failure.getMessage(), null);
    }

    static CallResult result(Object reply) {
        List<?> answer = (List<?>) reply;
        // A missing answer still reaches the callback, as a failure.
        if (answer == null) {
            return CallResult.failure(new IllegalStateException("The app did not answer the channel"));
        }
        if (answer.size() > 1) {
            // An error reply such as ["Code", "text", null] becomes a failure with the message
            // "Code: text"; a one-entry list is a success.
            return CallResult.failure(new IllegalStateException(answer.get(0) + ": " + answer.get(1)));
        }
        return CallResult.success(answer.get(0));
    }

    static Object logFailure(String call, CallResult result) {
        if (!result.isSuccess()) {
            // Logs only failures, under the PigeonApi tag; returning null lets it end a callback
            // that must return a value.
            Log.e("PigeonApi", call + " failed", result.failure);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T arg(List<Object> args, int index) {
        return (T) args.get(index);
    }

    /**
     * Accepts any Number, so an Integer or a Long argument converts either way.
     */
    static int integer(List<Object> args, int index) {
        return ((Number) args.get(index)).intValue();
    }

    static long identifier(List<Object> args, int index) {
        return ((Number) args.get(index)).longValue();
    }

    /** The app's answer to a call from Android, for its callback; b to p tell a class's calls apart. */
    static void a(UnaryFunction callback, Object reply) {
        callback.apply(result(reply));
    }

    static void b(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void c(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void d(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void e(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void f(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void g(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void h(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void i(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void j(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void k(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void l(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void m(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void n(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void o(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }

    static void p(UnaryFunction callback, Object reply) {
        a(callback, reply);
    }
}
