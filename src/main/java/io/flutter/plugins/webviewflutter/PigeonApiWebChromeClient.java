/*
 * Creates WebChromeClientImpl instances for the app and sets their handles fields for file
 * choosing, console messages and JavaScript alerts, confirms and prompts. Creation stores the
 * client in the registrar's shared instance manager under argument 0's identifier. Every setter
 * then takes such a client as argument 0 and the value for its field in argument 1.
 */
package io.flutter.plugins.webviewflutter;

import java.util.List;

import channel.Reply;

/** The chrome clients that the app creates. */
public final class PigeonApiWebChromeClient extends PigeonApiBase {
    public final ProxyApiRegistrar registrar;

    public PigeonApiWebChromeClient(ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public static final class Companion {
        /**
         * Casts to the package's WebChromeClientImpl rather than the platform WebChromeClient
         * because the handles fields exist only there; any other client fails with
         * ClassCastException.
         */
        private static WebChromeClientProxyApi.WebChromeClientImpl client(List<Object> args) {
            return (WebChromeClientProxyApi.WebChromeClientImpl) args.get(0);
        }

        static void d(PigeonApiWebChromeClient api, Object message, Reply reply) {
            run(message, reply, args -> api.registrar.instanceManager.addAppCreatedInstance(
                    new WebChromeClientProxyApi.WebChromeClientImpl(api), identifier(args, 0)));
        }

        static void c(PigeonApiWebChromeClient api, Object message, Reply reply) {
            run(message, reply, args -> client(args).handlesFileChooser = arg(args, 1));
        }

        static void a(PigeonApiWebChromeClient api, Object message, Reply reply) {
            run(message, reply, args -> client(args).handlesConsoleMessages = arg(args, 1));
        }

        static void e(PigeonApiWebChromeClient api, Object message, Reply reply) {
            run(message, reply, args -> client(args).handlesJsAlert = arg(args, 1));
        }

        static void b(PigeonApiWebChromeClient api, Object message, Reply reply) {
            run(message, reply, args -> client(args).handlesJsConfirm = arg(args, 1));
        }

        static void f(PigeonApiWebChromeClient api, Object message, Reply reply) {
            run(message, reply, args -> client(args).handlesJsPrompt = arg(args, 1));
        }
    }
}
