/*
 * Forwards WebView chrome events to the app as messages on channels named
 * PigeonApiWebChromeClient.<event>, each carrying this client and the event's values as one list.
 * The handles* flags are set ahead of time. They decide whether file chooser and JavaScript dialog
 * events are sent at all, and what console messages report back to WebView. The static
 * single-letter methods take the app's later CallResult and pass it to PigeonApiBase.logFailure
 * under the event's name. b first turns a successful list of strings into Uri objects, and i, c
 * and j settle the pending JsResult before logging.
 */
package io.flutter.plugins.webviewflutter;

import android.net.Uri;
import android.view.View;
import android.webkit.*;

import java.util.Arrays;
import java.util.List;

import functions.UnaryFunction;
import results.CallResult;

/** The web chrome client that the app creates. */
public final class WebChromeClientProxyApi {
    public static class WebChromeClientImpl extends WebChromeClient {
        public final PigeonApiWebChromeClient api;
        public boolean handlesFileChooser;
        public boolean handlesConsoleMessages;
        public boolean handlesJsAlert;
        public boolean handlesJsConfirm;
        public boolean handlesJsPrompt;

        public WebChromeClientImpl(PigeonApiWebChromeClient api) {
            this.api = api;
        }

        /**
         * Sends one event. The varargs keep their order in the list, so the client always sits at
         * index 0 and the event's own values follow it.
         */
        private void report(String event, int kind, UnaryFunction callback, Object... args) {
            api.registrar.send("PigeonApiWebChromeClient." + event, Arrays.asList(args), new PigeonApiMessageHandler(kind, callback));
        }

        /**
         * Sends a JavaScript dialog event and always returns true, which tells WebView the
         * JsResult will be confirmed or cancelled later, once the app answers.
         */
        private boolean dialog(String event, int kind, JsResultCallback callback, Object... args) {
            report(event, kind, new CompanionCallFunction(callback, 2), args);
            return true;
        }

        static Object g(CallResult result) {
            return PigeonApiBase.logFailure("onProgressChanged", result);
        }

        /**
         * On success the answer must be a list of strings, and each is parsed into a Uri, so a
         * reply of two paths yields a Uri array of length two. On failure the logged result is
         * returned instead.
         */
        static Object b(CallResult result) {
            if (!result.isSuccess()) {
                return PigeonApiBase.logFailure("onShowFileChooser", result);
            }
            return ((List<?>) result.value).stream().map(path -> Uri.parse((String) path)).toArray(Uri[]::new);
        }

        static Object d(CallResult result) {
            return PigeonApiBase.logFailure("onPermissionRequest", result);
        }

        static Object h(CallResult result) {
            return PigeonApiBase.logFailure("onShowCustomView", result);
        }

        static Object a(CallResult result) {
            return PigeonApiBase.logFailure("onHideCustomView", result);
        }

        static Object e(CallResult result) {
            return PigeonApiBase.logFailure("onGeolocationPermissionsShowPrompt", result);
        }

        static Object f(CallResult result) {
            return PigeonApiBase.logFailure("onConsoleMessage", result);
        }

        /**
         * Settles the dialog before logging, so the page's waiting script resumes even when the
         * app's call failed.
         */
        private static Object end(String event, JsResult result, boolean confirm, ResultCompat answer) {
            if (confirm) {
                result.confirm();
            } else {
                result.cancel();
            }
            return PigeonApiBase.logFailure(event, answer.result);
        }

        static Object i(WebChromeClientImpl impl, JsResult result, ResultCompat answer) {
            // An alert has nothing to choose: any successful answer confirms it and a failed one
            // cancels it.
            return end("onJsAlert", result, answer.result.isSuccess(), answer);
        }

        static Object c(WebChromeClientImpl impl, JsResult result, ResultCompat answer) {
            // Only a value that is exactly Boolean.TRUE confirms; false, null or a failed call all
            // cancel.
            return end("onJsConfirm", result, Boolean.TRUE.equals(answer.result.value), answer);
        }

        static Object j(WebChromeClientImpl impl, JsPromptResult result, ResultCompat answer) {
            // Any non-null value is cast to String and becomes the prompt's text; null cancels the
            // prompt.
            if (answer.result.value != null) {
                result.confirm((String) answer.result.value);
            } else {
                result.cancel();
            }
            return PigeonApiBase.logFailure("onJsPrompt", answer.result);
        }

        @Override // android.webkit.WebChromeClient
        public void onProgressChanged(WebView view, int progress) {
            report("onProgressChanged", 20, new ProxyApiDecoder(2), this, view, progress);
        }

        @Override // android.webkit.WebChromeClient
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            // Returning false lets WebView use its own chooser and leaves filePathCallback unused.
            // Returning true commits to calling it once the app answers.
            if (!handlesFileChooser) {
                return false;
            }
            report("onShowFileChooser", 21, result -> {
                filePathCallback.onReceiveValue((Uri[]) new ProxyApiDecoder(3).apply(result));
                return null;
            }, this, view, params);
            return true;
        }

        @Override // android.webkit.WebChromeClient
        public void onPermissionRequest(PermissionRequest request) {
            report("onPermissionRequest", 22, new ProxyApiDecoder(4), this, request);
        }

        @Override // android.webkit.WebChromeClient
        public void onShowCustomView(View view, CustomViewCallback callback) {
            report("onShowCustomView", 23, new ProxyApiDecoder(5), this, view, callback);
        }

        @Override // android.webkit.WebChromeClient
        public void onHideCustomView() {
            report("onHideCustomView", 24, new ProxyApiDecoder(6), this);
        }

        @Override // android.webkit.WebChromeClient
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            report("onGeolocationPermissionsShowPrompt", 25, new ProxyApiDecoder(7), this, origin, callback);
        }

        @Override // android.webkit.WebChromeClient
        public boolean onConsoleMessage(ConsoleMessage message) {
            report("onConsoleMessage", 26, new ProxyApiDecoder(8), this, message);
            // The reply is not awaited: the flag alone tells WebView whether the message counts as
            // handled.
            return handlesConsoleMessages;
        }

        @Override // android.webkit.WebChromeClient
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // With the flag off, && skips the send and returns false, so WebView shows its own
            // alert.
            return handlesJsAlert && dialog("onJsAlert", 27, new JsResultCallback(this, result, 0), this, view, url, message);
        }

        @Override // android.webkit.WebChromeClient
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return handlesJsConfirm && dialog("onJsConfirm", 28, new JsResultCallback(this, result, 1), this, view, url, message);
        }

        @Override // android.webkit.WebChromeClient
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return handlesJsPrompt && dialog("onJsPrompt", 29, new JsResultCallback(this, result, 2), this, view, url, message,
                    defaultValue);
        }
    }
}
