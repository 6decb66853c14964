package messaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Stand-in for the host's message bus: hands the encoded bytes sent on a channel name to the
 * receiver set for that name, on the calling thread, and the encoded answer back. A name with no
 * receiver answers null.
 */
public final class MessageBus {
    /** Receives the encoded message of one channel name and answers it through reply. */
    public interface Receiver {
        void receive(byte[] message, Consumer<byte[]> reply);
    }

    private final Map<String, Receiver> receivers = new ConcurrentHashMap<>();

    public void setReceiver(String name, Receiver receiver) {
        if (receiver == null) {
            receivers.remove(name);
        } else {
            receivers.put(name, receiver);
        }
    }

    public void send(String name, byte[] message, Consumer<byte[]> reply) {
        Receiver receiver = receivers.get(name);
        if (receiver != null) {
            receiver.receive(message, reply == null ? answer -> { } : reply);
        } else if (reply != null) {
            reply.accept(null);
        }
    }
}
