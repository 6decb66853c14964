package io.flutter.plugins;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import channel.MessageChannel;
import channel.MessageCodec;
import messaging.MessageBus;

/**
 * Plays the app's side of the channels in the tests and the example. An object that crosses as
 * an identifier is a Ref on this side.
 */
public final class AppSide {
    /** An object on the Android side, by its identifier. */
    public record Ref(long id) {
    }

    public static final MessageCodec CODEC = new MessageCodec() {
        @Override // channel.MessageCodec
        protected void writeValue(DataOutputStream out, Object value) throws IOException {
            if (value instanceof Ref) {
                out.write(128);
                out.writeLong(((Ref) value).id());
            } else {
                super.writeValue(out, value);
            }
        }

        @Override // channel.MessageCodec
        protected Object readValueOfType(byte type, ByteBuffer in) {
            return type == (byte) 128 ? new Ref(in.getLong()) : super.readValueOfType(type, in);
        }
    };

    private AppSide() {
    }

    /** Sends the arguments on the channel and returns the reply that came back at once. */
    public static Object send(MessageBus bus, String channel, Object... args) {
        Object[] reply = {"no reply yet"};
        new MessageChannel(bus, channel, CODEC).send(Arrays.asList(args), answer -> reply[0] = answer);
        return reply[0];
    }

    /** Answers every message on the channel with the given reply and keeps the messages. */
    public static List<Object> listen(MessageBus bus, String channel, Object reply) {
        List<Object> messages = new ArrayList<>();
        new MessageChannel(bus, channel, CODEC).setMessageHandler((message, answer) -> {
            messages.add(message);
            answer.onReply(reply);
        });
        return messages;
    }
}
