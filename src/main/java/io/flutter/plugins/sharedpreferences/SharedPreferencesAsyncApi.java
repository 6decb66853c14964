package io.flutter.plugins.sharedpreferences;

import static io.flutter.plugins.sharedpreferences.Messages.answer;
import static io.flutter.plugins.sharedpreferences.Messages.arg;

import java.util.List;
import java.util.Map;

import channel.Reply;
import messaging.MessageBus;

/**
 * Preferences read and written one key at a time, in the file that the options name
 * ({"fileName": name}; the app's default file when the options or the name are null).
 */
public interface SharedPreferencesAsyncApi {
    boolean setBool(String key, boolean value, Map<String, Object> options);

    boolean setString(String key, String value, Map<String, Object> options);

    boolean setInt(String key, long value, Map<String, Object> options);

    boolean setDouble(String key, double value, Map<String, Object> options);

    boolean setStringList(String key, List<String> value, Map<String, Object> options);

    Boolean getBool(String key, Map<String, Object> options);

    String getString(String key, Map<String, Object> options);

    Long getInt(String key, Map<String, Object> options);

    Double getDouble(String key, Map<String, Object> options);

    List<String> getStringList(String key, Map<String, Object> options);

    List<String> getKeys(List<String> allowList, Map<String, Object> options);

    Map<String, Object> getAll(List<String> allowList, Map<String, Object> options);

    boolean clear(List<String> allowList, Map<String, Object> options);

    boolean remove(String key, Map<String, Object> options);

    boolean containsKey(String key, Map<String, Object> options);

    /** The static handlers of the async API's channels. */
    final class Companion {
        private Companion() {
        }

        static void e(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.setBool(arg(args, 0), arg(args, 1), arg(args, 2)));
        }

        static void b(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.setString(arg(args, 0), arg(args, 1), arg(args, 2)));
        }

        static void f(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.setInt(arg(args, 0), Messages.<Number>arg(args, 1).longValue(), arg(args, 2)));
        }

        static void m(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.setDouble(arg(args, 0), arg(args, 1), arg(args, 2)));
        }

        static void j(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.setStringList(arg(args, 0), arg(args, 1), arg(args, 2)));
        }

        static void d(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.getBool(arg(args, 0), arg(args, 1)));
        }

        static void i(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.getString(arg(args, 0), arg(args, 1)));
        }

        static void a(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.getInt(arg(args, 0), arg(args, 1)));
        }

        static void n(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.getDouble(arg(args, 0), arg(args, 1)));
        }

        static void l(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.getStringList(arg(args, 0), arg(args, 1)));
        }

        static void o(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.getKeys(arg(args, 0), arg(args, 1)));
        }

        static void p(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.getAll(arg(args, 0), arg(args, 1)));
        }

        static void c(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.clear(arg(args, 0), arg(args, 1)));
        }

        static void g(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.remove(arg(args, 0), arg(args, 1)));
        }

        static void h(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.containsKey(arg(args, 0), arg(args, 1)));
        }

        static void setUp(MessageBus bus, SharedPreferencesAsyncApi api) {
            Messages.register(bus, "SharedPreferencesAsyncApi", kind -> new SharedPreferencesAsyncApiHandler(api, kind),
                    "setBool", "setString", "setInt", "setDouble", "setStringList", "getBool", "getString", "getInt",
                    "getDouble", "getStringList", "getKeys", "getAll", "clear", "remove", "containsKey");
        }
    }
}
