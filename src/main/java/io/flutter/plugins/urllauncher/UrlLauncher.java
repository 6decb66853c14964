package io.flutter.plugins.urllauncher;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

import java.util.Map;

import messaging.MessageBus;

/**
 * The package's start and the URL launching API: a URL opens in the activity that handles an
 * ACTION_VIEW Intent for it, or in WebViewActivity inside the app.
 */
public final class UrlLauncher implements Messages.UrlLauncherApi {
    /** Custom tabs are supported when some app offers a service for this action. */
    static final String CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService";

    /** Names the activity that would handle an Intent, or null when none would. */
    public interface IntentResolver {
        String getHandlerComponentName(Intent intent);
    }

    public final Context context;
    public final IntentResolver resolver;

    public UrlLauncher(Context context, IntentResolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    /** The start: registers the API's channels on the bus, on the application Context. */
    public static UrlLauncher register(MessageBus bus, Context context) {
        UrlLauncher launcher = new UrlLauncher(context, new UrlLauncherHandler(context, 0));
        Messages.UrlLauncherApi.setUp(bus, launcher);
        return launcher;
    }

    /** The flattened name of the activity that resolves the Intent, or null. */
    static String f(Context context, Intent intent) {
        ComponentName component = intent.resolveActivity(context.getPackageManager());
        return component == null ? null : component.flattenToString();
    }

    static Intent withHeaders(Intent intent, Map<String, String> headers) {
        Bundle bundle = new Bundle();
        if (headers != null) {
            headers.forEach(bundle::putString);
        }
        return intent.putExtra(Browser.EXTRA_HEADERS, bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override // io.flutter.plugins.urllauncher.Messages.UrlLauncherApi
    public boolean canLaunchUrl(String url) {
        return resolver.getHandlerComponentName(new Intent(Intent.ACTION_VIEW, Uri.parse(url))) != null;
    }

    @Override // io.flutter.plugins.urllauncher.Messages.UrlLauncherApi
    public boolean launchUrl(String url, Map<String, String> headers) {
        try {
            context.startActivity(withHeaders(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), headers));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override // io.flutter.plugins.urllauncher.Messages.UrlLauncherApi
    public boolean openUrlInApp(String url, Map<String, String> headers) {
        context.startActivity(withHeaders(new Intent(context, WebViewActivity.class), headers)
                .putExtra(WebViewActivity.EXTRA_URL, url));
        return true;
    }

    @Override // io.flutter.plugins.urllauncher.Messages.UrlLauncherApi
    public boolean closeWebView() {
        context.sendBroadcast(new Intent(WebViewActivity.ACTION_CLOSE).setPackage(context.getPackageName()));
        return true;
    }

    @Override // io.flutter.plugins.urllauncher.Messages.UrlLauncherApi
    public boolean supportsCustomTabs() {
        return !context.getPackageManager().queryIntentServices(new Intent(CUSTOM_TABS_SERVICE), 0).isEmpty();
    }
}
