package messaging;

import channel.Reply;

/**
 * Stand-in for the host's message handler: receives the decoded message sent on one channel and
 * answers it through the reply.
 */
public interface MessageHandler {
    void onMessage(Object message, Reply reply);
}
