/*
 * Builds one preferences API on the context and registers it under both channel groups, then
 * returns it to the caller.
 */
package io.flutter.plugins.sharedpreferences;

import android.content.Context;

import messaging.MessageBus;

/** The package's start: both APIs on a Context's SharedPreferences. */
public final class SharedPreferencesPlugin {
    public static Messages.SharedPreferencesApi register(MessageBus bus, Context context) {
        // No options, or no fileName, selects the file named after the package plus
        // "_preferences"; every file opens in MODE_PRIVATE.
        Messages.SharedPreferencesApi api = options -> context.getSharedPreferences(options == null
                || options.get("fileName") == null ? context.getPackageName() + "_preferences" : (String) options.get("fileName"),
                Context.MODE_PRIVATE);
        Messages.SharedPreferencesApi.setUp(bus, api);
        SharedPreferencesAsyncApi.Companion.setUp(bus, api);
        return api;
    }
}
