/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Endpoints of "my content": my articles, my sent comments, my comments, the articles and
 * comments I liked (GoodApi.getGoods, POST "/") and my collection, reading history and dynamic
 * (CollectionApi, LookLogApi and DynamicApi, all GET "/{userId}"). Everything is read from what
 * the other jobs stored: the articles with their votes, readers and collectors, and the comments.
 */
public class ContentRoutes extends Routes {

    /** Length of the text previews (AbstractVo.snapcontent, DynamicVo.content). */
    private static final int SNAP_LENGTH = 80;
    private static final int DEFAULT_PAGE_SIZE = 20;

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
     * AbstractDataVo with all my articles, newest first. The app sends no page here, so the whole
     * list is one page and total is its length.
     */
    private Reply getMyArtList(Request request) {
        User user = requireUser(request);
        List<Object> rows = new ArrayList<Object>();
        for (Article a : newestFirst(articlesOf(user))) {
            rows.add(abstractVo(a, user));
        }
        return ok(Reply.map("list", rows, "size", rows.size(), "pageNum", 1, "pageSize", rows.size(),
                "hasNextPage", false, "total", rows.size(), "pages", 1));
    }

    /** AbstractVo: snapimage holds up to three picture paths joined by commas. */
    private Map<String, Object> abstractVo(Article a, User viewer) {
        User author = store.user(a.authorId);
        StringBuilder images = new StringBuilder();
        for (int i = 0; i < a.pics.size() && i < 3; i++) {
            images.append(i == 0 ? "" : ",").append(a.pics.get(i));
        }
        return Reply.map("id", Long.parseLong(a.id), "userId", Long.parseLong(a.authorId),
                "userName", author == null ? null : author.nickName, "userIcon", author == null ? null : author.profilePic,
                "createTime", a.createTime, "del", a.deleted, "title", a.title, "snapcontent", snap(a.content),
                "snapimage", images.length() == 0 ? null : images.toString(),
                "cmts", comments(a).size(), "ups", a.ups.size(), "downs", a.downs.size(),
                "follow", viewer.following.contains(a.authorId) ? 1 : 0, "up", a.ups.contains(viewer.id) ? 1 : 0,
                "down", a.downs.contains(viewer.id) ? 1 : 0, "money", a.money);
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
        return ok(Reply.map("list", rows, "size", rows.size(), "pageNum", 1, "pageSize", rows.size(),
                "hasNextPage", false, "total", rows.size(), "pages", 1));
    }

    /**
     * POST api/content/show/getCommentListByCmtId userId, accessToken, id (CommentApi.getComments):
     * the replies under the comment id, oldest first; CommentFragment sends id "" for its "my
     * comments" tab, which lists my own comments, newest first. The answer is the app's
     * CommentBackVo: data {results: [CommentVo], totalRecord}.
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
            rows.add(Reply.map("id", Long.parseLong(c.id), "cmtId", Long.parseLong(c.id),
                    "userId", Long.parseLong(c.authorId), "userName", author == null ? null : author.nickName,
                    "userIcon", author == null ? null : author.profilePic, "comment", c.content,
                    "cmtTime", c.createTime, "cmtedId", parent == null ? 0 : Long.parseLong(parent.id),
                    "cmtedText", parent == null ? null : parent.content, "ups", c.ups.size(), "downs", c.downs.size(),
                    "up", c.ups.contains(user.id) ? 1 : 0, "down", c.downs.contains(user.id) ? 1 : 0));
        }
        return ok(Reply.map("results", rows, "totalRecord", rows.size()));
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
        for (Article a : newestFirst(list)) {
            User author = store.user(a.authorId);
            rows.add(Reply.map("id", a.id, "name", author == null ? null : author.nickName,
                    "profilePic", author == null ? null : author.profilePic, "createTime", formatTime(a.createTime),
                    "title", a.title, "content", snap(a.content), "image", a.pics.isEmpty() ? null : a.pics.get(0),
                    "goodNum", a.ups.size(), "badNum", a.downs.size(), "commentNum", comments(a).size(),
                    "readNum", a.readers.size(), "isTitle", false));
        }
        return listReply(request, rows);
    }

    // ------------------------------------------------------------------ helpers

    /** {count, acount, data}: the page of rows asked for (pageNum below 1 reads as 1). */
    private static Reply listReply(Request request, List<Object> all) {
        int pageNum = Math.max(1, number(request.text("pageNum"), 1));
        int pageSize = number(request.text("page_size"), DEFAULT_PAGE_SIZE);
        if (pageSize < 1) {
            pageSize = DEFAULT_PAGE_SIZE;
        }
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        return Reply.json(200, Reply.map("res", Reply.RES_OK, "resMsg", "操作成功", "count", all.size(),
                "acount", all.size(), "data", new ArrayList<Object>(all.subList(from, to))));
    }

    private List<Article> articlesOf(User u) {
        List<Article> list = new ArrayList<Article>();
        for (Article a : store.articles.values()) {
            if (!a.deleted && u.id.equals(a.authorId)) {
                list.add(a);
            }
        }
        return list;
    }

    private List<Comment> comments(Article a) {
        List<Comment> list = new ArrayList<Comment>();
        for (String id : a.commentIds) {
            Comment c = store.comments.get(id);
            if (c != null && !c.deleted) {
                list.add(c);
            }
        }
        return list;
    }

    private static List<Article> newestFirst(List<Article> list) {
        List<Article> sorted = new ArrayList<Article>(list);
        Collections.sort(sorted, new Comparator<Article>() {
            @Override
            public int compare(Article a, Article b) {
                if (a.createTime != b.createTime) {
                    return a.createTime > b.createTime ? -1 : 1;
                }
                return Long.compare(Long.parseLong(b.id), Long.parseLong(a.id));
            }
        });
        return sorted;
    }

    private static String snap(String content) {
        String text = content == null ? "" : content;
        return text.length() > SNAP_LENGTH ? text.substring(0, SNAP_LENGTH) : text;
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String formatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(time));
    }
}
