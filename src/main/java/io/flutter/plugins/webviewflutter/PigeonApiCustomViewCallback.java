/*
 * Exposes one operation: calling onCustomViewHidden on the callback in argument 0, which tells the
 * platform that the page's custom view has been dismissed.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.WebChromeClient;

import channel.Reply;

/** What a page's custom view waits on until the app hides it. */
public final class PigeonApiCustomViewCallback extends PigeonApiBase {
    public static final class Companion {
        static void a(PigeonApiCustomViewCallback api, Object message, Reply reply) {
            call(message, reply, WebChromeClient.CustomViewCallback::onCustomViewHidden);
        }
    }
}
