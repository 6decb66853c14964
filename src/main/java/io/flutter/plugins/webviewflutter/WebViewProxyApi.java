/*
 * Provides the WebView subclass the app creates, which reports every scroll to the app, plus c,
 * which answers a callback with a successful CallResult.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.WebView;

import java.util.List;

import functions.UnaryFunction;
import results.CallResult;

/** The web view that the app creates, and its answers that come later. */
public final class WebViewProxyApi {
    static void c(UnaryFunction callback, String value) {
        callback.apply(CallResult.success(value));
    }

    public static class WebViewPlatformView extends WebView {
        public final PigeonApiWebView api;

        public WebViewPlatformView(PigeonApiWebView api) {
            super(api.registrar.context);
            this.api = api;
        }

        static Object a(CallResult result) {
            return PigeonApiBase.logFailure("onScrollChanged", result);
        }

        @Override // android.view.View
        protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
            // super runs first, keeping the platform's own handling ahead of the report. A scroll
            // from 0,0 to 10,20 sends this view, 10, 20, 0, 0.
            super.onScrollChanged(left, top, oldLeft, oldTop);
            api.registrar.send("PigeonApiWebView.onScrollChanged", List.of(this, left, top, oldLeft, oldTop),
                    new SetUpMessageHandler(7, new ProxyApiDecoder(23)));
        }
    }
}
