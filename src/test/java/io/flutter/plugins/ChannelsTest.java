/*
 * Drives the shared-preferences, URL-launcher and web view plugins end to end over one MessageBus.
 * Each test calls the channels the way the app would, then checks replies, sent events and effects
 * on Robolectric's shadow objects. setUp creates a web view, a web view client and a chrome client
 * under ids 1, 2 and 3. The tests then refer to them through Ref values, and received idles the
 * main looper because some events are only posted there.
 */
package io.flutter.plugins;

import static io.flutter.plugins.Example.replies;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.*;
import android.provider.Browser;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.*;

import io.flutter.plugins.Example.Ref;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin;
import io.flutter.plugins.urllauncher.*;
import io.flutter.plugins.webviewflutter.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowResolveInfo;

import java.util.*;

import messaging.MessageBus;

/** Each job of the three packages, through the bus as the app calls it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private static final String URL = "https://a.com/";
    private static final Ref VIEW = new Ref(1);
    private final MessageBus bus = new MessageBus();
    private final Application application = RuntimeEnvironment.getApplication();
    private ProxyApiRegistrar registrar;
    private WebView webView;

    @Before
    public void setUp() {
        SharedPreferencesPlugin.register(bus, application);
        UrlLauncher.register(bus, application);
        // app_assets becomes the prefix of asset file paths, as the asset test checks.
        registrar = ProxyApiRegistrar.register(bus, application, "app_assets");
        call("PigeonApiWebView.create", 1);
        call("PigeonApiWebViewClient.create", 2);
        call("PigeonApiWebChromeClient.create", 3);
        webView = (WebView) object(VIEW);
    }

    /**
     * Takes element 0 of the first reply. That is the value on success, or the exception's simple
     * class name on failure, as the preference and getUrl tests check.
     */
    private Object call(String channel, Object... args) {
        return ((List<?>) replies(bus, channel, args).get(0)).get(0);
    }

    private Object object(Object ref) {
        return registrar.instanceManager.getInstance(((Ref) ref).id());
    }

    /**
     * Answers every message on the channel with a single null and returns the live list of
     * argument lists received.
     */
    private List<Object> listen(String channel) {
        return Example.listen(bus, channel, Collections.singletonList(null));
    }

    /**
     * Idles first so events posted to the main handler have been sent, then reads one argument of
     * the first message only.
     */
    private static Object received(List<Object> messages, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((List<?>) messages.get(0)).get(index);
    }

    @Test
    public void preferencesKeepEachKindPerFileAndClearByPrefixAndAllowList() {
        call("SharedPreferencesApi.setInt", "app.count", 3);
        call("SharedPreferencesApi.setDouble", "app.ratio", 0.5);
        call("SharedPreferencesApi.setString", "other", "x");
        // Removes only keys that both start with app. and are in the allow list. So app.ratio
        // goes, app.count stays because it isn't listed, and other stays because it lacks the
        // prefix.
        call("SharedPreferencesApi.clear", "app.", List.of("app.ratio", "other"));
        // The int 3 comes back as 3L. An empty prefix with a null allow list returns everything
        // kept.
        assertEquals(Map.of("app.count", 3L, "other", "x"), call("SharedPreferencesApi.getAll", "", null));
        Map<String, Object> file = Map.of("fileName", "f");
        call("SharedPreferencesAsyncApi.setStringList", "list", List.of("a"), file);
        assertEquals(List.of("a"), call("SharedPreferencesAsyncApi.getStringList", "list", file));
        // Reading the list as a bool fails, and the reply carries the exception name.
        assertEquals("ClassCastException", call("SharedPreferencesAsyncApi.getBool", "list", file));
    }

    @Test
    public void urlsOpenWhereAnActivityResolvesThemOrInTheAppUntilClosed() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
        // Nothing resolves the VIEW intent yet, so it cannot launch.
        assertEquals(false, call("UrlLauncherApi.canLaunchUrl", URL));
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(view, ShadowResolveInfo.newResolveInfo("B", "b", "b.Main"));
        assertEquals("b/b.Main", new UrlLauncherHandler(application, 0).getHandlerComponentName(view));
        assertEquals(List.of(true, false), List.of(call("UrlLauncherApi.canLaunchUrl", URL), call("UrlLauncherApi.supportsCustomTabs")));
        // Headers travel in the Browser.EXTRA_HEADERS bundle of the started intent.
        call("UrlLauncherApi.launchUrl", URL, Map.of("Accept", "text/html"));
        assertEquals("text/html", shadowOf(application).getNextStartedActivity().getBundleExtra(Browser.EXTRA_HEADERS).get("Accept"));
        call("UrlLauncherApi.openUrlInApp", URL);
        // openUrlInApp only starts WebViewActivity; the test builds that activity from the started
        // intent to inspect its web view.
        Activity screen = Robolectric.buildActivity(WebViewActivity.class, shadowOf(application).getNextStartedActivity()).setup().get();
        assertEquals(URL, shadowOf((WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
        call("UrlLauncherApi.closeWebView");
        // The close only takes effect after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void androidObjectsAreAnnouncedOnceAndReleasedWhenAndroidLetsGo() {
        List<Object> announced = listen("PigeonApiWebSettings.pigeon_newInstance");
        Object settings = call("PigeonApiWebView.settings", VIEW);
        // Asking twice returns the same reference, and the announcement list shows the settings
        // object was sent to the app once, with its id.
        assertEquals(settings, call("PigeonApiWebView.settings", VIEW));
        assertEquals(List.of(List.of(((Ref) settings).id())), announced);
        assertNull(call("PigeonApiWebStorage.deleteAllData", call("PigeonApiWebStorage.instance")));
        // deleteAllData answers null and leaves a log entry under the PigeonApi tag that mentions
        // WebStorage.
        assertTrue(ShadowLog.getLogsForTag("PigeonApi").get(0).msg.contains("WebStorage"));
        List<Object> released = listen("AndroidWebkitLibraryPigeonInstanceManagerApi.released");
        call("PigeonApiDownloadListener.create", 4);
        // Once the strong reference is removed, listener 4 can be collected and its release
        // reported.
        call("AndroidWebkitLibraryPigeonInstanceManagerApi.removeStrongReference", 4);
        // One gc call doesn't guarantee collection. So each of up to 20 rounds forces one and
        // sends an unanswered message through the registrar, stopping as soon as a release
        // arrives.
        for (int i = 0; i < 20 && released.isEmpty(); i++) {
            System.gc();
            registrar.send("Unanswered.call", List.of(), null);
        }
        assertEquals(List.of(List.of(4L)), released);
        call("AndroidWebkitLibraryPigeonInstanceManagerApi.clear");
        assertNull(object(VIEW));
    }

    @Test
    public void webViewLoadsAnswersJavaScriptLaterAndScrolls() {
        call("PigeonApiWebView.loadUrl", VIEW, URL, Map.of());
        assertEquals(URL, call("PigeonApiWebView.getUrl", VIEW));
        // An unknown id makes the lookup fail, and the reply names NullPointerException.
        assertEquals("NullPointerException", call("PigeonApiWebView.getUrl", new Ref(9)));
        // The reply list stays empty until the shadow's saved JavaScript callback receives 2.
        List<Object> result = replies(bus, "PigeonApiWebView.evaluateJavascript", VIEW, "1 + 1");
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("2");
        assertEquals(List.of(List.of("2")), result);
        List<Object> scrolls = listen("PigeonApiWebView.onScrollChanged");
        call("PigeonApiView.scrollTo", VIEW, 10, 20);
        // Scrolling from 0,0 sends this view, the new left and top, then the old left and top.
        assertEquals(List.of(VIEW, 10, 20, 0, 0), scrolls.get(0));
        // getScrollPosition answers with a reference, and the WebViewPoint behind it holds y as
        // 20L.
        assertEquals(20L, ((WebViewPoint) object(call("PigeonApiView.getScrollPosition", VIEW))).y);
        call("PigeonApiView.setZeroInsetsListener", VIEW);
        WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        // Once the zero-insets listener is set, system bar insets of 1, 2, 3, 4 are applied as
        // none.
        assertEquals(Insets.NONE, webView.dispatchApplyWindowInsets(insets).getInsets(WindowInsets.Type.systemBars()));
    }

    @Test
    public void settingsCookiesAssetsAndFeaturesAnswerFromThePlatform() {
        Object settings = call("PigeonApiWebView.settings", VIEW);
        call("PigeonApiWebSettings.setUserAgentString", settings, "agent");
        call("PigeonApiWebSettingsCompat.setSafeBrowsingEnabled", settings, false);
        assertEquals(List.of("agent", false), List.of(call("PigeonApiWebSettings.getUserAgentString", settings),
                webView.getSettings().getSafeBrowsingEnabled()));
        assertEquals(true, call("PigeonApiWebViewFeature.isFeatureSupported", "SAFE_BROWSING_ENABLE"));
        Object cookies = call("PigeonApiCookieManager.instance");
        call("PigeonApiCookieManager.setCookie", cookies, URL, "k=v");
        assertEquals("k=v", call("PigeonApiCookieManager.getCookie", cookies, URL));
        assertEquals(true, call("PigeonApiCookieManager.removeAllCookies", cookies));
        Object assets = call("PigeonApiFlutterAssetManager.instance");
        assertTrue(((List<?>) call("PigeonApiFlutterAssetManager.list", assets, "")).size() > 0);
        assertEquals("app_assets/a.html", call("PigeonApiFlutterAssetManager.getAssetFilePathByName", assets, "a.html"));
    }

    @Test
    public void clientReportsPageEventsAndHandsOnRequestsThatWaitOnTheApp() {
        call("PigeonApiWebView.setWebViewClient", VIEW, new Ref(2));
        // The later shouldOverrideUrlLoading call must return this value without waiting for any
        // reply.
        call("PigeonApiWebViewClient.setReturnValueForShouldOverrideUrlLoading", new Ref(2), true);
        List<Object> started = listen("PigeonApiWebViewClient.onPageStarted");
        List<Object> auth = listen("PigeonApiWebViewClient.onReceivedHttpAuthRequest");
        List<Object> ssl = listen("PigeonApiSslError.pigeon_newInstance");
        List<Object> certificates = listen("PigeonApiWebViewClient.onReceivedClientCertRequest");
        HttpAuthHandler authHandler = mock(HttpAuthHandler.class);
        ClientCertRequest request = mock(ClientCertRequest.class);
        SslCertificate certificate = new SslCertificate("CN=to", "CN=by", new Date(0), new Date(1));
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, URL, null);
        client.onReceivedHttpAuthRequest(webView, authHandler, "a.com", "realm");
        client.onReceivedSslError(webView, mock(SslErrorHandler.class), new SslError(SslError.SSL_UNTRUSTED, certificate, URL));
        client.onReceivedClientCertRequest(webView, request);
        assertTrue(client.shouldOverrideUrlLoading(webView, URL));
        // onPageStarted is only posted, so without the idling inside received this list would
        // still be empty.
        assertEquals(URL, received(started, 2));
        // Argument 2 of the auth event is the handler's reference; proceeding through the bus
        // reaches the mock.
        call("PigeonApiHttpAuthHandler.proceed", received(auth, 2), "user", "secret");
        verify(authHandler).proceed("user", "secret");
        // Element 1 of the SslError announcement is used as the certificate, and its issuer CN=by
        // gives the common name by.
        Object issuer = call("PigeonApiSslCertificate.getIssuedBy", received(ssl, 1));
        assertEquals("by", call("PigeonApiSslCertificateDName.getCName", issuer));
        call("PigeonApiClientCertRequest.ignore", received(certificates, 2));
        verify(request).ignore();
    }

    @Test
    public void chromeClientReportsAndTakesTheAppsAnswer() {
        // Only confirm dialogs go to the app; alerts and prompts keep WebView's own dialogs.
        call("PigeonApiWebChromeClient.setHandlesJsConfirm", new Ref(3), true);
        WebChromeClient client = (WebChromeClient) object(new Ref(3));
        List<Object> progress = listen("PigeonApiWebChromeClient.onProgressChanged");
        List<Object> permissions = listen("PigeonApiWebChromeClient.onPermissionRequest");
        Example.listen(bus, "PigeonApiWebChromeClient.onJsConfirm", List.of(true));
        PermissionRequest permission = mock(PermissionRequest.class);
        // A mock returns null for arrays by default, so resources are stubbed to an empty array.
        when(permission.getResources()).thenReturn(new String[0]);
        JsResult dialog = new JsResult(result -> { });
        client.onProgressChanged(webView, 50);
        client.onPermissionRequest(permission);
        // The app's true answer confirms the JsResult.
        assertTrue(client.onJsConfirm(webView, URL, "Sure?", dialog) && dialog.getResult());
        // A three-element error reply makes the call fail. A failure isn't Boolean.TRUE, so the
        // same dialog is cancelled.
        Example.listen(bus, "PigeonApiWebChromeClient.onJsConfirm", List.of("error", "failed", ""));
        client.onJsConfirm(webView, URL, "Sure?", dialog);
        assertTrue(shadowOf(dialog).wasCancelled());
        assertEquals(50, received(progress, 2));
        call("PigeonApiPermissionRequest.deny", received(permissions, 1));
        verify(permission).deny();
    }

    @Test
    public void downloadsChannelsAndAndroidMessagesReachTheirTarget() {
        call("PigeonApiDownloadListener.create", 4);
        call("PigeonApiJavaScriptChannel.create", 5, "Bridge");
        call("PigeonApiWebView.setDownloadListener", VIEW, new Ref(4));
        call("PigeonApiWebView.addJavaScriptChannel", VIEW, new Ref(5));
        List<Object> downloads = listen("PigeonApiDownloadListener.onDownloadStart");
        List<Object> messages = listen("PigeonApiJavaScriptChannel.postMessage");
        List<Object> resubmissions = listen("PigeonApiWebViewClient.onFormResubmission");
        List<Integer> handled = new ArrayList<>();
        // Records the what of each Message this handler gets, so delivery can be checked.
        Handler target = new Handler(Looper.getMainLooper(), message -> handled.add(message.what));
        // Fires three Android-side events directly: a download start, a JavaScript channel post
        // and a form resubmission whose messages carry what 1 and 2.
        shadowOf(webView).getDownloadListener().onDownloadStart(URL, "agent", "", "text/plain", 3);
        ((JavaScriptChannel) shadowOf(webView).getJavascriptInterface("Bridge")).postMessage("hi");
        ((WebViewClient) object(new Ref(2))).onFormResubmission(webView, Message.obtain(target, 1), Message.obtain(target, 2));
        assertEquals(List.of(URL, "hi"), List.of(received(downloads, 1), received(messages, 1)));
        // Argument 3 is the resend message, and sending it delivers what 2 to the handler. The
        // dontResend message, with what 1, is never sent.
        call("PigeonApiAndroidMessage.sendToTarget", received(resubmissions, 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2), handled);
    }
}
