/*
 * Carries out the URL launching API with Android intents. It asks a resolver whether any activity
 * handles a view intent, starts such an intent with the given headers, and opens WebViewActivity
 * for viewing inside the app. It closes that screen by broadcast and checks whether any service
 * answers the custom tabs action.
 */
package io.flutter.plugins.urllauncher;

import android.content.*;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

import java.util.Map;

import messaging.MessageBus;

/** The package's start and the URL launching API. */
public final class UrlLauncher implements Messages.UrlLauncherApi {
    static final String CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService";

    public interface IntentResolver {
        String getHandlerComponentName(Intent intent);
    }

    public final Context context;
    public final IntentResolver resolver;

    public UrlLauncher(Context context, IntentResolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    public static UrlLauncher register(MessageBus bus, Context context) {
        UrlLauncher launcher = new UrlLauncher(context, new UrlLauncherHandler(context, 0));
        Messages.UrlLauncherApi.setUp(bus, launcher);
        return launcher;
    }

    /**
     * Yields the flattened name of the activity that would handle the intent, or null when none
     * resolves.
     */
    static String getHandlerComponentName(Context context, Intent intent) {
        ComponentName component = intent.resolveActivity(context.getPackageManager());
        return component == null ? null : component.flattenToString();
    }

    @Override // io.flutter.plugins.urllauncher.Messages.UrlLauncherApi
    public boolean canLaunchUrl(String url) {
        return resolver.getHandlerComponentName(new Intent(Intent.ACTION_VIEW, Uri.parse(url))) != null;
    }

    @Override // io.flutter.plugins.urllauncher.Messages.UrlLauncherApi
    public boolean launchUrl(String url, Map<String, String> headers) {
        Bundle bundle = new Bundle();
        // Each header becomes a string entry in the bundle sent as Browser.EXTRA_HEADERS; the map
        // must not be null.
        headers.forEach(bundle::putString);
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity. Only
            // a missing handler gives false; any other exception reaches the channel's error
            // reply.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Browser.EXTRA_HEADERS, bundle)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override // io.flutter.plugins.urllauncher.Messages.UrlLauncherApi
    public boolean openUrlInApp(String url) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra(WebViewActivity.EXTRA_URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    @Override // io.flutter.plugins.urllauncher.Messages.UrlLauncherApi
    public boolean closeWebView() {
        // Limited to this package, so only WebViewActivity's receiver hears it; true is returned
        // whether or not a screen is open.
        context.sendBroadcast(new Intent(WebViewActivity.ACTION_CLOSE).setPackage(context.getPackageName()));
        return true;
    }

    @Override // io.flutter.plugins.urllauncher.Messages.UrlLauncherApi
    public boolean supportsCustomTabs() {
        return !context.getPackageManager().queryIntentServices(new Intent(CUSTOM_TABS_SERVICE), 0).isEmpty();
    }
}
