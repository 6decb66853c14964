package io.flutter.plugins.urllauncher;

import static io.flutter.plugins.AppSide.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Browser;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import messaging.MessageBus;

@RunWith(RobolectricTestRunner.class)
public class UrlLauncherTest {
    private static final String URL = "https://example.com/";
    private final MessageBus bus = new MessageBus();
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        UrlLauncher.register(bus, application);
    }

    @Test
    public void canLaunchOnlyWhatAnActivityResolves() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
        assertEquals(List.of(false), send(bus, "UrlLauncherApi.canLaunchUrl", URL));
        assertNull(new UrlLauncherHandler(application, 0).getHandlerComponentName(view));

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Main";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(view, browser);
        assertEquals(List.of(true), send(bus, "UrlLauncherApi.canLaunchUrl", URL));
        assertEquals("com.browser/com.browser.Main", new UrlLauncherHandler(application, 0).getHandlerComponentName(view));
        assertEquals(List.of(false), send(bus, "UrlLauncherApi.supportsCustomTabs"));
    }

    @Test
    public void launchStartsTheViewIntentWithTheHeaders() {
        assertEquals(List.of(true), send(bus, "UrlLauncherApi.launchUrl", URL, Map.of("Accept", "text/html")));
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(URL, started.getDataString());
        assertEquals("text/html", started.getBundleExtra(Browser.EXTRA_HEADERS).getString("Accept"));
    }

    @Test
    public void openInAppShowsTheUrlUntilClosed() {
        assertEquals(List.of(true), send(bus, "UrlLauncherApi.openUrlInApp", URL, Map.of()));
        Intent started = shadowOf(application).getNextStartedActivity();
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        WebView webView = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertEquals(List.of(true), send(bus, "UrlLauncherApi.closeWebView"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
