/*
 * Creates JavaScript channels for the app: each JavaScriptChannel is built from this API and
 * argument 1, then stored in the registrar's instance manager under the identifier in argument 0.
 */
package io.flutter.plugins.webviewflutter;

import channel.Reply;

/** The JavaScript channels that the app creates. */
public final class PigeonApiJavaScriptChannel extends PigeonApiBase {
    public final ProxyApiRegistrar registrar;

    public PigeonApiJavaScriptChannel(ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public static final class Companion {
        static void a(PigeonApiJavaScriptChannel api, Object message, Reply reply) {
            run(message, reply, args -> api.registrar.instanceManager.addAppCreatedInstance(
                    new JavaScriptChannel(api, arg(args, 1)), identifier(args, 0)));
        }
    }
}
