package io.flutter.plugins.urllauncher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import channel.MessageChannel;
import channel.MessageCodec;
import channel.Reply;
import messaging.MessageBus;

/**
 * The URL launching API that the app calls. A message is the list of an operation's arguments;
 * its answer is [result], or [code, message, details] when the operation fails.
 */
public final class Messages {
    /** One operation on the arguments of a message; what it returns is the answer. */
    interface Operation {
        Object run(List<Object> args) throws Exception;
    }

    @SuppressWarnings("unchecked")
    static void answer(Object message, Reply reply, Operation operation) {
        List<Object> answer;
        try {
            answer = Collections.singletonList(operation.run((List<Object>) message));
        } catch (Exception e) {
            answer = Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null);
        }
        reply.onReply(answer);
    }

    /** Opens URLs in other apps or in this app's web view screen. */
    public interface UrlLauncherApi {
        boolean canLaunchUrl(String url);

        boolean launchUrl(String url, Map<String, String> headers);

        boolean openUrlInApp(String url, Map<String, String> headers);

        boolean closeWebView();

        boolean supportsCustomTabs();

        static void a(UrlLauncherApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.canLaunchUrl((String) args.get(0)));
        }

        @SuppressWarnings("unchecked")
        static void e(UrlLauncherApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.launchUrl((String) args.get(0), (Map<String, String>) args.get(1)));
        }

        @SuppressWarnings("unchecked")
        static void b(UrlLauncherApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.openUrlInApp((String) args.get(0), (Map<String, String>) args.get(1)));
        }

        static void d(UrlLauncherApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.closeWebView());
        }

        static void c(UrlLauncherApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.supportsCustomTabs());
        }

        static void setUp(MessageBus bus, UrlLauncherApi api) {
            String[] names = {"canLaunchUrl", "launchUrl", "openUrlInApp", "closeWebView", "supportsCustomTabs"};
            for (int i = 0; i < names.length; i++) {
                new MessageChannel(bus, "UrlLauncherApi." + names[i], new MessageCodec())
                        .setMessageHandler(new UrlLauncherHandler(api, i));
            }
        }
    }
}
