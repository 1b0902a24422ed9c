/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of a group of endpoints. A group registers its handlers with {@link StubServer#route}
 * in {@link #register()} and uses the helpers here to read parameters, require a session and
 * refuse. To add the endpoints of another part of the app, write a subclass and add it in
 * {@link StubServer#installRoutes()} (or call {@code server.install(new XRoutes(server))}).
 */
public abstract class Routes {

    /** Length of the text previews (AbstractVo.snapcontent, DynamicVo.content). */
    protected static final int SNAP_LENGTH = 80;
    /** Rows on a page when the request names no page_size (the app's RequestHelper sends 20). */
    protected static final int DEFAULT_PAGE_SIZE = 20;

    protected final StubServer server;
    protected final Store store;

    protected Routes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    /** Registers this group's paths, e.g. {@code route("api/user/userCenter", this::userCenter)}. */
    public abstract void register();

    protected void route(String path, Handler handler) {
        server.route(path, handler);
    }

    /**
     * The user of the session named by the request's userId and accessToken; refuses with res
     * 110000 when they are missing or match no stored session.
     */
    protected User requireUser(Request request) {
        return requireUser(request, "userId", "accessToken");
    }

    protected User requireUser(Request request, String userIdName, String tokenName) {
        User user = store.sessionUser(request.text(userIdName), request.text(tokenName));
        if (user == null) {
            throw Refusal.needLogin();
        }
        return user;
    }

    /** The user of the session if the request names a valid one, else null (for pages open to guests). */
    protected User optionalUser(Request request) {
        return store.sessionUser(request.text("userId"), request.text("accessToken"));
    }

    /** The trimmed parameter; refuses with the message when it is absent or blank. */
    protected String need(Request request, String name, String messageWhenEmpty) {
        String value = request.text(name);
        if (value == null) {
            throw Refusal.of(messageWhenEmpty);
        }
        return value;
    }

    /** Refuses unless the text is a phone number or an email of the right format. */
    protected static void checkFormat(String account, boolean phone) {
        if (phone && !Store.isPhone(account)) {
            throw Refusal.of("手机号格式不正确");
        }
        if (!phone && !Store.isEmail(account)) {
            throw Refusal.of("邮箱格式不正确");
        }
    }

    /** The user queryUserId names; refuses when there is none. */
    protected User queried(Request request) {
        User user = store.user(request.text("queryUserId"));
        if (user == null) {
            throw Refusal.of("用户不存在");
        }
        return user;
    }

    /** The whole number in the text, or otherwise when it is absent or not one. */
    protected static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * The page of rows the request asks for, in the shape of the app's BasePageVo: {list, size,
     * pageNum, pageSize, hasNextPage, total, pages}, from pageNum (from 1; lower counts as 1) and
     * page_size (default {@value #DEFAULT_PAGE_SIZE}), which the app's RequestHelper.request(page)
     * appends.
     */
    protected static Map<String, Object> page(Request request, List<?> rows) {
        int pageNum = Math.max(1, number(request.text("pageNum"), 1));
        int pageSize = number(request.text("page_size"), DEFAULT_PAGE_SIZE);
        if (pageSize < 1) {
            pageSize = DEFAULT_PAGE_SIZE;
        }
        int from = Math.min(rows.size(), (pageNum - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        return Reply.map("list", new ArrayList<Object>(rows.subList(from, to)), "size", to - from,
                "pageNum", pageNum, "pageSize", pageSize, "hasNextPage", to < rows.size(), "total", rows.size(),
                "pages", (rows.size() + pageSize - 1) / pageSize);
    }

    /** All the rows as a single BasePageVo page (for calls the app sends no page with). */
    protected static Map<String, Object> onePage(List<?> rows) {
        return Reply.map("list", rows, "size", rows.size(), "pageNum", 1, "pageSize", rows.size(),
                "hasNextPage", false, "total", rows.size(), "pages", 1);
    }

    /** A time as yyyy/MM/dd HH:mm in China time (the lists that show it as text). */
    protected static String formatTime(long time) {
        return Ledger.format("yyyy/MM/dd HH:mm", time);
    }

    /** The first {@value #SNAP_LENGTH} characters of a text ("" for none). */
    protected static String snap(String content) {
        String text = content == null ? "" : content;
        return text.length() > SNAP_LENGTH ? text.substring(0, SNAP_LENGTH) : text;
    }

    /**
     * AbstractVo, an article as the feeds and my-articles list show it: snapimage holds up to three
     * picture paths joined by commas; follow, up and down are the viewer's (0 for a guest, null).
     */
    protected Map<String, Object> abstractVo(Article a, User viewer) {
        User author = store.user(a.authorId);
        StringBuilder images = new StringBuilder();
        for (int i = 0; i < a.pics.size() && i < 3; i++) {
            images.append(i == 0 ? "" : ",").append(a.pics.get(i));
        }
        return Reply.map("id", Long.parseLong(a.id), "userId", Long.parseLong(a.authorId),
                "userName", author == null ? null : author.nickName, "userIcon", author == null ? null : author.profilePic,
                "createTime", a.createTime, "del", a.deleted, "title", a.title, "snapcontent", snap(a.content),
                "snapimage", images.length() == 0 ? null : images.toString(),
                "cmts", store.commentCount(a), "ups", a.ups.size(), "downs", a.downs.size(),
                "follow", viewer != null && viewer.following.contains(a.authorId) ? 1 : 0,
                "up", viewer != null && a.ups.contains(viewer.id) ? 1 : 0,
                "down", viewer != null && a.downs.contains(viewer.id) ? 1 : 0, "money", a.money);
    }

    protected static Reply ok() {
        return Reply.ok();
    }

    protected static Reply ok(Object data) {
        return Reply.ok(data);
    }

    protected static Reply refuse(String message) {
        return Reply.refuse(message);
    }
}
