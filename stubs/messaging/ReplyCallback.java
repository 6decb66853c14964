/*
 * MessageChannel passes it the decoded answers.
 */
package messaging;

/** Stand-in for the host's callback of an answer; null when nobody answered. */
public interface ReplyCallback {
    void onReply(Object reply);
}
