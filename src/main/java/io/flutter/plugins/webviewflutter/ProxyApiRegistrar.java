/*
 * Holds what every API shares, namely the message bus, the Context, the assets folder, one
 * instance manager, one codec and the instance-manager API, and binds each API's operations to
 * named channels on the bus. Set-up runs from register and binds channel ClassName.operation to a
 * handler built with that operation's position in a space-separated list. Outgoing messages go
 * through send, which first passes identifiers from releaseCollected to
 * instanceManagerApi.released and then sends on a fresh channel with the shared codec.
 */
package io.flutter.plugins.webviewflutter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.function.BiFunction;

import channel.MessageChannel;
import messaging.MessageBus;
import messaging.MessageHandler;
import messaging.ReplyCallback;

/** The package's start; holds what its classes share and registers every API's channels. */
public final class ProxyApiRegistrar {
    public final MessageBus bus;
    public final Context context;
    /**
     * The prefix that PigeonApiFlutterAssetManager joins to asset names with a slash.
     */
    public final String assetsFolder;
    public final AndroidWebkitLibraryPigeonInstanceManager instanceManager =
            (AndroidWebkitLibraryPigeonInstanceManager) new InstanceManagerSupplier().get();
    /**
     * Field initializers run in order before the constructor body, so codec and instanceManagerApi
     * receive this while bus, context and assetsFolder are still null; their constructors must not
     * read those three fields.
     */
    public final AndroidWebkitLibraryPigeonProxyApiBaseCodec codec = new AndroidWebkitLibraryPigeonProxyApiBaseCodec(this);
    public final AndroidWebkitLibraryPigeonInstanceManagerApi instanceManagerApi = new AndroidWebkitLibraryPigeonInstanceManagerApi(this);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Assigns the three inputs but registers nothing; setUp is private and only register calls it,
     * so a registrar built here alone has no channel handlers.
     */
    public ProxyApiRegistrar(MessageBus bus, Context context, String assetsFolder) {
        this.bus = bus;
        this.context = context;
        this.assetsFolder = assetsFolder;
    }

    public static ProxyApiRegistrar register(MessageBus bus, Context context, String assetsFolder) {
        ProxyApiRegistrar registrar = new ProxyApiRegistrar(bus, context, assetsFolder);
        registrar.setUp();
        return registrar;
    }

    public void send(String channel, List<Object> args, ReplyCallback reply) {
        // Runs before every send, so identifiers yielded by releaseCollected reach
        // instanceManagerApi.released ahead of the new message; the lambda returns null because
        // the callback type needs a return value.
        instanceManager.releaseCollected(identifier -> {
            instanceManagerApi.released((Long) identifier);
            return null;
        });
        new MessageChannel(bus, channel, codec).send(args, reply);
    }

    /**
     * Binds one channel per operation, named with the API's simple class name, a dot and the
     * operation, to the handler that handlers builds from the API and the operation's index. For
     * the cookie list, index 2 gives channel PigeonApiCookieManager.removeAllCookies with
     * CookieManagerMessageHandler(api, 2). Reordering a names string therefore changes each
     * handler's index, and renaming a class renames its channels.
     */
    private <A> void register(A api, BiFunction<A, Integer, MessageHandler> handlers, String names) {
        // Splits on single spaces, so a doubled space would yield an empty operation, shift every
        // later index, and create a channel whose name ends in a dot.
        String[] operations = names.split(" ");
        for (int i = 0; i < operations.length; i++) {
            new MessageChannel(bus, api.getClass().getSimpleName() + "." + operations[i], codec)
                    .setMessageHandler(handlers.apply(api, i));
        }
    }

    /**
     * Each continuation string starts with a space so that names stay separate once joined;
     * without it, "loadDataWithBaseUrl" and "loadUrl" would merge into one operation and every
     * later index would shift.
     */
    private void setUp() {
        // The instance-manager API goes through the same path, so its channels carry its own class
        // name, and each of its handlers gets the manager itself rather than the API.
        register(instanceManagerApi, (api, i) -> new InstanceManagerMessageHandler(instanceManager, i),
                "removeStrongReference clear");
        register(new PigeonApiWebView(this), WebViewMessageHandler::new, "create settings loadData loadDataWithBaseUrl"
                + " loadUrl postUrl getUrl canGoBack canGoForward goBack goForward reload clearCache evaluateJavascript"
                + " getTitle setWebContentsDebuggingEnabled setWebViewClient addJavaScriptChannel removeJavaScriptChannel"
                + " setDownloadListener setWebChromeClient setBackgroundColor destroy");
        register(new PigeonApiWebSettings(), WebSettingsMessageHandler::new, "setDomStorageEnabled"
                + " setJavaScriptCanOpenWindowsAutomatically setSupportMultipleWindows setJavaScriptEnabled"
                + " setUserAgentString setMediaPlaybackRequiresUserGesture setSupportZoom setLoadWithOverviewMode"
                + " setUseWideViewPort setDisplayZoomControls setBuiltInZoomControls setAllowFileAccess"
                + " setAllowContentAccess setGeolocationEnabled setTextZoom getUserAgentString setMixedContentMode");
        register(new PigeonApiView(), ViewMessageHandler::new, "scrollTo scrollBy getScrollPosition"
                + " setVerticalScrollBarEnabled setHorizontalScrollBarEnabled setOverScrollMode setZeroInsetsListener");
        register(new PigeonApiCookieManager(), CookieManagerMessageHandler::new,
                "instance setCookie removeAllCookies setAcceptThirdPartyCookies getCookie");
        register(new PigeonApiWebStorage(), WebStorageMessageHandler::new, "instance deleteAllData");
        register(new PigeonApiFlutterAssetManager(this), FlutterAssetManagerMessageHandler::new,
                "instance list getAssetFilePathByName");
        register(new PigeonApiWebViewClient(this), WebViewClientMessageHandler::new,
                "create setReturnValueForShouldOverrideUrlLoading");
        register(new PigeonApiWebChromeClient(this), WebChromeClientMessageHandler::new, "create setHandlesFileChooser"
                + " setHandlesConsoleMessages setHandlesJsAlert setHandlesJsConfirm setHandlesJsPrompt");
        register(new PigeonApiHttpAuthHandler(), HttpAuthHandlerMessageHandler::new, "useHttpAuthUsernamePassword cancel proceed");
        register(new PigeonApiSslError(), SslErrorMessageHandler::new, "getPrimaryError hasError");
        register(new PigeonApiSslErrorHandler(), SslErrorHandlerMessageHandler::new, "cancel proceed");
        register(new PigeonApiSslCertificate(), SslCertificateMessageHandler::new,
                "getIssuedBy getIssuedTo getValidNotAfterMsSinceEpoch getValidNotBeforeMsSinceEpoch getX509Certificate");
        register(new PigeonApiSslCertificateDName(), SslCertificateDNameMessageHandler::new, "getCName getDName getOName getUName");
        register(new PigeonApiClientCertRequest(), ClientCertRequestHandler::new, "cancel ignore proceed");
        register(new PigeonApiPermissionRequest(), PermissionRequestMessageHandler::new, "grant deny");
        // These APIs have one operation each, so the lambda ignores i and passes
        // ProxyApiCompanionHandler a fixed second argument; each API gets a different value, 0
        // through 7.
        register(new PigeonApiAndroidMessage(), (api, i) -> new ProxyApiCompanionHandler(api, 0), "sendToTarget");
        register(new PigeonApiCertificate(), (api, i) -> new ProxyApiCompanionHandler(api, 1), "getEncoded");
        register(new PigeonApiCustomViewCallback(), (api, i) -> new ProxyApiCompanionHandler(api, 2), "onCustomViewHidden");
        register(new PigeonApiDownloadListener(this), (api, i) -> new ProxyApiCompanionHandler(api, 3), "create");
        register(new PigeonApiGeolocationPermissionsCallback(), (api, i) -> new ProxyApiCompanionHandler(api, 4), "invoke");
        register(new PigeonApiJavaScriptChannel(this), (api, i) -> new ProxyApiCompanionHandler(api, 5), "create");
        register(new PigeonApiWebSettingsCompat(), (api, i) -> new ProxyApiCompanionHandler(api, 6), "setSafeBrowsingEnabled");
        register(new PigeonApiWebViewFeature(), (api, i) -> new ProxyApiCompanionHandler(api, 7), "isFeatureSupported");
    }
}
