/*
 * Applies settings to the WebSettings in argument 0: each method hands one WebSettings setter to
 * set, and the user-agent string is read back through get. The value's type follows the setter:
 * boolean for most, int for text zoom and mixed content mode, and String for the user agent.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.WebSettings;

import channel.Reply;

/** The settings of a web view. */
public final class PigeonApiWebSettings extends PigeonApiBase {
    public static final class Companion {
        static void l(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setDomStorageEnabled);
        }

        static void f(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setJavaScriptCanOpenWindowsAutomatically);
        }

        static void e(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setSupportMultipleWindows);
        }

        static void c(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setJavaScriptEnabled);
        }

        /**
         * A null or empty string makes the platform use its default user agent.
         */
        static void i(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setUserAgentString);
        }

        /**
         * true makes media wait for a user gesture before it plays.
         */
        static void b(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setMediaPlaybackRequiresUserGesture);
        }

        static void g(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setSupportZoom);
        }

        static void d(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setLoadWithOverviewMode);
        }

        static void k(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setUseWideViewPort);
        }

        /**
         * Whether on-screen zoom buttons are drawn; this matters only when built-in zoom controls
         * are enabled.
         */
        static void j(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setDisplayZoomControls);
        }

        static void a(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setBuiltInZoomControls);
        }

        static void o(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setAllowFileAccess);
        }

        static void h(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setAllowContentAccess);
        }

        static void m(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setGeolocationEnabled);
        }

        /**
         * The text zoom is a percentage: 100 is normal size and 150 makes text one and a half
         * times as large.
         */
        static void p(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setTextZoom);
        }

        static void q(PigeonApiWebSettings api, Object message, Reply reply) {
            get(message, reply, WebSettings::getUserAgentString);
        }

        /**
         * Takes one of WebSettings' MIXED_CONTENT_ int constants, which decide whether insecure
         * content may load inside a secure page.
         */
        static void n(PigeonApiWebSettings api, Object message, Reply reply) {
            set(message, reply, WebSettings::setMixedContentMode);
        }
    }
}
