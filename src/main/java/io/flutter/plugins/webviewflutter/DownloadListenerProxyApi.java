/*
 * Forwards each download start in a web view to the app as a message on the listener's channel
 * group.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.DownloadListener;

import java.util.Arrays;

import results.CallResult;

/** The download listener that the app creates. */
public final class DownloadListenerProxyApi {
    public static class DownloadListenerImpl implements DownloadListener {
        public final PigeonApiDownloadListener api;

        public DownloadListenerImpl(PigeonApiDownloadListener api) {
            this.api = api;
        }

        /**
         * Logs a failed answer to onDownloadStart and returns null.
         */
        static Object a(CallResult result) {
            return PigeonApiBase.logFailure("onDownloadStart", result);
        }

        @Override // android.webkit.DownloadListener
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The listener itself goes first, so the codec sends it as its identifier, followed by
            // the five download details.
            api.registrar.send("PigeonApiDownloadListener.onDownloadStart",
                    Arrays.asList(this, url, userAgent, contentDisposition, mimetype, contentLength),
                    new PigeonApiMessageHandler(7, new ProxyApiDecoder(0)));
        }
    }
}
