/*
 * Registers the shared-preferences, URL-launcher and web-view handlers on one MessageBus, then
 * sends sample calls and prints the first reply of each. CODEC lets a Ref cross a channel as its
 * long id. replies and listen let tests drive a channel from either end, and both go through
 * CODEC. Registration has to come before the calls, because the bus answers null for a name that
 * has no receiver.
 */
package io.flutter.plugins;

import android.content.Context;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin;
import io.flutter.plugins.urllauncher.UrlLauncher;
import io.flutter.plugins.webviewflutter.ProxyApiRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.*;

import channel.MessageChannel;
import channel.MessageCodec;
import messaging.MessageBus;

/** The app's side of the channels, shared with the tests, and the example that plays it; a Ref is an identifier. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * CODEC writes a Ref as tag 128 followed by the id as 8 big-endian bytes.
     */
    public record Ref(long id) {
    }

    /**
     * 128 is not one of the base codec's tags, so the two cannot clash, but writeValue and
     * readValueOfType must keep using the same tag.
     */
    public static final MessageCodec CODEC = new MessageCodec() {
        @Override // channel.MessageCodec
        protected void writeValue(DataOutputStream out, Object value) throws IOException {
            if (value instanceof Ref) {
                out.write(128);
                out.writeLong(((Ref) value).id());
            } else {
                // All other values go to the base codec, which throws IllegalArgumentException for
                // types it does not support.
                super.writeValue(out, value);
            }
        }

        @Override // channel.MessageCodec
        protected Object readValueOfType(byte type, ByteBuffer in) {
            // The cast is needed because byte is signed: 128 becomes -128, and that is the value
            // the read tag holds.
            return type == (byte) 128 ? new Ref(in.getLong()) : super.readValueOfType(type, in);
        }
    };

    /** Sends the arguments on the channel; its answers arrive in the list, now or later. */
    public static List<Object> replies(MessageBus bus, String channel, Object... args) {
        List<Object> replies = new ArrayList<>();
        // The arguments travel as one List, so replies(bus, "x", "a", 1) arrives at the handler as
        // [a, 1], and the result stays empty until the reply callback fires.
        new MessageChannel(bus, channel, CODEC).send(Arrays.asList(args), replies::add);
        return replies;
    }

    /** Answers every message on the channel with the reply and keeps the messages. */
    public static List<Object> listen(MessageBus bus, String channel, Object reply) {
        List<Object> messages = new ArrayList<>();
        new MessageChannel(bus, channel, CODEC).setMessageHandler((message, answer) -> {
            messages.add(message);
            answer.onReply(reply);
        });
        return messages;
    }

    private static void print(MessageBus bus, String channel, Object... args) {
        // This reads element 0 at once, so the reply must arrive before send returns; otherwise
        // get(0) throws IndexOutOfBoundsException.
        System.out.println(channel + " " + Arrays.asList(args) + " -> " + replies(bus, channel, args).get(0));
    }

    @Test
    public void run() {
        MessageBus bus = new MessageBus();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesPlugin.register(bus, context);
        UrlLauncher.register(bus, context);
        ProxyApiRegistrar.register(bus, context, "app_assets");
        print(bus, "SharedPreferencesApi.setString", "greeting", "hello");
        print(bus, "SharedPreferencesApi.setInt", "visits", 3);
        print(bus, "SharedPreferencesApi.getAll", "", null);
        print(bus, "UrlLauncherApi.canLaunchUrl", "https://example.com/");
        print(bus, "PigeonApiWebView.create", 1);
        print(bus, "PigeonApiWebView.loadUrl", new Ref(1), "https://example.com/", Map.of());
        print(bus, "PigeonApiWebView.getUrl", new Ref(1));
    }
}
