/*
 * Creates WebViewClientImpl instances in the registrar's shared instance manager, and sets their
 * returnValueForShouldOverrideUrlLoading field from argument 1.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;

/** The web view clients that the app creates. */
public final class PigeonApiWebViewClient extends PigeonApiBase {
    public final ProxyApiRegistrar registrar;

    public PigeonApiWebViewClient(ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public static final class Companion {
        static void a(PigeonApiWebViewClient api, Object message, Reply reply) {
            run(message, reply, args -> api.registrar.instanceManager.addAppCreatedInstance(
                    new WebViewClientProxyApi.WebViewClientImpl(api), identifier(args, 0)));
        }

        static void b(PigeonApiWebViewClient api, Object message, Reply reply) {
            // The cast needs the package's WebViewClientImpl because only it has this field; a
            // platform WebViewClient from elsewhere fails with ClassCastException.
            run(message, reply, args -> ((WebViewClientProxyApi.WebViewClientImpl) args.get(0))
                    .returnValueForShouldOverrideUrlLoading = arg(args, 1));
        }
    }
}
