/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * api/content/show/msg/...: the user's messages. They are made where users act
 * ({@link Store#addMessage}): a comment or reply (cmt, contentId = the new comment), a like or
 * dislike (vote, content = what was done, contentId = the article or comment), a follow
 * (follow), a reward (reward, content = the amount, contentId = the article) and notices of the
 * service (system, content = the text). Each list is paged by pageNum/page_size (what the app's
 * RequestHelper.request(page) appends), newest first; status is 1 once read, 0 while unread.
 */
public class MessageRoutes extends Routes {

    public MessageRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/content/show/msg/getMsgState", this::getMsgState);
        route("api/content/show/msg/setMsgState", this::setMsgState);
        route("api/content/show/msg/setAllReaded", this::setAllReaded);
        route("api/content/show/msg/getCmtMsgList", r -> messageList(r, Message.CMT, this::cmtRow));
        route("api/content/show/msg/getVoteMsgList", r -> messageList(r, Message.VOTE, this::voteRow));
        route("api/content/show/msg/getFollowMsgList", r -> messageList(r, Message.FOLLOW, this::followRow));
        route("api/content/show/msg/getRewardMsgList", r -> messageList(r, Message.REWARD, this::rewardRow));
        route("api/content/show/msg/getSystemMsgList", r -> messageList(r, Message.SYSTEM, this::systemRow));
    }

    /**
     * POST api/content/show/msg/getMsgState userId, accessToken (MessageApi.getMessageSet):
     * MessageStateVo. The plural fields (cmts, votes, follows, rewards, systems) are the unread
     * counts and total their sum (MainActivity shows its tip dot when total &gt; 0); the singular
     * fields (cmt, vote, follow, reward, system) are the notification switches, 1 on
     * (MessageSetActivity reads them so).
     */
    private Reply getMsgState(Request request) {
        User user = requireUser(request);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        int total = 0;
        for (String type : Message.TYPES) {
            int unread = store.unread(user.id, type);
            total += unread;
            data.put(type + "s", unread);
            data.put(type, user.notify.get(type));
        }
        data.put("total", total);
        return ok(data);
    }

    /**
     * POST api/content/show/msg/setMsgState userId, accessToken, type, state (MessageApi.setMessage,
     * from MessageSetActivity's four switches): turns receiving a kind of message on (1) or off
     * (0). While it is off, Store.addMessage keeps no messages of that kind for the user.
     */
    private Reply setMsgState(Request request) {
        User user = requireUser(request);
        String type = knownType(request);
        String state = request.text("state");
        if (!"0".equals(state) && !"1".equals(state)) {
            return refuse("设置状态不正确");
        }
        user.notify.put(type, Integer.valueOf(state));
        store.log("[notify] " + user.id + " " + type + " " + state);
        return ok();
    }

    /**
     * POST api/content/show/msg/setAllReaded userId, accessToken, type (the lists' 全部已读):
     * marks every message of that kind of the user read.
     */
    private Reply setAllReaded(Request request) {
        User user = requireUser(request);
        String type = knownType(request);
        for (Message m : store.messages) {
            if (m.userId.equals(user.id) && m.type.equals(type)) {
                m.read = true;
            }
        }
        return ok();
    }

    private static String knownType(Request request) {
        String type = request.text("type");
        if (type == null || !Arrays.asList(Message.TYPES).contains(type)) {
            throw Refusal.of("消息类型不正确");
        }
        return type;
    }

    /**
     * POST api/content/show/msg/getCmtMsgList (ReceiveCommentActivity): ReceiveMessageVo rows.
     * cmt/cmtId are the comment received, myText/myTextId what it answered (the article's title,
     * or my comment for a reply), artId its article, rootCmtId the top comment of its thread (the
     * comment itself when it is one) and type 1 for a comment on the article, 2 for a reply. The
     * screen's reply sends artId, rootCmtId, commentId = cmtId and subjectUserId = userId.
     */
    private Map<String, Object> cmtRow(Message m, User user) {
        Comment c = store.comments.get(m.contentId);
        Map<String, Object> row = userRow(m, user);
        row.put("myId", num(user.id));
        if (c != null) {
            Comment parent = c.parentId == null ? null : store.comments.get(c.parentId);
            Article article = store.articles.get(c.articleId);
            row.put("artId", c.articleId);
            row.put("cmt", c.content);
            row.put("cmtId", c.id);
            row.put("type", parent == null ? 1 : 2);
            row.put("rootCmtId", root(c).id);
            row.put("myText", parent != null ? parent.content : article == null ? null : titleOf(article));
            row.put("myTextId", parent != null ? parent.id : c.articleId);
        } else {
            row.put("cmt", m.content);
        }
        return row;
    }

    /**
     * POST api/content/show/msg/getVoteMsgList (ReceiveGoodActivity): GoodMessageVo rows. msg
     * tells what was liked or disliked; contentId is the article the row opens; follow/isFocus
     * whether I follow the voter and follows how many the voter follows.
     */
    private Map<String, Object> voteRow(Message m, User user) {
        Map<String, Object> row = userRow(m, user);
        User from = store.user(m.fromUserId);
        Comment comment = store.comments.get(m.contentId);
        Article article = store.articles.get(comment != null ? comment.articleId : m.contentId);
        String what = m.content == null ? "赞了你的" : m.content;
        row.put("contentId", article == null ? m.contentId : article.id);
        row.put("isFocus", follows(user, m.fromUserId));
        row.put("follow", follows(user, m.fromUserId) ? 1 : 0);
        row.put("myId", num(user.id));
        row.put("type", comment != null ? 2 : 1);
        row.put("follows", from == null ? 0 : from.following.size());
        row.put("msg", comment != null ? what + "评论：" + comment.content
                : what + "文章：" + (article == null ? "" : titleOf(article)));
        return row;
    }

    /**
     * POST api/content/show/msg/getFollowMsgList (FocusMeActivity): FocusMessageVo rows, one per
     * follow; follow/isFocused tell whether I follow them back.
     */
    private Map<String, Object> followRow(Message m, User user) {
        Map<String, Object> row = userRow(m, user);
        row.put("follow", follows(user, m.fromUserId) ? 1 : 0);
        row.put("isFocused", follows(user, m.fromUserId));
        return row;
    }

    /**
     * POST api/content/show/msg/getRewardMsgList (ReceiveRewardActivity): RewardVo rows; type is
     * the kind of reward shown after the date, reward the amount, msg what it was for and
     * contentId the article the row opens.
     */
    private Map<String, Object> rewardRow(Message m, User user) {
        Article article = store.articles.get(m.contentId);
        User from = store.user(m.fromUserId);
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("id", m.id);
        row.put("createTime", m.createTime);
        row.put("contentId", m.contentId);
        row.put("type", from == null ? "奖励" : "打赏");
        row.put("msg", (from == null ? "" : from.nickName + " ") + "奖赏了你的文章："
                + (article == null ? "" : titleOf(article)));
        row.put("reward", m.content);
        return row;
    }

    /**
     * POST api/content/show/msg/getSystemMsgList (SystemMessageActivity): SystemMessageVo rows;
     * msg is the notice, contentId what it is about (may be null), type 1 when it names
     * something, else 0.
     */
    private Map<String, Object> systemRow(Message m, User user) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("id", m.id);
        row.put("type", m.contentId == null ? 0 : 1);
        row.put("msg", m.content);
        row.put("createTime", m.createTime);
        row.put("contentId", m.contentId);
        return row;
    }

    // ------------------------------------------------------------------ helpers

    /**
     * A list endpoint: a page of the user's messages of a kind, newest first, each made a row by
     * rowOf and given status 1 once read, 0 while unread.
     */
    private Reply messageList(Request request, String type, BiFunction<Message, User, Map<String, Object>> rowOf) {
        User user = requireUser(request);
        List<Object> rows = new ArrayList<Object>();
        for (int i = store.messages.size() - 1; i >= 0; i--) {
            Message m = store.messages.get(i);
            if (m.userId.equals(user.id) && m.type.equals(type)) {
                Map<String, Object> row = rowOf.apply(m, user);
                row.put("status", m.read ? 1 : 0);
                rows.add(row);
            }
        }
        return ok(page(request, rows));
    }

    /** The BaseUserVo part of a row: the message id and who caused it. */
    private Map<String, Object> userRow(Message m, User me) {
        User from = store.user(m.fromUserId);
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("id", num(m.id));
        row.put("userId", from == null ? 0 : num(from.id));
        row.put("userName", from == null ? null : from.nickName);
        row.put("userIcon", from == null ? null : from.profilePic);
        row.put("createTime", m.createTime);
        return row;
    }

    private boolean follows(User me, String otherId) {
        return otherId != null && me.following.contains(otherId);
    }

    private Comment root(Comment c) {
        Comment at = c;
        for (int guard = 0; at.parentId != null && guard < 1000; guard++) {
            Comment parent = store.comments.get(at.parentId);
            if (parent == null) {
                break;
            }
            at = parent;
        }
        return at;
    }

    /** The title of an article, or its text when it has none. */
    static String titleOf(Article article) {
        return article.title != null && !article.title.isEmpty() ? article.title : article.content;
    }

    static long num(String id) {
        try {
            return Long.parseLong(id);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
