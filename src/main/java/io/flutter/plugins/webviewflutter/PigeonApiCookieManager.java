/*
 * Drives the process-wide CookieManager: handing out the shared instance, setting and reading
 * cookies, third-party cookie acceptance and clearing every cookie. Except for the instance
 * getter, each method casts argument 0 to CookieManager. Clearing finishes through a callback
 * rather than when the lambda returns, so it goes through later.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.CookieManager;

import java.util.List;

import channel.Reply;
import messaging.ReplyCallback;
import results.CallResult;

/** The web views' cookies. */
public final class PigeonApiCookieManager extends PigeonApiBase {
    public static final class Companion {
        private static CookieManager manager(List<Object> args) {
            return (CookieManager) args.get(0);
        }

        static Object a(ReplyCallback reply, CallResult result) {
            return reply(reply, result);
        }

        static void e(PigeonApiCookieManager api, Object message, Reply reply) {
            answer(message, reply, args -> CookieManager.getInstance());
        }

        static void b(PigeonApiCookieManager api, Object message, Reply reply) {
            run(message, reply, args -> manager(args).setCookie(arg(args, 1), arg(args, 2)));
        }

        static void f(PigeonApiCookieManager api, Object message, Reply reply) {
            // removeAllCookies reports completion through a ValueCallback, so the reply is wrapped
            // in a ValueCallbackHandler over CompanionCallFunction instead of being answered when
            // the lambda returns.
            later(message, reply, args -> manager(args).removeAllCookies(new ValueCallbackHandler(0, new CompanionCallFunction(reply, 0))));
        }

        static void c(PigeonApiCookieManager api, Object message, Reply reply) {
            // Acceptance is set per web view: argument 1 is the WebView and argument 2 the boolean
            // flag.
            run(message, reply, args -> manager(args).setAcceptThirdPartyCookies(arg(args, 1), arg(args, 2)));
        }

        static void d(PigeonApiCookieManager api, Object message, Reply reply) {
            answer(message, reply, args -> manager(args).getCookie((String) args.get(1)));
        }
    }
}
