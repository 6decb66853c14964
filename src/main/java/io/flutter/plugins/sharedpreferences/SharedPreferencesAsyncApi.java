package io.flutter.plugins.sharedpreferences;

import static io.flutter.plugins.sharedpreferences.Messages.answer;
import static io.flutter.plugins.sharedpreferences.Messages.arg;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.*;

import channel.Reply;
import messaging.MessageBus;

/**
 * Preferences by key in a named file. Doubles and string lists are stored as strings behind a
 * prefix that starts with a NUL character; a list as a JSON array.
 */
public interface SharedPreferencesAsyncApi {
    String DOUBLE_PREFIX = "\u0000double:";
    String LIST_PREFIX = "\u0000list:";

    /** The file that the options name ({"fileName": name}), or the app's default file. */
    SharedPreferences preferences(Map<String, Object> options);

    /** The values whose keys start with the prefix and, given an allow list, are in it. */
    default Map<String, Object> getAll(String prefix, List<String> allowList, Map<String, Object> options) {
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences(options).getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix) && (allowList == null || allowList.contains(entry.getKey()))) {
                values.put(entry.getKey(), decode(entry.getValue()));
            }
        }
        return values;
    }

    default boolean clear(String prefix, List<String> allowList, Map<String, Object> options) {
        SharedPreferences.Editor editor = preferences(options).edit();
        getAll(prefix, allowList, options).keySet().forEach(editor::remove);
        return editor.commit();
    }

    private static Object decode(Object stored) {
        String text = stored instanceof String ? (String) stored : "";
        if (text.startsWith(DOUBLE_PREFIX)) {
            return Double.valueOf(text.substring(DOUBLE_PREFIX.length()));
        }
        if (!text.startsWith(LIST_PREFIX)) {
            return stored;
        }
        try {
            JSONArray array = new JSONArray(text.substring(LIST_PREFIX.length()));
            List<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            return list;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    final class Companion {
        private static SharedPreferences.Editor edit(SharedPreferencesAsyncApi api, List<Object> args) {
            return api.preferences(arg(args, 2)).edit();
        }

        private static Object value(SharedPreferencesAsyncApi api, List<Object> args) {
            return api.getAll("", List.of((String) args.get(0)), arg(args, 1)).get(args.get(0));
        }

        static void e(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> edit(api, args).putBoolean(arg(args, 0), arg(args, 1)).commit());
        }

        static void b(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> edit(api, args).putString(arg(args, 0), arg(args, 1)).commit());
        }

        static void f(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> edit(api, args).putLong(arg(args, 0), ((Number) args.get(1)).longValue()).commit());
        }

        static void m(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> edit(api, args).putString(arg(args, 0), DOUBLE_PREFIX + args.get(1)).commit());
        }

        static void j(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> edit(api, args)
                    .putString(arg(args, 0), LIST_PREFIX + new JSONArray((List<?>) args.get(1))).commit());
        }

        static void d(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> (Boolean) value(api, args));
        }

        static void i(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> (String) value(api, args));
        }

        static void a(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> (Long) value(api, args));
        }

        static void n(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> (Double) value(api, args));
        }

        static void l(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> (List<?>) value(api, args));
        }

        static void o(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> new ArrayList<>(api.getAll("", arg(args, 0), arg(args, 1)).keySet()));
        }

        static void p(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.getAll("", arg(args, 0), arg(args, 1)));
        }

        static void c(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.clear("", arg(args, 0), arg(args, 1)));
        }

        static void g(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.preferences(arg(args, 1)).edit().remove(arg(args, 0)).commit());
        }

        static void h(SharedPreferencesAsyncApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.preferences(arg(args, 1)).contains(arg(args, 0)));
        }

        static void setUp(MessageBus bus, SharedPreferencesAsyncApi api) {
            Messages.register(bus, "SharedPreferencesAsyncApi", kind -> new SharedPreferencesAsyncApiHandler(api, kind),
                    "setBool setString setInt setDouble setStringList getBool getString getInt getDouble getStringList"
                    + " getKeys getAll clear remove containsKey");
        }
    }
}
