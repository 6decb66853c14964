package channel;

import messaging.ReplyCallback;

/**
 * Stand-in for the host's reply to a message: the callback that answers the message a handler
 * received.
 */
public interface Reply extends ReplyCallback {
}
