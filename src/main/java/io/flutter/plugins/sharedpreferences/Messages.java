package io.flutter.plugins.sharedpreferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

import channel.MessageChannel;
import channel.MessageCodec;
import channel.Reply;
import messaging.MessageBus;
import messaging.MessageHandler;

/**
 * The preferences API that the app calls, with the helpers that every handler of this package
 * shares: a message is the list of an operation's arguments, and its answer is [result], or
 * [code, message, details] when the operation fails.
 */
public final class Messages {
    /** One operation on the arguments of a message; what it returns is the answer. */
    interface Operation {
        Object run(List<Object> args) throws Exception;
    }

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

    /** Sets handlers.apply(i) on the channel "api.names[i]". */
    static void register(MessageBus bus, String api, IntFunction<MessageHandler> handlers, String... names) {
        for (int i = 0; i < names.length; i++) {
            new MessageChannel(bus, api + "." + names[i], new MessageCodec()).setMessageHandler(handlers.apply(i));
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T arg(List<Object> args, int index) {
        return (T) args.get(index);
    }

    /**
     * Preferences in the app's default file: the async API's operations with no options, and
     * reading and clearing limited by a key prefix as well as an allow list.
     */
    public interface SharedPreferencesApi extends SharedPreferencesAsyncApi {
        boolean clear(String prefix, List<String> allowList);

        Map<String, Object> getAll(String prefix, List<String> allowList);

        static void a(SharedPreferencesApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.remove(arg(args, 0), null));
        }

        static void i(SharedPreferencesApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.setBool(arg(args, 0), arg(args, 1), null));
        }

        static void b(SharedPreferencesApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.setString(arg(args, 0), arg(args, 1), null));
        }

        static void d(SharedPreferencesApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.setInt(arg(args, 0), Messages.<Number>arg(args, 1).longValue(), null));
        }

        static void h(SharedPreferencesApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.setDouble(arg(args, 0), arg(args, 1), null));
        }

        static void c(SharedPreferencesApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.setStringList(arg(args, 0), arg(args, 1), null));
        }

        static void e(SharedPreferencesApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.clear((String) arg(args, 0), arg(args, 1)));
        }

        static void f(SharedPreferencesApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.getAll((String) arg(args, 0), arg(args, 1)));
        }

        static void g(SharedPreferencesApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.containsKey(arg(args, 0), null));
        }

        static void setUp(MessageBus bus, SharedPreferencesApi api) {
            register(bus, "SharedPreferencesApi", kind -> new SharedPreferencesApiHandler(api, kind), "remove", "setBool",
                    "setString", "setInt", "setDouble", "setStringList", "clear", "getAll", "containsKey");
        }
    }
}
