/*
 * Delivers a reply received for an outgoing channel call by passing the raw reply and a stored
 * callback to a static method on one of the Pigeon API classes. The kind, set at construction,
 * picks the class, or for the web chrome client which of its ten methods. Nothing changes after
 * construction, so one instance serves one outgoing call type. The reply is not inspected here;
 * any checking or decoding of it and any use of the callback happen inside the chosen method.
 */
package io.flutter.plugins.webviewflutter;

import functions.UnaryFunction;
import messaging.ReplyCallback;

/**
 * Reply callback whose kind names which Pigeon API class interprets the reply. The wrapped callback
 * is passed along with each reply.
 */
public final class PigeonApiMessageHandler implements ReplyCallback {
    public final int kind;
    /**
     * Passed unchanged as the first argument of every branch; this class never invokes it itself.
     */
    public final UnaryFunction callback;

    /**
     * Takes kind first, then the callback, unlike the value-first constructors of several other
     * classes in this package.
     */
    public PigeonApiMessageHandler(int kind, UnaryFunction callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // messaging.ReplyCallback
    public final void onReply(Object reply) {
        // Kinds 0 to 19 each map to a different API class. Kinds 20 to 28 and the default all
        // target PigeonApiWebChromeClient, in the order e, c, h, k, f, a, g, b, j, then d.
        switch (this.kind) {
            case 0:
                AndroidWebkitLibraryPigeonInstanceManagerApi.a(this.callback, reply);
                return;
            case 1:
                PigeonApiAndroidMessage.a(this.callback, reply);
                return;
            case 2:
                PigeonApiCertificate.a(this.callback, reply);
                return;
            case 3:
                PigeonApiClientCertRequest.a(this.callback, reply);
                return;
            case 4:
                PigeonApiConsoleMessage.a(this.callback, reply);
                return;
            case 5:
                PigeonApiCookieManager.a(this.callback, reply);
                return;
            case 6:
                PigeonApiCustomViewCallback.a(this.callback, reply);
                return;
            case 7:
                PigeonApiDownloadListener.a(this.callback, reply);
                return;
            case 8:
                PigeonApiFileChooserParams.a(this.callback, reply);
                return;
            case 9:
                PigeonApiFlutterAssetManager.a(this.callback, reply);
                return;
            case 10:
                PigeonApiGeolocationPermissionsCallback.a(this.callback, reply);
                return;
            case 11:
                PigeonApiHttpAuthHandler.a(this.callback, reply);
                return;
            case 12:
                PigeonApiJavaScriptChannel.a(this.callback, reply);
                return;
            case 13:
                PigeonApiPermissionRequest.a(this.callback, reply);
                return;
            case 14:
                PigeonApiPrivateKey.a(this.callback, reply);
                return;
            case 15:
                PigeonApiSslCertificate.a(this.callback, reply);
                return;
            case 16:
                PigeonApiSslCertificateDName.a(this.callback, reply);
                return;
            case 17:
                PigeonApiSslError.a(this.callback, reply);
                return;
            case 18:
                PigeonApiSslErrorHandler.a(this.callback, reply);
                return;
            case 19:
                PigeonApiView.a(this.callback, reply);
                return;
            // From here on only the method changes, not the class; renumbering cases changes which
            // method any handler built with that number reaches.
            case 20:
                PigeonApiWebChromeClient.e(this.callback, reply);
                return;
            case 21:
                PigeonApiWebChromeClient.c(this.callback, reply);
                return;
            case 22:
                PigeonApiWebChromeClient.h(this.callback, reply);
                return;
            case 23:
                PigeonApiWebChromeClient.k(this.callback, reply);
                return;
            case 24:
                PigeonApiWebChromeClient.f(this.callback, reply);
                return;
            case 25:
                PigeonApiWebChromeClient.a(this.callback, reply);
                return;
            case 26:
                PigeonApiWebChromeClient.g(this.callback, reply);
                return;
            case 27:
                PigeonApiWebChromeClient.b(this.callback, reply);
                return;
            case 28:
                PigeonApiWebChromeClient.j(this.callback, reply);
                return;
            // Kind 29 and any value not matched above, negatives included, end up at d.
            default:
                PigeonApiWebChromeClient.d(this.callback, reply);
                return;
        }
    }
}
