/*
 * An unknown name answers null, and a null reply callback drops the answer.
 */
package messaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Stand-in for the host's message bus: a name's receiver answers on the calling thread, or null. */
public final class MessageBus {
    private final Map<String, BiConsumer<byte[], Consumer<byte[]>>> receivers = new ConcurrentHashMap<>();

    public void setReceiver(String name, BiConsumer<byte[], Consumer<byte[]>> receiver) {
        receivers.put(name, receiver);
    }

    public void send(String name, byte[] message, Consumer<byte[]> reply) {
        receivers.getOrDefault(name, (bytes, answer) -> answer.accept(null)).accept(message, reply == null ? answer -> { } : reply);
    }
}
