/*
 * Carries each message that a web page posts through this object on to the app, naming the channel
 * object as the sender.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.JavascriptInterface;

import java.util.Arrays;

import results.CallResult;

/** Exposed to a web view's pages under its name; each message posted reaches the app. */
public class JavaScriptChannel {
    public final PigeonApiJavaScriptChannel api;
    public final String channelName;

    public JavaScriptChannel(PigeonApiJavaScriptChannel api, String channelName) {
        this.api = api;
        this.channelName = channelName;
    }

    static Object b(CallResult result) {
        return PigeonApiBase.logFailure("postMessage", result);
    }

    @JavascriptInterface
    public void postMessage(String message) {
        // JavascriptInterface methods are called on a WebView background thread, not the UI
        // thread, so the send is posted through mainHandler instead of being run here.
        api.registrar.mainHandler.post(() -> api.registrar.send("PigeonApiJavaScriptChannel.postMessage",
                Arrays.asList(this, message), new PigeonApiMessageHandler(12, new ProxyApiDecoder(1))));
    }
}
