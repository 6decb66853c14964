package messaging;

/**
 * Stand-in for the host's reply callback: receives the decoded answer to a message sent on a
 * channel, or null when nobody answered.
 */
public interface ReplyCallback {
    void onReply(Object reply);
}
