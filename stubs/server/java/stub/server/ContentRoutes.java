/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Endpoints of "my content": my articles, my sent comments, my comments, the articles and
 * comments I liked (GoodApi.getGoods, POST "/") and my collection, reading history and dynamic
 * (CollectionApi, LookLogApi and DynamicApi, all GET "/{userId}"). Everything is read from what
 * the other routes stored: the articles with their votes, readers and collectors, and the comments.
 */
public class ContentRoutes extends Routes {

    public ContentRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/content/show/my/getMyArtList", this::getMyArtList);
        route("api/content/show/my/getMyCmtList", this::getMyCmtList);
        route("api/content/show/getCommentListByCmtId", this::getCommentListByCmtId);
        server.routeWhen("/", this::isGetGoods, this::getGoods);
        server.routeWhen("/{userId}", this::isUserContent, this::userContent);
    }

    // ------------------------------------------------------------------ my articles

    /**
     * POST api/content/show/my/getMyArtList userId, accessToken (AbstractApi.getMyAbstracts):
     * AbstractDataVo with the asked page of my articles, newest first.
     */
    private Reply getMyArtList(Request request) {
        User user = requireUser(request);
        List<Object> rows = new ArrayList<Object>();
        for (Article a : Article.newestFirst(store.articlesOf(user))) {
            rows.add(abstractVo(a, user));
        }
        return ok(page(request, rows));
    }

    // ------------------------------------------------------------------ comments

    /**
     * POST api/content/show/my/getMyCmtList userId, accessToken (CommentApi.getMyCommentSends):
     * CommentSendDataVo with all my comments and replies, newest first. Each row names what I
     * answered: userId/userName/userIcon its author, cmt its text (the comment replied to, else
     * the article's title), myCmt.cmt my text. id is the article's id, which CommentSendActivity
     * opens AbstractDetailActivity with.
     */
    private Reply getMyCmtList(Request request) {
        User user = requireUser(request);
        List<Comment> mine = new ArrayList<Comment>();
        for (Comment c : store.comments.values()) {
            Article a = store.articles.get(c.articleId);
            if (!c.deleted && user.id.equals(c.authorId) && a != null && !a.deleted) {
                mine.add(c);
            }
        }
        Collections.reverse(mine);
        List<Object> rows = new ArrayList<Object>();
        for (Comment c : mine) {
            Article a = store.articles.get(c.articleId);
            Comment parent = c.parentId == null ? null : store.comments.get(c.parentId);
            User answered = store.user(parent == null ? a.authorId : parent.authorId);
            rows.add(Reply.map("id", Long.parseLong(a.id), "userId", Long.parseLong(answered.id),
                    "userName", answered.nickName, "userIcon", answered.profilePic, "createTime", c.createTime,
                    "cmt", parent == null ? a.title : parent.content, "down", String.valueOf(c.downs.size()),
                    "myCmt", Reply.map("id", Long.parseLong(c.id), "userId", Long.parseLong(user.id),
                            "userName", user.nickName, "createTime", c.createTime, "cmt", c.content)));
        }
        return ok(onePage(rows));
    }

    /**
     * POST api/content/show/getCommentListByCmtId userId, accessToken, id, pageNum
     * (CommentApi.getComments): the replies under the comment id, oldest first; CommentFragment
     * sends id "" for its "my comments" tab, which lists my own comments, newest first. The answer
     * is the user package's CommentBackVo: data [CommentVo], cmt the comment's text, myCmt the text
     * it answers. It has no total, so every page holds the whole list.
     */
    private Reply getCommentListByCmtId(Request request) {
        User user = requireUser(request);
        String id = request.text("id");
        List<Comment> list = new ArrayList<Comment>();
        if (id != null) {
            Comment root = store.comments.get(id);
            if (root == null || root.deleted) {
                return refuse("评论不存在或已删除");
            }
            for (Comment c : store.comments.values()) {
                if (!c.deleted && (root.id.equals(c.parentId) || root.id.equals(c.rootId))) {
                    list.add(c);
                }
            }
        } else {
            for (Comment c : store.comments.values()) {
                if (!c.deleted && user.id.equals(c.authorId)) {
                    list.add(c);
                }
            }
            Collections.reverse(list);
        }
        List<Object> rows = new ArrayList<Object>();
        for (Comment c : list) {
            User author = store.user(c.authorId);
            Comment parent = c.parentId == null ? null : store.comments.get(c.parentId);
            rows.add(Reply.map("id", c.id, "userId", c.authorId, "cmt", c.content, "createTime", c.createTime,
                    "down", String.valueOf(c.downs.size()), "userName", author == null ? null : author.nickName,
                    "userIcon", author == null ? null : author.profilePic, "myCmt", parent == null ? null : parent.content));
        }
        return ok(rows);
    }

    // ------------------------------------------------------------------ POST "/": my likes

    /** GoodApi.getGoods is the "/" call that is paged (pageNum) and sends only the session. */
    private boolean isGetGoods(Request request) {
        return "POST".equals(request.method()) && request.has("pageNum") && request.has("userId")
                && request.has("accessToken") && !request.has("keyWord") && !request.has("type")
                && !request.has("id") && !request.has("commentId");
    }

    /**
     * POST "/" userId, accessToken, pageNum (GoodApi.getGoods): GoodBackVo {count, data: [GoodVo]},
     * the articles and comments I liked, newest first: name is the article's title or the
     * comment's text, money the keys my like brought its author ({@link FeedRoutes#VOTE_REWARD}).
     */
    private Reply getGoods(Request request) {
        User user = requireUser(request);
        List<Object[]> liked = new ArrayList<Object[]>();
        for (Article a : store.articles.values()) {
            if (!a.deleted && a.ups.contains(user.id)) {
                liked.add(new Object[]{a.id, a.title, a.createTime});
            }
        }
        for (Comment c : store.comments.values()) {
            if (!c.deleted && c.ups.contains(user.id)) {
                liked.add(new Object[]{c.id, c.content, c.createTime});
            }
        }
        Collections.sort(liked, (x, y) -> Long.compare((Long) y[2], (Long) x[2]));
        List<Object> rows = new ArrayList<Object>();
        for (Object[] l : liked) {
            rows.add(Reply.map("id", l[0], "name", l[1], "createTime", formatTime((Long) l[2]),
                    "money", FeedRoutes.VOTE_REWARD));
        }
        return listReply(request, rows);
    }

    // ------------------------------------------------------------------ GET "/{userId}"

    /** A GET of one all-digit segment (a user id), without TelApi.getCode's tel. */
    private boolean isUserContent(Request request) {
        return "GET".equals(request.method()) && request.path().matches("/*\\d+/*") && !request.has("tel");
    }

    /**
     * GET "/{userId}" (CollectionApi.getCollectionData, DynamicApi.getDynamicData and
     * LookLogApi.getLookLogs send the very same request, so one answer serves all three): the
     * articles the user wrote, collected or read, newest first, each row with the fields of
     * CollectionVo, DynamicVo and LookLogVo: name the author, title, content, image, goodNum,
     * badNum, commentNum, readNum (its readers). acount and count are the total.
     */
    private Reply userContent(Request request) {
        String[] parts = request.path().split("/");
        User user = store.user(parts[parts.length - 1]);
        if (user == null) {
            return refuse("用户不存在");
        }
        List<Article> list = new ArrayList<Article>();
        for (Article a : store.articles.values()) {
            if (!a.deleted && (user.id.equals(a.authorId) || a.collectors.contains(user.id)
                    || a.readers.contains(user.id))) {
                list.add(a);
            }
        }
        List<Object> rows = new ArrayList<Object>();
        for (Article a : Article.newestFirst(list)) {
            User author = store.user(a.authorId);
            rows.add(Reply.map("id", a.id, "name", author == null ? null : author.nickName,
                    "profilePic", author == null ? null : author.profilePic, "createTime", formatTime(a.createTime),
                    "title", a.title, "content", snap(a.content), "image", a.pics.isEmpty() ? null : a.pics.get(0),
                    "goodNum", a.ups.size(), "badNum", a.downs.size(), "commentNum", store.commentCount(a),
                    "readNum", a.readers.size(), "isTitle", false));
        }
        return listReply(request, rows);
    }

    // ------------------------------------------------------------------ helpers

    /** {count, acount, data}: the page of rows asked for (pageNum below 1 reads as 1). */
    private static Reply listReply(Request request, List<Object> all) {
        return Reply.json(200, Reply.map("res", Reply.RES_OK, "resMsg", "操作成功", "count", all.size(),
                "acount", all.size(), "data", page(request, all).get("list")));
    }
}
