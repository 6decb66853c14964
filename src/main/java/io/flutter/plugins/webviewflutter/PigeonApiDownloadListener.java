/*
 * Creates download listeners for the app: a new DownloadListenerImpl built from this API is added
 * to the registrar's shared instance manager under the identifier read from argument 0.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;

/** The download listeners that the app creates. */
public final class PigeonApiDownloadListener extends PigeonApiBase {
    public final ProxyApiRegistrar registrar;

    public PigeonApiDownloadListener(ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public static final class Companion {
        static void a(PigeonApiDownloadListener api, Object message, Reply reply) {
            run(message, reply, args -> api.registrar.instanceManager.addAppCreatedInstance(
                    new DownloadListenerProxyApi.DownloadListenerImpl(api), identifier(args, 0)));
        }
    }
}
