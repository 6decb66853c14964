/*
 * Decodes incoming bytes for the handler and encodes its answer; send does the reverse.
 */
package channel;

import messaging.MessageBus;
import messaging.MessageHandler;
import messaging.ReplyCallback;

/** Stand-in for the host's named channel: carries coded messages and answers over the bus. */
public final class MessageChannel {
    public final MessageBus bus;
    public final String name;
    public final MessageCodec codec;

    public MessageChannel(MessageBus bus, String name, MessageCodec codec) {
        this.bus = bus;
        this.name = name;
        this.codec = codec;
    }

    public void setMessageHandler(MessageHandler handler) {
        bus.setReceiver(name, (message, reply) -> handler.onMessage(codec.decode(message), answer -> reply.accept(codec.encode(answer))));
    }

    public void send(Object message, ReplyCallback callback) {
        bus.send(name, codec.encode(message), callback == null ? null : answer -> callback.onReply(codec.decode(answer)));
    }
}
