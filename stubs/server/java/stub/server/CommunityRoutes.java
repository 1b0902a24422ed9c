/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Endpoints of the community screens: all boards and a board search (choosing a section to publish
 * in), my subscribed boards, the people and communities of the "add" pages with their search
 * (posted to "/" with type people or community), and the management of one's own community
 * (posted to "/" with an id). A board's subscribers are the users whose subscribedBoards hold its
 * id; its managers are its creator and managerIds.
 */
public class CommunityRoutes extends Routes {

    public CommunityRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/content/queryAllBoard", this::queryAllBoard);
        route("api/content/searchBoard", this::searchBoard);
        route("api/content/show/my/getMySubList", this::getMySubList);
        route("api/content/show/getUserFollowList", this::getUserFollowList);
        route("api/content/show/getUserFansList", this::getUserFansList);
        // SearchApi posts both searches to "/" with keyWord and type; CommunityManagerApi posts to
        // "/" with an id (FeedRoutes serves "/" and hands such requests on).
        route("/?keyWord&type", this::search);
        route("/?id", this::manageCommunity);
    }

    // ------------------------------------------------------------------ choosing a section

    /**
     * POST api/content/queryAllBoard, no parameters (SelectSectionActivity's recommended list):
     * every board as a home SectionVo, the most subscribed first.
     */
    private Reply queryAllBoard(Request request) {
        List<Board> all = new ArrayList<Board>(store.boards.values());
        Collections.sort(all, (a, b) -> store.subscribers(b) - store.subscribers(a));
        return ok(sectionVos(all, null));
    }

    /**
     * POST api/content/searchBoard codeOrName: the boards whose code or name holds the text
     * (case-insensitive), the exact code first; an empty list when none does.
     */
    private Reply searchBoard(Request request) {
        String key = need(request, "codeOrName", "请输入社区名称或代码").toLowerCase(Locale.ROOT);
        List<Board> found = new ArrayList<Board>();
        for (Board b : store.boards.values()) {
            if (b.code != null && b.code.equalsIgnoreCase(key)) {
                found.add(0, b);
            } else if (contains(b.code, key) || contains(b.name, key)) {
                found.add(b);
            }
        }
        return ok(sectionVos(found, null));
    }

    private List<Object> sectionVos(List<Board> boards, User me) {
        List<Object> rows = new ArrayList<Object>();
        for (Board b : boards) {
            Map<String, Object> row = Reply.map("id", b.id, "name", b.name, "code", b.code, "info", b.info,
                    "profilePic", b.icon, "createTime", b.createTime, "subs", store.subscribers(b));
            if (me != null) {
                row.put("isSub", me.subscribedBoards.contains(b.id) ? 1 : 2);
            }
            rows.add(row);
        }
        return rows;
    }

    // ------------------------------------------------------------------ my subscriptions

    /**
     * POST api/content/show/my/getMySubList userId, accessToken, pageNum, page_size
     * (CommunityFragment): a page of user SectionVo rows (boardId, boardName, boardIcon, code,
     * subs) in my own order of the boards.
     */
    private Reply getMySubList(Request request) {
        User me = requireUser(request);
        List<Object> rows = new ArrayList<Object>();
        for (String id : me.subscribedBoards) {
            Board b = store.boards.get(id);
            if (b != null) {
                rows.add(Reply.map("boardId", b.id, "boardName", b.name, "boardIcon", b.icon, "code", b.code,
                        "subs", String.valueOf(store.subscribers(b))));
            }
        }
        return ok(page(request, rows));
    }

    // ------------------------------------------------------------------ the add pages

    /**
     * POST api/content/show/getUserFollowList userId, accessToken [, queryUserId]: with
     * queryUserId (another user's follows, OtherFocusFragment) the people that user follows;
     * without it (AddApi.getPeoples, the people page of AddActivity) the people I may follow:
     * everyone else, the newest first. A page of PeopleVo; follow/isFocused tell whether I
     * follow each.
     */
    private Reply getUserFollowList(Request request) {
        User me = requireUser(request);
        List<User> people = new ArrayList<User>();
        if (request.has("queryUserId")) {
            for (String id : queried(request).following) {
                people.add(0, store.user(id));
            }
        } else {
            people = othersThan(me);
        }
        return ok(page(request, peopleVos(me, people)));
    }

    /**
     * POST api/content/show/getUserFansList userId, accessToken [, queryUserId]: with queryUserId
     * (another user's fans, OtherFansFragment) a page of PeopleVo of that user's followers; without
     * it (AddApi.getCommunitys, the community page of AddActivity) the communities, the most
     * subscribed first, as CommunityAddBackVo: count and a list of CommunityAddVo.
     */
    private Reply getUserFansList(Request request) {
        User me = requireUser(request);
        if (request.has("queryUserId")) {
            List<User> people = new ArrayList<User>();
            for (String id : queried(request).followers) {
                people.add(0, store.user(id));
            }
            return ok(page(request, peopleVos(me, people)));
        }
        List<Board> all = new ArrayList<Board>(store.boards.values());
        Collections.sort(all, (a, b) -> store.subscribers(b) - store.subscribers(a));
        return communityPage(request, me, all);
    }

    /**
     * POST / userId, accessToken, keyWord, type (SearchApi): type people finds users by nickname
     * or id (PeopleBackVo page), type community finds boards by name or code (CommunityAddBackVo).
     */
    private Reply search(Request request) {
        User me = requireUser(request);
        String key = need(request, "keyWord", "请输入搜索内容").toLowerCase(Locale.ROOT);
        String type = request.text("type");
        if ("people".equals(type)) {
            List<User> found = new ArrayList<User>();
            for (User u : othersThan(me)) {
                if (contains(u.nickName, key) || u.id.equals(key)) {
                    found.add(u);
                }
            }
            return ok(page(request, peopleVos(me, found)));
        }
        if ("community".equals(type)) {
            List<Board> found = new ArrayList<Board>();
            for (Board b : store.boards.values()) {
                if (contains(b.name, key) || contains(b.code, key)) {
                    found.add(b);
                }
            }
            return communityPage(request, me, found);
        }
        return refuse("不支持的搜索类型");
    }

    /**
     * CommunityAddBackVo: count (all of them) and one page (pageNum, page_size) of CommunityAddVo
     * rows; isSubscripted tells whether I subscribe to each.
     */
    private Reply communityPage(Request request, User me, List<Board> boards) {
        Map<String, Object> page = page(request, boards);
        List<Object> rows = new ArrayList<Object>();
        for (Object o : (List<?>) page.get("list")) {
            Board b = (Board) o;
            rows.add(Reply.map("id", b.id, "name", b.name, "profilePic", b.icon, "createTime", b.createTime,
                    "introduce", b.info, "focusNum", store.subscribers(b), "isSubscripted", me.subscribedBoards.contains(b.id)));
        }
        Map<String, Object> body = Reply.map("res", Reply.RES_OK, "resMsg", "操作成功", "count", boards.size(),
                "data", rows);
        return new Reply(200, "application/json;charset=UTF-8",
                Reply.GSON.toJson(body).getBytes(StandardCharsets.UTF_8), Reply.RES_OK);
    }

    private List<Object> peopleVos(User me, List<User> people) {
        List<Object> rows = new ArrayList<Object>();
        for (User u : people) {
            if (u == null) {
                continue;
            }
            boolean followed = me.following.contains(u.id);
            rows.add(Reply.map("id", MessageRoutes.num(u.id), "userId", MessageRoutes.num(u.id),
                    "userName", u.nickName, "userIcon", u.profilePic, "createTime", u.createTime,
                    "follows", u.following.size(), "follow", followed ? 1 : 0, "isFocused", followed));
        }
        return rows;
    }

    /** Everyone but me, the newest first. */
    private List<User> othersThan(User me) {
        List<User> out = new ArrayList<User>();
        for (User u : store.users.values()) {
            if (!u.id.equals(me.id)) {
                out.add(0, u);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ managing my community

    /**
     * POST / userId, accessToken, id (CommunityManagerApi): acts on my own community, the one I
     * created, else one I manage. An id naming one of its managers removes that manager
     * (deleteManager); an empty id names no one and dissolves the community (dissolveCommunity,
     * for its creator only): it is removed with its subscriptions.
     */
    private Reply manageCommunity(Request request) {
        User me = requireUser(request);
        Board mine = null;
        for (Board b : store.boards.values()) {
            if (me.id.equals(b.creatorId)) {
                mine = b;
                break;
            }
            if (mine == null && b.managerIds.contains(me.id)) {
                mine = b;
            }
        }
        if (mine == null) {
            return refuse("您还没有管理的社区");
        }
        String id = request.text("id");
        if (id == null) {
            if (!me.id.equals(mine.creatorId)) {
                return refuse("只有社区创建者可以解散社区");
            }
            store.boards.remove(mine.id);
            for (User u : store.users.values()) {
                u.subscribedBoards.remove(mine.id);
            }
            store.log("[community] " + mine.id + " dissolved by " + me.id);
            return ok();
        }
        if (!mine.managerIds.remove(id)) {
            return refuse("该用户不是社区管理员");
        }
        store.log("[community] " + mine.id + " manager " + id + " removed by " + me.id);
        return ok();
    }

    // ------------------------------------------------------------------ helpers

    private static boolean contains(String text, String lowerKey) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerKey);
    }
}
