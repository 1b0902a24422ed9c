/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

/**
 * A message for a user (comment, vote, follow, reward, system). api/content/show/msg/getMsgState
 * counts the unread ones per type.
 */
public class Message {

    public static final String CMT = "cmt";
    public static final String VOTE = "vote";
    public static final String FOLLOW = "follow";
    public static final String REWARD = "reward";
    public static final String SYSTEM = "system";
    public static final String[] TYPES = {CMT, VOTE, FOLLOW, REWARD, SYSTEM};

    public final String id;
    /** Receiver. */
    public final String userId;
    public final String type;
    /** Who caused it (may be null for system messages). */
    public final String fromUserId;
    public final String content;
    /** The article or comment the message is about (comment: the new comment), or null. */
    public String contentId;
    public final long createTime;
    public boolean read;

    public Message(String id, String userId, String type, String fromUserId, String content, long createTime) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.fromUserId = fromUserId;
        this.content = content;
        this.createTime = createTime;
    }
}
