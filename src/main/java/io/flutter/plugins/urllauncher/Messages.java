/*
 * Declares the URL launching operations and connects each one to a channel named UrlLauncherApi
 * plus the operation's name. A handler built with the operation's index calls one of the handle
 * methods, which unpack the argument list and reply through answer.
 */
package io.flutter.plugins.urllauncher;

import java.util.*;

import channel.MessageChannel;
import channel.MessageCodec;
import channel.Reply;
import messaging.MessageBus;

/** The URL launching API, and the helper that its handlers share. */
public final class Messages {
    interface Operation {
        Object run(List<Object> args) throws Exception;
    }

    /**
     * Replies once with a one-element list of the result, or, when the operation throws, with the
     * exception's simple class name, its message and null; this includes a ClassCastException from
     * a wrongly typed argument.
     */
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

    public interface UrlLauncherApi {
        boolean canLaunchUrl(String url);

        boolean launchUrl(String url, Map<String, String> headers);

        boolean openUrlInApp(String url);

        boolean closeWebView();

        boolean supportsCustomTabs();

        static void handleCanLaunchUrl(UrlLauncherApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.canLaunchUrl((String) args.get(0)));
        }

        /**
         * Argument 0 is the URL and argument 1 the header map, cast without checking its entries.
         */
        @SuppressWarnings("unchecked")
        static void handleLaunchUrl(UrlLauncherApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.launchUrl((String) args.get(0), (Map<String, String>) args.get(1)));
        }

        static void handleOpenUrlInApp(UrlLauncherApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.openUrlInApp((String) args.get(0)));
        }

        static void handleCloseWebView(UrlLauncherApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.closeWebView());
        }

        static void handleSupportsCustomTabs(UrlLauncherApi api, Object message, Reply reply) {
            answer(message, reply, args -> api.supportsCustomTabs());
        }

        static void setUp(MessageBus bus, UrlLauncherApi api) {
            String[] names = {"canLaunchUrl", "launchUrl", "openUrlInApp", "closeWebView", "supportsCustomTabs"};
            // The index given to UrlLauncherHandler is the position in names, so 0 is canLaunchUrl
            // and 4 is supportsCustomTabs.
            for (int i = 0; i < names.length; i++) {
                new MessageChannel(bus, "UrlLauncherApi." + names[i], new MessageCodec())
                        .setMessageHandler(new UrlLauncherHandler(api, i));
            }
        }
    }
}
