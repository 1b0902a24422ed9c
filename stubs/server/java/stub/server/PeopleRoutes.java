/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the people screens: a user's page and articles, my follows, my fans and a community's
 * fans. Who follows whom is kept in each User's following/followers (api/content/follow and
 * unFollow change them); a community's fans are the users who subscribed to it. Lists are paged
 * like the message lists (pageNum/page_size), the latest first.
 */
public class PeopleRoutes extends Routes {

    public PeopleRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/content/show/userHomePage", this::userHomePage);
        route("api/content/show/getUserArtList", this::getUserArtList);
        route("api/content/show/my/getMyFollowList", this::getMyFollowList);
        route("api/content/show/my/getMyFansList", this::getMyFansList);
        route("api/content/show/getBoardFansList", this::getBoardFansList);
    }

    /**
     * POST api/content/show/userHomePage userId, accessToken, queryUserId (UserInfoActivity's
     * header): UserInfoVo. follow (1/0) and focus tell whether I follow them; follows is how many
     * they follow, fans how many follow them, artNum their articles.
     */
    private Reply userHomePage(Request request) {
        User me = requireUser(request);
        User user = queried(request);
        Map<String, Object> data = userVo(user);
        data.put("info", user.info);
        data.put("focus", me.following.contains(user.id));
        data.put("follow", me.following.contains(user.id) ? 1 : 0);
        data.put("follows", user.following.size());
        data.put("fans", user.followers.size());
        data.put("artNum", articlesOf(user).size());
        return ok(data);
    }

    /**
     * POST api/content/show/getUserArtList queryUserId, userId, accessToken (the articles on a
     * user's page): AbstractVo rows, newest first; up/down are my votes, follow whether I follow
     * the author.
     */
    private Reply getUserArtList(Request request) {
        User me = requireUser(request);
        User user = queried(request);
        List<Object> rows = new ArrayList<Object>();
        for (Article a : articlesOf(user)) {
            Map<String, Object> row = userVo(user);
            row.put("id", MessageRoutes.num(a.id));
            row.put("del", a.deleted);
            row.put("title", a.title);
            row.put("snapcontent", a.content);
            row.put("snapimage", a.pics.isEmpty() ? null : String.join(",", a.pics));
            row.put("cmts", store.commentCount(a));
            row.put("ups", a.ups.size());
            row.put("downs", a.downs.size());
            row.put("follow", me.following.contains(user.id) ? 1 : 0);
            row.put("up", a.ups.contains(me.id) ? 1 : 0);
            row.put("down", a.downs.contains(me.id) ? 1 : 0);
            row.put("money", a.money);
            row.put("createTime", a.createTime);
            rows.add(row);
        }
        return ok(page(request, rows));
    }

    /**
     * POST api/content/show/my/getMyFollowList (PeopleFragment): FocusVo rows of the people I
     * follow, the latest followed first; follow is 1 and follows how many they follow (text).
     */
    private Reply getMyFollowList(Request request) {
        User me = requireUser(request);
        List<Object> rows = new ArrayList<Object>();
        for (User u : users(me.following)) {
            Map<String, Object> row = userVo(u);
            row.put("follow", 1);
            row.put("follows", String.valueOf(u.following.size()));
            rows.add(row);
        }
        return ok(page(request, rows));
    }

    /**
     * POST api/content/show/my/getMyFansList (FansActivity with isMy): FansVo rows of my fans, the
     * latest first; follow is 1 when I follow them back.
     */
    private Reply getMyFansList(Request request) {
        User me = requireUser(request);
        return ok(page(request, fans(me, users(me.followers))));
    }

    /**
     * POST api/content/show/getBoardFansList userId, accessToken, code (FansActivity opened from a
     * community with its code): FansVo rows of the users subscribed to that community; follow is
     * 1 when I follow them.
     */
    private Reply getBoardFansList(Request request) {
        User me = requireUser(request);
        String code = request.text("code");
        Board board = null;
        for (Board b : store.boards.values()) {
            if (code != null && code.equals(b.code)) {
                board = b;
            }
        }
        if (board == null) {
            return refuse("社区不存在");
        }
        List<String> ids = new ArrayList<String>();
        for (User u : store.users.values()) {
            if (u.subscribedBoards.contains(board.id)) {
                ids.add(u.id);
            }
        }
        return ok(page(request, fans(me, users(ids))));
    }

    // ------------------------------------------------------------------ helpers

    /** The BaseUserVo fields of a user. */
    private static Map<String, Object> userVo(User u) {
        return Reply.map("id", MessageRoutes.num(u.id), "userId", MessageRoutes.num(u.id),
                "userName", u.nickName, "userIcon", u.profilePic, "createTime", u.createTime);
    }

    private List<Object> fans(User me, List<User> people) {
        List<Object> rows = new ArrayList<Object>();
        for (User u : people) {
            rows.add(Reply.map("userId", u.id, "userName", u.nickName, "userIcon", u.profilePic,
                    "follow", me.following.contains(u.id) ? 1 : 0,
                    "follows", String.valueOf(u.following.size())));
        }
        return rows;
    }

    /** The stored users of the ids, the last added first. */
    private List<User> users(Iterable<String> ids) {
        List<User> out = new ArrayList<User>();
        for (String id : ids) {
            User u = store.user(id);
            if (u != null) {
                out.add(0, u);
            }
        }
        return out;
    }

    /** A user's articles that are not deleted, the last posted first. */
    private List<Article> articlesOf(User user) {
        List<Article> out = store.articlesOf(user);
        Collections.reverse(out);
        return out;
    }
}
