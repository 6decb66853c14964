/*
 * Sends each message and reply for PigeonApiWebChromeClient to one of six Companion methods,
 * chosen by the final selector, with the stored API object passed first. These Companion methods
 * are separate from the static PigeonApiWebChromeClient.i that SetUpMessageHandler calls for its
 * selector 0.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;
import messaging.MessageHandler;

public final class WebChromeClientMessageHandler implements MessageHandler {
    /**
     * Shared by every call this instance handles; apart from it and the selector the handler keeps
     * no state.
     */
    public final PigeonApiWebChromeClient webChromeClient;
    // Picks the Companion handler this instance forwards to.
    public final int selector;

    public WebChromeClientMessageHandler(PigeonApiWebChromeClient pigeonApiWebChromeClient, int selector) {
        this.selector = selector;
        this.webChromeClient = pigeonApiWebChromeClient;
    }

    @Override // messaging.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        // Selectors 0 to 4 map to d, c, a, e and b; 5 and every other value go to f.
        switch (this.selector) {
            case 0:
                PigeonApiWebChromeClient.Companion.d(this.webChromeClient, message, reply);
                return;
            case 1:
                PigeonApiWebChromeClient.Companion.c(this.webChromeClient, message, reply);
                return;
            case 2:
                PigeonApiWebChromeClient.Companion.a(this.webChromeClient, message, reply);
                return;
            case 3:
                PigeonApiWebChromeClient.Companion.e(this.webChromeClient, message, reply);
                return;
            case 4:
                PigeonApiWebChromeClient.Companion.b(this.webChromeClient, message, reply);
                return;
            default:
                PigeonApiWebChromeClient.Companion.f(this.webChromeClient, message, reply);
                return;
        }
    }
}
