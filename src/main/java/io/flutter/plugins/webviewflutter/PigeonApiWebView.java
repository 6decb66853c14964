/*
 * Creates WebViewPlatformView instances in the shared instance manager, then drives the WebViews
 * passed back as argument 0: loading, navigation and history checks, cache, JavaScript evaluation
 * and channels, clients, listeners, background and destruction. Only creation and the static
 * debugging switch skip that cast. Evaluation finishes through a callback, so it goes through
 * later instead of run.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.WebView;

import java.util.List;
import java.util.Map;

import channel.Reply;
import messaging.ReplyCallback;
import results.CallResult;

/** The web views that the app creates. */
public final class PigeonApiWebView extends PigeonApiBase {
    public final ProxyApiRegistrar registrar;

    public PigeonApiWebView(ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public static final class Companion {
        private static WebView view(List<Object> args) {
            return (WebView) args.get(0);
        }

        static Object s(ReplyCallback reply, CallResult result) {
            return reply(reply, result);
        }

        static void i(PigeonApiWebView api, Object message, Reply reply) {
            run(message, reply, args -> api.registrar.instanceManager.addAppCreatedInstance(
                    new WebViewProxyApi.WebViewPlatformView(api), identifier(args, 0)));
        }

        static void b(PigeonApiWebView api, Object message, Reply reply) {
            get(message, reply, WebView::getSettings);
        }

        static void u(PigeonApiWebView api, Object message, Reply reply) {
            run(message, reply, args -> view(args).loadData(arg(args, 1), arg(args, 2), arg(args, 3)));
        }

        static void k(PigeonApiWebView api, Object message, Reply reply) {
            // Arguments 1 to 5 follow loadDataWithBaseURL's order: base URL, data, MIME type,
            // encoding and history URL.
            run(message, reply, args -> view(args).loadDataWithBaseURL(arg(args, 1), arg(args, 2), arg(args, 3),
                    arg(args, 4), arg(args, 5)));
        }

        static void f(PigeonApiWebView api, Object message, Reply reply) {
            // Argument 2 holds the extra request headers as a Map<String, String>, the form taken
            // by the two-argument overload of loadUrl.
            run(message, reply, args -> view(args).loadUrl(arg(args, 1), PigeonApiBase.<Map<String, String>>arg(args, 2)));
        }

        static void a(PigeonApiWebView api, Object message, Reply reply) {
            // postUrl sends argument 2, the POST body as bytes, to the URL in argument 1.
            run(message, reply, args -> view(args).postUrl(arg(args, 1), arg(args, 2)));
        }

        static void c(PigeonApiWebView api, Object message, Reply reply) {
            get(message, reply, WebView::getUrl);
        }

        static void p(PigeonApiWebView api, Object message, Reply reply) {
            get(message, reply, WebView::canGoBack);
        }

        static void t(PigeonApiWebView api, Object message, Reply reply) {
            get(message, reply, WebView::canGoForward);
        }

        static void d(PigeonApiWebView api, Object message, Reply reply) {
            call(message, reply, WebView::goBack);
        }

        static void v(PigeonApiWebView api, Object message, Reply reply) {
            call(message, reply, WebView::goForward);
        }

        static void h(PigeonApiWebView api, Object message, Reply reply) {
            call(message, reply, WebView::reload);
        }

        /**
         * Argument 1 is clearCache's boolean: true also removes disk files, while false clears
         * only the in-memory cache.
         */
        static void m(PigeonApiWebView api, Object message, Reply reply) {
            set(message, reply, WebView::clearCache);
        }

        static void x(PigeonApiWebView api, Object message, Reply reply) {
            // evaluateJavascript delivers the script's result later through a ValueCallback, so
            // the reply is handed to a ValueCallbackHandler over CompanionCallFunction rather than
            // answered when the lambda returns.
            later(message, reply, args -> view(args).evaluateJavascript(arg(args, 1),
                    new ValueCallbackHandler(1, new CompanionCallFunction(reply, 1))));
        }

        static void l(PigeonApiWebView api, Object message, Reply reply) {
            get(message, reply, WebView::getTitle);
        }

        static void r(PigeonApiWebView api, Object message, Reply reply) {
            // Static and process-wide: argument 0 is the flag itself, not a web view, and it
            // applies to every WebView in the app.
            run(message, reply, args -> WebView.setWebContentsDebuggingEnabled(arg(args, 0)));
        }

        static void n(PigeonApiWebView api, Object message, Reply reply) {
            set(message, reply, WebView::setWebViewClient);
        }

        static void g(PigeonApiWebView api, Object message, Reply reply) {
            // Argument 1 is both the object exposed to pages and, through its channelName field,
            // the name pages reach it by; an object that is not a JavaScriptChannel fails the
            // cast.
            run(message, reply, args -> view(args).addJavascriptInterface(args.get(1), ((JavaScriptChannel) args.get(1)).channelName));
        }

        /**
         * Unlike adding, removal takes the channel's name string in argument 1, not the channel
         * object.
         */
        static void e(PigeonApiWebView api, Object message, Reply reply) {
            set(message, reply, WebView::removeJavascriptInterface);
        }

        static void q(PigeonApiWebView api, Object message, Reply reply) {
            set(message, reply, WebView::setDownloadListener);
        }

        static void j(PigeonApiWebView api, Object message, Reply reply) {
            set(message, reply, WebView::setWebChromeClient);
        }

        static void o(PigeonApiWebView api, Object message, Reply reply) {
            set(message, reply, WebView::setBackgroundColor);
        }

        /**
         * After destroy, the WebView must not be used again.
         */
        static void w(PigeonApiWebView api, Object message, Reply reply) {
            call(message, reply, WebView::destroy);
        }
    }
}
