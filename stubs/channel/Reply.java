package channel;

import messaging.ReplyCallback;

/** Stand-in for the host's reply: the callback that answers a handler's message. */
public interface Reply extends ReplyCallback {
}
