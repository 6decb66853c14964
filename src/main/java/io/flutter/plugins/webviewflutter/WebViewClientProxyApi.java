/*
 * Forwards WebView navigation, error and request events to the app as messages on channels named
 * PigeonApiWebViewClient.<event>, with this client first and the event's values after it. Page
 * start, finish, resource load, commit and authentication events are not sent at once. They are
 * posted to the registrar's main handler, so they leave only when the main looper runs. The
 * remaining events go out during the callback itself. Replies are never awaited here, and the
 * static single-letter methods that take a CallResult pass it to PigeonApiBase.logFailure under
 * the event's name.
 */
package io.flutter.plugins.webviewflutter;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.*;

import java.util.Arrays;

import results.CallResult;

/** The web view client that the app creates. */
public final class WebViewClientProxyApi {
    public static class WebViewClientImpl extends WebViewClient {
        public final PigeonApiWebViewClient api;
        /**
         * Set by the app beforehand and returned by both shouldOverrideUrlLoading overloads: true
         * tells WebView to stop the load, false lets it continue.
         */
        public boolean returnValueForShouldOverrideUrlLoading;

        public WebViewClientImpl(PigeonApiWebViewClient api) {
            this.api = api;
        }

        /**
         * Sends one event, with selector and decoder going into the reply handler. urlLoading
         * reuses decoder 13, so from there on each event's decoder is one below its selector;
         * check both numbers when adding an event.
         */
        private void report(String event, int selector, int decoder, Object... args) {
            api.registrar.send("PigeonApiWebViewClient." + event, Arrays.asList(args),
                    new SetUpMessageHandler(selector, new ProxyApiDecoder(decoder)));
        }

        /**
         * Sends onPageStarted with the client, view and url; the favicon WebView passed is not
         * forwarded.
         */
        static void m(WebViewClientImpl impl, WebView view, String url) {
            impl.report("onPageStarted", 9, 9, impl, view, url);
        }

        static void f(WebViewClientImpl impl, WebView view, String url) {
            impl.report("onPageFinished", 10, 10, impl, view, url);
        }

        static void u(WebViewClientImpl impl, WebView view, String url) {
            impl.report("onLoadResource", 18, 17, impl, view, url);
        }

        static void h(WebViewClientImpl impl, WebView view, String url) {
            impl.report("onPageCommitVisible", 19, 18, impl, view, url);
        }

        /**
         * Sends the handler itself so the app can act on it later, for instance by proceeding with
         * a user name and password.
         */
        static void l(WebViewClientImpl impl, WebView view, HttpAuthHandler handler, String host, String realm) {
            impl.report("onReceivedHttpAuthRequest", 16, 15, impl, view, handler, host, realm);
        }

        /**
         * Sends realm, account and args in the order WebView gave them.
         */
        static void v(WebViewClientImpl impl, WebView view, String realm, String account, String args) {
            impl.report("onReceivedLoginRequest", 21, 20, impl, view, realm, account, args);
        }

        static Object q(CallResult result) {
            return PigeonApiBase.logFailure("onPageStarted", result);
        }

        static Object c(CallResult result) {
            return PigeonApiBase.logFailure("onPageFinished", result);
        }

        static Object a(CallResult result) {
            return PigeonApiBase.logFailure("onReceivedHttpError", result);
        }

        static Object y(CallResult result) {
            return PigeonApiBase.logFailure("onReceivedRequestError", result);
        }

        /**
         * One logger serves both URL-loading events, which is why its label names both.
         */
        static Object r(CallResult result) {
            return PigeonApiBase.logFailure("requestLoading and urlLoading", result);
        }

        static Object o(CallResult result) {
            return PigeonApiBase.logFailure("doUpdateVisitedHistory", result);
        }

        static Object t(CallResult result) {
            return PigeonApiBase.logFailure("onReceivedHttpAuthRequest", result);
        }

        static Object x(CallResult result) {
            return PigeonApiBase.logFailure("onFormResubmission", result);
        }

        static Object g(CallResult result) {
            return PigeonApiBase.logFailure("onLoadResource", result);
        }

        static Object d(CallResult result) {
            return PigeonApiBase.logFailure("onPageCommitVisible", result);
        }

        static Object B(CallResult result) {
            return PigeonApiBase.logFailure("onReceivedClientCertRequest", result);
        }

        static Object w(CallResult result) {
            return PigeonApiBase.logFailure("onReceivedLoginRequest", result);
        }

        static Object p(CallResult result) {
            return PigeonApiBase.logFailure("onReceivedSslError", result);
        }

        static Object A(CallResult result) {
            return PigeonApiBase.logFailure("onScaleChanged", result);
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Posted rather than sent: the message leaves only when the main looper runs this
            // task, after the callback has returned.
            api.registrar.mainHandler.post(new WebViewClientRunnable(this, view, url, 0));
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView view, String url) {
            api.registrar.mainHandler.post(new WebViewClientRunnable(this, view, url, 1));
        }

        @Override // android.webkit.WebViewClient
        public void onLoadResource(WebView view, String url) {
            api.registrar.mainHandler.post(new WebViewClientRunnable(this, view, url, 2));
        }

        @Override // android.webkit.WebViewClient
        public void onPageCommitVisible(WebView view, String url) {
            api.registrar.mainHandler.post(new WebViewClientRunnable(this, view, url, 3));
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            api.registrar.mainHandler.post(new HttpAuthRunnable(this, view, handler, host, realm));
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            api.registrar.mainHandler.post(new HttpAuthRunnable(this, view, realm, account, args));
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            report("onReceivedHttpError", 11, 11, this, view, request, response);
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Reported to the app as onReceivedRequestError, not under WebView's own name.
            report("onReceivedRequestError", 12, 12, this, view, request, error);
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The return does not wait for the app; it comes from the preset flag.
            report("requestLoading", 13, 13, this, view, request);
            return returnValueForShouldOverrideUrlLoading;
        }

        @Override // android.webkit.WebViewClient
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The older overload sends the URL string instead of a request object, under the
            // urlLoading name.
            report("urlLoading", 14, 13, this, view, url);
            return returnValueForShouldOverrideUrlLoading;
        }

        @Override // android.webkit.WebViewClient
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            report("doUpdateVisitedHistory", 15, 14, this, view, url, isReload);
        }

        @Override // android.webkit.WebViewClient
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Both Message objects are sent so the app can later choose which one to deliver to
            // its target.
            report("onFormResubmission", 17, 16, this, view, dontResend, resend);
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            report("onReceivedClientCertRequest", 20, 19, this, view, request);
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Sends the SslErrorHandler with the error so the app can answer later; nothing
            // proceeds or cancels here.
            report("onReceivedSslError", 22, 21, this, view, handler, error);
        }

        @Override // android.webkit.WebViewClient
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            // WebView gives floats, and both are widened to double before sending, so 1.5f arrives
            // as 1.5.
            report("onScaleChanged", 23, 22, this, view, (double) oldScale, (double) newScale);
        }
    }
}
