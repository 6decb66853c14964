/*
 * Gets decoded messages and answers through the Reply.
 */
package messaging;

import channel.Reply;

/** Stand-in for the host's handler of the messages of one channel. */
public interface MessageHandler {
    void onMessage(Object message, Reply reply);
}
