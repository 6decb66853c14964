package io.flutter.plugins.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messaging.MessageBus;

/**
 * The package's start and both preferences APIs on android.content.SharedPreferences. Doubles and
 * string lists, which SharedPreferences cannot hold, are stored as strings behind a prefix that
 * starts with a NUL character; a string list as a JSON array.
 */
public final class SharedPreferencesPlugin implements Messages.SharedPreferencesApi {
    static final String DOUBLE_PREFIX = "\u0000double:";
    static final String LIST_PREFIX = "\u0000list:";

    public final Context context;

    public SharedPreferencesPlugin(Context context) {
        this.context = context;
    }

    /** The start: registers both APIs' channels on the bus, on the application Context. */
    public static SharedPreferencesPlugin register(MessageBus bus, Context context) {
        SharedPreferencesPlugin plugin = new SharedPreferencesPlugin(context);
        Messages.SharedPreferencesApi.setUp(bus, plugin);
        SharedPreferencesAsyncApi.Companion.setUp(bus, plugin);
        return plugin;
    }

    private SharedPreferences preferences(Map<String, Object> options) {
        Object name = options == null ? null : options.get("fileName");
        return context.getSharedPreferences(name == null ? context.getPackageName() + "_preferences" : (String) name,
                Context.MODE_PRIVATE);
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

    private Map<String, Object> filtered(String prefix, List<String> allowList, Map<String, Object> options) {
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences(options).getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix) && (allowList == null || allowList.contains(entry.getKey()))) {
                values.put(entry.getKey(), decode(entry.getValue()));
            }
        }
        return values;
    }

    private boolean clear(String prefix, List<String> allowList, Map<String, Object> options) {
        SharedPreferences.Editor editor = preferences(options).edit();
        for (String key : filtered(prefix, allowList, options).keySet()) {
            editor.remove(key);
        }
        return editor.commit();
    }

    @Override // io.flutter.plugins.sharedpreferences.Messages.SharedPreferencesApi
    public boolean clear(String prefix, List<String> allowList) {
        return clear(prefix, allowList, null);
    }

    @Override // io.flutter.plugins.sharedpreferences.Messages.SharedPreferencesApi
    public Map<String, Object> getAll(String prefix, List<String> allowList) {
        return filtered(prefix, allowList, null);
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public boolean setBool(String key, boolean value, Map<String, Object> options) {
        return preferences(options).edit().putBoolean(key, value).commit();
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public boolean setString(String key, String value, Map<String, Object> options) {
        return preferences(options).edit().putString(key, value).commit();
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public boolean setInt(String key, long value, Map<String, Object> options) {
        return preferences(options).edit().putLong(key, value).commit();
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public boolean setDouble(String key, double value, Map<String, Object> options) {
        return setString(key, DOUBLE_PREFIX + value, options);
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public boolean setStringList(String key, List<String> value, Map<String, Object> options) {
        return setString(key, LIST_PREFIX + new JSONArray(value), options);
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public Boolean getBool(String key, Map<String, Object> options) {
        return (Boolean) getAll(List.of(key), options).get(key);
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public String getString(String key, Map<String, Object> options) {
        return (String) getAll(List.of(key), options).get(key);
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public Long getInt(String key, Map<String, Object> options) {
        return (Long) getAll(List.of(key), options).get(key);
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public Double getDouble(String key, Map<String, Object> options) {
        return (Double) getAll(List.of(key), options).get(key);
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    @SuppressWarnings("unchecked")
    public List<String> getStringList(String key, Map<String, Object> options) {
        return (List<String>) getAll(List.of(key), options).get(key);
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public List<String> getKeys(List<String> allowList, Map<String, Object> options) {
        return new ArrayList<>(getAll(allowList, options).keySet());
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public Map<String, Object> getAll(List<String> allowList, Map<String, Object> options) {
        return filtered("", allowList, options);
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public boolean clear(List<String> allowList, Map<String, Object> options) {
        return clear("", allowList, options);
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public boolean remove(String key, Map<String, Object> options) {
        return preferences(options).edit().remove(key).commit();
    }

    @Override // io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
    public boolean containsKey(String key, Map<String, Object> options) {
        return preferences(options).contains(key);
    }
}
