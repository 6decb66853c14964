/*
 * Extends the base message codec so that objects of the 29 listed Android and plugin types cross
 * the channel as identifiers from the registrar's instance manager. Writing looks up the value's
 * type: a known object is written at once, while an unknown one is first added to the manager and
 * announced to the app with its identifier and some of its fields. Reading type 128 turns the
 * identifier back into the held object. TYPES and APIS are parallel arrays, and each one-letter
 * method logs a failed announcement for one index.
 */
package io.flutter.plugins.webviewflutter;

import android.content.res.AssetManager;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Message;
import android.view.View;
import android.webkit.*;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import channel.MessageCodec;
import results.CallResult;

/** Writes a held object as 128 and its identifier; a new one of the 29 types is announced first. */
public final class AndroidWebkitLibraryPigeonProxyApiBaseCodec extends MessageCodec {
    /**
     * Searched from the last entry back, so a subtype listed after its supertype wins: a WebView
     * matches index 25 before View at 18, and an X509Certificate matches index 28 before
     * Certificate at 1.
     */
    private static final Class<?>[] TYPES = {
            Message.class, Certificate.class, ClientCertRequest.class, ConsoleMessage.class, CookieManager.class,
            WebChromeClient.CustomViewCallback.class, DownloadListenerProxyApi.DownloadListenerImpl.class,
            WebChromeClient.FileChooserParams.class, AssetManager.class, GeolocationPermissions.Callback.class,
            HttpAuthHandler.class, JavaScriptChannel.class, PermissionRequest.class, PrivateKey.class,
            SslCertificate.class, SslCertificate.DName.class, SslError.class, SslErrorHandler.class, View.class,
            WebChromeClientProxyApi.WebChromeClientImpl.class, WebResourceError.class, WebResourceRequest.class,
            WebResourceResponse.class, WebSettings.class, WebStorage.class, WebView.class,
            WebViewClientProxyApi.WebViewClientImpl.class, WebViewPoint.class, X509Certificate.class};
    /**
     * APIS[k] names the channel group for TYPES[k]; the announcement goes to PigeonApi plus this
     * name plus .pigeon_newInstance, for example PigeonApiWebView.pigeon_newInstance for index 25.
     */
    private static final String[] APIS = {
            "AndroidMessage", "Certificate", "ClientCertRequest", "ConsoleMessage", "CookieManager",
            "CustomViewCallback", "DownloadListener", "FileChooserParams", "FlutterAssetManager",
            "GeolocationPermissionsCallback", "HttpAuthHandler", "JavaScriptChannel", "PermissionRequest", "PrivateKey",
            "SslCertificate", "SslCertificateDName", "SslError", "SslErrorHandler", "View", "WebChromeClient",
            "WebResourceError", "WebResourceRequest", "WebResourceResponse", "WebSettings", "WebStorage", "WebView",
            "WebViewClient", "WebViewPoint", "X509Certificate"};
    /**
     * Holds one entry for each index from 19 to 28, chosen by kind minus 19; a WebViewClientImpl,
     * index 26, uses entry 7, which holds 8.
     */
    private static final int[] SET_UP_SELECTORS = {0, 1, 2, 3, 4, 5, 6, 8, 24, 25};

    public final ProxyApiRegistrar registrar;

    public AndroidWebkitLibraryPigeonProxyApiBaseCodec(ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override // channel.MessageCodec
    protected void writeValue(DataOutputStream out, Object value) throws IOException {
        // Starts at the last index and stops at the first match; kind ends at -1 when nothing
        // matches, and the value is then left to the base codec.
        int kind = TYPES.length - 1;
        while (kind >= 0 && !TYPES[kind].isInstance(value)) {
            kind--;
        }
        if (kind < 0) {
            super.writeValue(out, value);
            return;
        }
        // A null identifier means the object was never added or its weak entry is gone, so it is
        // announced and gets a new identifier.
        Long identifier = registrar.instanceManager.getIdentifier(value);
        out.write(128);
        out.writeLong(identifier != null ? identifier : announce(value, kind));
    }

    @Override // channel.MessageCodec
    protected Object readValueOfType(byte type, ByteBuffer in) {
        // The cast is needed because a Java byte is signed and 128 reads back as -128; an unknown
        // or collected identifier yields null.
        return type == (byte) 128 ? registrar.instanceManager.getInstance(in.getLong()) : super.readValueOfType(type, in);
    }

    private long announce(Object value, int kind) {
        // The object is added before the message is sent, so the identifier in the announcement is
        // the same one that writeValue then writes.
        long identifier = registrar.instanceManager.addHostCreatedInstance(value);
        List<Object> args = new ArrayList<>(List.of(identifier));
        args.addAll(fields(value));
        ProxyApiCodecFunction callback = new ProxyApiCodecFunction(value, kind);
        // Indices below 19 pass kind plus one to PigeonApiMessageHandler, so index 5 gives 6; the
        // rest go through SetUpMessageHandler with their SET_UP_SELECTORS entry.
        registrar.send("PigeonApi" + APIS[kind] + ".pigeon_newInstance", args,
                kind < 19 ? new PigeonApiMessageHandler(kind + 1, callback) : new SetUpMessageHandler(SET_UP_SELECTORS[kind - 19], callback));
        return identifier;
    }

    /**
     * Only eight types carry fields after the identifier, in the order listed here; every other
     * type is announced with its identifier alone.
     */
    private static List<Object> fields(Object value) {
        if (value instanceof ConsoleMessage) {
            ConsoleMessage message = (ConsoleMessage) value;
            // The level is sent as the name of its enum constant.
            return Arrays.asList(message.lineNumber(), message.message(), message.messageLevel().name(), message.sourceId());
        } else if (value instanceof WebChromeClient.FileChooserParams) {
            WebChromeClient.FileChooserParams params = (WebChromeClient.FileChooserParams) value;
            // The accept types array is sent as a list, and the mode as its plain int.
            return Arrays.asList(params.isCaptureEnabled(), Arrays.asList(params.getAcceptTypes()), params.getMode(),
                    params.getFilenameHint());
        } else if (value instanceof PermissionRequest) {
            return List.of(Arrays.asList(((PermissionRequest) value).getResources()));
        } else if (value instanceof SslError) {
            return Arrays.asList(((SslError) value).getCertificate(), ((SslError) value).getUrl());
        } else if (value instanceof WebResourceError) {
            // The description's CharSequence is turned into a String.
            return List.of(((WebResourceError) value).getErrorCode(), ((WebResourceError) value).getDescription().toString());
        } else if (value instanceof WebResourceRequest) {
            WebResourceRequest request = (WebResourceRequest) value;
            return Arrays.asList(request.getUrl().toString(), request.isForMainFrame(), request.isRedirect(),
                    request.hasGesture(), request.getMethod(), request.getRequestHeaders());
        } else if (value instanceof WebResourceResponse) {
            return List.of(((WebResourceResponse) value).getStatusCode());
        } else if (value instanceof WebViewPoint) {
            return List.of(((WebViewPoint) value).x, ((WebViewPoint) value).y);
        }
        return List.of();
    }

    /**
     * Returns logFailure's null; a successful result logs nothing, and a failure is logged under
     * the name at APIS[kind].
     */
    private static Object announced(int kind, CallResult result) {
        return PigeonApiBase.logFailure("Announcing a " + APIS[kind], result);
    }

    /**
     * s through k each fix one index, s for 0 and k for 28, so a result is logged against its type
     * with only the value and the result in hand.
     */
    static Object s(Object value, CallResult result) {
        return announced(0, result);
    }

    static Object B(Object value, CallResult result) {
        return announced(1, result);
    }

    static Object h(Object value, CallResult result) {
        return announced(2, result);
    }

    static Object n(Object value, CallResult result) {
        return announced(3, result);
    }

    static Object A(Object value, CallResult result) {
        return announced(4, result);
    }

    static Object o(Object value, CallResult result) {
        return announced(5, result);
    }

    static Object C(Object value, CallResult result) {
        return announced(6, result);
    }

    static Object f(Object value, CallResult result) {
        return announced(7, result);
    }

    static Object b(Object value, CallResult result) {
        return announced(8, result);
    }

    static Object r(Object value, CallResult result) {
        return announced(9, result);
    }

    static Object g(Object value, CallResult result) {
        return announced(10, result);
    }

    static Object x(Object value, CallResult result) {
        return announced(11, result);
    }

    static Object q(Object value, CallResult result) {
        return announced(12, result);
    }

    static Object j(Object value, CallResult result) {
        return announced(13, result);
    }

    static Object d(Object value, CallResult result) {
        return announced(14, result);
    }

    static Object z(Object value, CallResult result) {
        return announced(15, result);
    }

    static Object l(Object value, CallResult result) {
        return announced(16, result);
    }

    static Object i(Object value, CallResult result) {
        return announced(17, result);
    }

    static Object e(Object value, CallResult result) {
        return announced(18, result);
    }

    static Object m(Object value, CallResult result) {
        return announced(19, result);
    }

    static Object y(Object value, CallResult result) {
        return announced(20, result);
    }

    static Object t(Object value, CallResult result) {
        return announced(21, result);
    }

    static Object c(Object value, CallResult result) {
        return announced(22, result);
    }

    static Object a(Object value, CallResult result) {
        return announced(23, result);
    }

    static Object v(Object value, CallResult result) {
        return announced(24, result);
    }

    static Object w(Object value, CallResult result) {
        return announced(25, result);
    }

    static Object u(Object value, CallResult result) {
        return announced(26, result);
    }

    static Object p(Object value, CallResult result) {
        return announced(27, result);
    }

    /**
     * The last index, 28, which is X509Certificate; the value itself is not used.
     */
    static Object k(Object value, CallResult result) {
        return announced(28, result);
    }
}
