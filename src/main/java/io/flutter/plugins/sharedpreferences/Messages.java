/*
 * Routes the default-file preference channels to the async API's operations, and holds the reply
 * and registration helpers that both preference APIs use. register opens one channel for each
 * space-separated operation name and asks the factory for a handler by that name's position. Most
 * of SharedPreferencesApi's static methods append a null options entry and pass the message to
 * SharedPreferencesAsyncApi.Companion, so one body of code serves both APIs. Clearing and reading
 * all use their own argument layout instead.
 */
package io.flutter.plugins.sharedpreferences;

import java.util.*;
import java.util.function.IntFunction;

import channel.MessageChannel;
import channel.MessageCodec;
import channel.Reply;
import messaging.MessageBus;
import messaging.MessageHandler;

/** The default file's preferences API, and the helpers that this package's handlers share. */
public final class Messages {
    interface Operation {
        Object run(List<Object> args) throws Exception;
    }

    /**
     * Replies exactly once: a one-element list holding the result, or, on any Exception, a
     * three-element list of the exception's simple class name, its message and null, so a failed
     * operation still answers the channel.
     */
    @SuppressWarnings("unchecked")
    static void answer(Object message, Reply reply, Operation operation) {
        List<Object> answer;
        try {
            answer = Collections.singletonList(operation.run((List<Object>) message));
        } catch (Exception e) {
            answer = Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null);
        }
        reply.onReply(answer);
    }

    static void register(MessageBus bus, String api, IntFunction<MessageHandler> handlers, String names) {
        // The index handed to the factory is the name's position, so for SharedPreferencesApi
        // index 6 is the channel SharedPreferencesApi.clear; reordering the names changes which
        // handler serves which channel.
        String[] operations = names.split(" ");
        for (int i = 0; i < operations.length; i++) {
            new MessageChannel(bus, api + "." + operations[i], new MessageCodec()).setMessageHandler(handlers.apply(i));
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T arg(List<Object> args, int index) {
        return (T) args.get(index);
    }

    /** The message with null options added, for the async API's operation in the default file. */
    static Object inDefaultFile(Object message) {
        if (!(message instanceof List)) {
            return message;
        }
        // Copied so the caller's list is untouched; [key, value] becomes [key, value, null], and
        // the plugin's preferences maps a null options map to the app's default file.
        List<Object> args = new ArrayList<>((List<?>) message);
        args.add(null);
        return args;
    }

    /** The async API's operations in the default file; reading and clearing also by key prefix. */
    public interface SharedPreferencesApi extends SharedPreferencesAsyncApi {
        static void a(SharedPreferencesApi api, Object message, Reply reply) {
            SharedPreferencesAsyncApi.Companion.g(api, inDefaultFile(message), reply);
        }

        static void i(SharedPreferencesApi api, Object message, Reply reply) {
            SharedPreferencesAsyncApi.Companion.e(api, inDefaultFile(message), reply);
        }

        static void b(SharedPreferencesApi api, Object message, Reply reply) {
            SharedPreferencesAsyncApi.Companion.b(api, inDefaultFile(message), reply);
        }

        static void d(SharedPreferencesApi api, Object message, Reply reply) {
            SharedPreferencesAsyncApi.Companion.f(api, inDefaultFile(message), reply);
        }

        static void h(SharedPreferencesApi api, Object message, Reply reply) {
            SharedPreferencesAsyncApi.Companion.m(api, inDefaultFile(message), reply);
        }

        static void c(SharedPreferencesApi api, Object message, Reply reply) {
            SharedPreferencesAsyncApi.Companion.j(api, inDefaultFile(message), reply);
        }

        /**
         * e and f take the key prefix, then the allow list, and pass null options directly because
         * their message carries no options slot.
         */
        static void e(SharedPreferencesApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.clear(arg(args, 0), arg(args, 1), null));
        }

        static void f(SharedPreferencesApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.getAll(arg(args, 0), arg(args, 1), null));
        }

        static void g(SharedPreferencesApi api, Object message, Reply reply) {
            SharedPreferencesAsyncApi.Companion.h(api, inDefaultFile(message), reply);
        }

        static void setUp(MessageBus bus, SharedPreferencesApi api) {
            register(bus, "SharedPreferencesApi", kind -> new SharedPreferencesApiHandler(api, kind),
                    "remove setBool setString setInt setDouble setStringList clear getAll containsKey");
        }
    }
}
