/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Endpoints of the home feeds and the article detail: sections (boards) and their subscriptions,
 * the followed, hot, newest and billboard feeds, an article with its comments and replies, votes,
 * follows, complaints, and the reward distribution (POST "/").
 *
 * <p>Paged lists read pageNum and page_size, which the app's RequestHelper.request(page) appends
 * to the query (page_size 20 by default; a page below 1 reads as 1). Feed pages answer in the
 * shape of BasePageVo (list, total, pages, hasNextPage, ...), comment pages in the shape of
 * PageRequest (results, totalRecord, totalPage, ...).
 *
 * <p>An up-vote credits {@link #VOTE_REWARD} keys to the author of the article or comment: it
 * adds to the target's money, which the vote answers (RewardGetBackVo.data), to the author's key
 * balance, and to the reward distribution list, and leaves the author a reward message. Votes,
 * comments and follows leave the author a message (vote, cmt, follow) naming what they are about.
 *
 * <p>POST "/" (also "") is the path of several Retrofit methods. This class serves it for
 * RewardDistributeApi.getRewards; another group serves its own "/" caller by registering the
 * path "/?name1&amp;name2" with the names of the parameters that tell its call apart (e.g.
 * {@code route("/?keyWord&type", ...)}): a "/" request carrying all of them goes there, the one
 * naming the most parameters first.
 */
public class FeedRoutes extends Routes {

    /** Keys an up-vote brings the author of the article or comment. */
    public static final double VOTE_REWARD = 1.0;
    /** Articles on a billboard (topArtList). */
    private static final int BILLBOARD_SIZE = 20;

    /** Rewards handed out by up-votes, oldest first. */
    private final List<Reward> rewards = new ArrayList<Reward>();
    /** Complaints received (api/content/complaint), oldest first. */
    private final List<Complaint> complaints = new ArrayList<Complaint>();

    /** One reward of the distribution list (RewardVo). */
    public static class Reward {
        public String id;
        public String userId;
        public String articleId;
        public String commentId;
        public double amount;
        public long time;
    }

    /** One complaint: about an article (type 1) or a comment (type 2), with reason 1-4 and text. */
    public static class Complaint {
        public String userId;
        public String contentId;
        public int type;
        public int reason;
        public String text;
        public long time;
    }

    public FeedRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/content/queryBoardList", this::queryBoardList);
        route("api/content/queryBoardInfo", this::queryBoardInfo);
        route("api/content/subBoard", this::subBoard);
        route("api/content/unSubBoard", this::unSubBoard);
        route("api/content/switchBoard", this::switchBoard);
        route("api/content/show/getFollowArtList", this::getFollowArtList);
        route("api/content/show/hotArtList", request -> sectionFeed(request, true));
        route("api/content/show/newestArtList", request -> sectionFeed(request, false));
        route("api/content/show/topArtList", this::topArtList);
        route("api/content/show/getArticle", this::getArticle);
        route("api/content/deleteArt", this::deleteArt);
        route("api/content/show/getCommentList", this::getCommentList);
        route("api/content/show/getCmt2ListByPage", this::getCmt2ListByPage);
        route("api/content/createComment", this::createComment);
        route("api/content/upVote", request -> vote(request, true));
        route("api/content/downVote", request -> vote(request, false));
        route("api/content/follow", this::follow);
        route("api/content/unFollow", this::unFollow);
        route("api/content/complaint", this::complaint);
        route("/", this::root);
    }

    /** The complaints received so far (oldest first). */
    public List<Complaint> complaints() {
        synchronized (store) {
            return new ArrayList<Complaint>(complaints);
        }
    }

    // ------------------------------------------------------------------ sections

    /**
     * POST api/content/queryBoardList userId, accessToken (SectionApi.getSections): SectionDataVo
     * {subList: the user's sections in the user's order, noSubList: the others}. Open to guests,
     * who subscribe to nothing.
     */
    private Reply queryBoardList(Request request) {
        User user = optionalUser(request);
        List<Object> sub = new ArrayList<Object>();
        List<Object> noSub = new ArrayList<Object>();
        if (user != null) {
            for (String id : user.subscribedBoards) {
                Board b = store.boards.get(id);
                if (b != null) {
                    sub.add(sectionVo(b, user));
                }
            }
        }
        for (Board b : store.boards.values()) {
            if (user == null || !user.subscribedBoards.contains(b.id)) {
                noSub.add(sectionVo(b, user));
            }
        }
        return ok(Reply.map("subList", sub, "noSubList", noSub));
    }

    /**
     * POST api/content/queryBoardInfo userId, accessToken, code (SectionApi.getSectionDetail):
     * SectionDetailVo.
     */
    private Reply queryBoardInfo(Request request) {
        User user = optionalUser(request);
        String code = need(request, "code", "版块不存在");
        Board b = boardByCode(code);
        if (b == null) {
            return refuse("版块不存在");
        }
        Map<String, Object> vo = Reply.map("id", b.id, "code", b.code, "name", b.name, "info", b.info,
                "profilePic", b.icon, "arts", boardArticles(b).size(), "subs", store.subscribers(b),
                "isSub", user != null && user.subscribedBoards.contains(b.id) ? 1 : 0, "type", 1);
        List<Object> managers = new ArrayList<Object>();
        Set<String> ids = new LinkedHashSet<String>();
        if (b.creatorId != null) {
            ids.add(b.creatorId);
        }
        ids.addAll(b.managerIds);
        for (String id : ids) {
            User m = store.user(id);
            if (m != null) {
                managers.add(Reply.map("id", Long.parseLong(m.id), "nickName", m.nickName, "userIcon", m.profilePic));
            }
        }
        vo.put("managerList", managers);
        return ok(vo);
    }

    /** POST api/content/subBoard userId, accessToken, boardId (SectionApi.subscribeSection). */
    private Reply subBoard(Request request) {
        User user = requireUser(request);
        Board b = requireBoard(request.text("boardId"));
        if (user.subscribedBoards.contains(b.id)) {
            return refuse("已关注该版块");
        }
        user.subscribedBoards.add(b.id);
        return ok();
    }

    /** POST api/content/unSubBoard userId, accessToken, boardId (SectionApi.cancelSubscribeSection). */
    private Reply unSubBoard(Request request) {
        User user = requireUser(request);
        Board b = requireBoard(request.text("boardId"));
        if (!user.subscribedBoards.remove(b.id)) {
            return refuse("尚未关注该版块");
        }
        return ok();
    }

    /**
     * POST api/content/switchBoard userId, accessToken, boardList (one per section, in the new
     * order; SectionApi.sortSections): the user's sections take this order, any not listed keep
     * theirs after them. Only subscribed sections can be ordered.
     */
    private Reply switchBoard(Request request) {
        User user = requireUser(request);
        List<String> order = new ArrayList<String>();
        for (String id : request.params("boardList")) {
            String boardId = id.trim();
            if (!user.subscribedBoards.contains(boardId)) {
                return refuse("只能排序已关注的版块");
            }
            if (!order.contains(boardId)) {
                order.add(boardId);
            }
        }
        Set<String> sorted = new LinkedHashSet<String>(order);
        sorted.addAll(user.subscribedBoards);
        user.subscribedBoards.clear();
        user.subscribedBoards.addAll(sorted);
        return ok();
    }

    private Map<String, Object> sectionVo(Board b, User user) {
        return Reply.map("id", b.id, "name", b.name, "code", b.code, "info", b.info, "profilePic", b.icon,
                "createTime", formatTime(b.createTime), "subs", store.subscribers(b),
                "isSub", user != null && user.subscribedBoards.contains(b.id) ? 1 : 2);
    }

    private Board boardByCode(String code) {
        for (Board b : store.boards.values()) {
            if (code.equals(b.code)) {
                return b;
            }
        }
        return null;
    }

    private Board requireBoard(String id) {
        Board b = id == null ? null : store.boards.get(id);
        if (b == null) {
            throw Refusal.of("版块不存在");
        }
        return b;
    }

    // ------------------------------------------------------------------ feeds

    /**
     * POST api/content/show/getFollowArtList userId, accessToken, pageNum (AbstractApi.getAbstracts):
     * FocusVo. Following someone: type "art" with a page of their articles, newest first. Following
     * nobody yet: type "user" with the authors to follow (those with articles, most first).
     */
    private Reply getFollowArtList(Request request) {
        User user = requireUser(request);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        if (user.following.isEmpty()) {
            List<User> authors = new ArrayList<User>();
            for (User u : store.users.values()) {
                if (!u.id.equals(user.id) && !store.articlesOf(u).isEmpty()) {
                    authors.add(u);
                }
            }
            Collections.sort(authors, (a, b) -> store.articlesOf(b).size() - store.articlesOf(a).size());
            List<Object> users = new ArrayList<Object>();
            for (User u : authors) {
                users.add(Reply.map("id", Long.parseLong(u.id), "userId", Long.parseLong(u.id), "nickName", u.nickName,
                        "userName", u.nickName, "profilePic", u.profilePic, "createTime", u.createTime, "isFocus", false));
            }
            data.put("type", "user");
            data.put("userList", page(request, users));
        } else {
            List<Article> list = new ArrayList<Article>();
            for (Article a : store.articles.values()) {
                if (!a.deleted && user.following.contains(a.authorId)) {
                    list.add(a);
                }
            }
            data.put("type", "art");
            data.put("artList", page(request, feedItems(Article.newestFirst(list), user)));
        }
        return ok(data);
    }

    /**
     * POST api/content/show/hotArtList and newestArtList userId, accessToken, id, code, pageNum
     * (AbstractApi.getHots, getNews): a page of the articles of the section named by id (or code),
     * or of all sections when neither is sent; hot puts the most liked and commented first,
     * newest the latest. Open to guests.
     */
    private Reply sectionFeed(Request request, boolean hot) {
        User user = optionalUser(request);
        List<Article> list = sectionArticles(request);
        if (hot) {
            final Map<String, Integer> score = new LinkedHashMap<String, Integer>();
            for (Article a : list) {
                score.put(a.id, a.ups.size() + store.commentCount(a));
            }
            list = Article.newestFirst(list);
            Collections.sort(list, (a, b) -> score.get(b.id) - score.get(a.id));
        } else {
            list = Article.newestFirst(list);
        }
        return ok(page(request, feedItems(list, user)));
    }

    /**
     * POST api/content/show/topArtList id, code (AbstractApi.getBillBoards, sent without the
     * user): the billboard of a section (or of all), the {@value #BILLBOARD_SIZE} articles with
     * the most rewards, then the most likes.
     */
    private Reply topArtList(Request request) {
        List<Article> list = Article.newestFirst(sectionArticles(request));
        Collections.sort(list, (a, b) -> a.money != b.money ? Double.compare(b.money, a.money)
                : b.ups.size() - a.ups.size());
        if (list.size() > BILLBOARD_SIZE) {
            list = new ArrayList<Article>(list.subList(0, BILLBOARD_SIZE));
        }
        return ok(onePage(feedItems(list, null)));
    }

    private List<Article> sectionArticles(Request request) {
        String id = request.text("id");
        String code = request.text("code");
        Board board = null;
        if (id != null) {
            board = requireBoard(id);
        } else if (code != null) {
            board = boardByCode(code);
            if (board == null) {
                throw Refusal.of("版块不存在");
            }
        }
        if (board != null) {
            return boardArticles(board);
        }
        List<Article> all = new ArrayList<Article>();
        for (Article a : store.articles.values()) {
            if (!a.deleted) {
                all.add(a);
            }
        }
        return all;
    }

    private List<Article> boardArticles(Board b) {
        List<Article> list = new ArrayList<Article>();
        for (Article a : store.articles.values()) {
            if (!a.deleted && b.id.equals(a.boardId)) {
                list.add(a);
            }
        }
        return list;
    }

    private List<Object> feedItems(List<Article> list, User viewer) {
        List<Object> items = new ArrayList<Object>();
        for (Article a : list) {
            items.add(abstractVo(a, viewer));
        }
        return items;
    }

    // ------------------------------------------------------------------ article

    /**
     * POST api/content/show/getArticle userId, accessToken, artId (AbstractApi.getAbstractDetail):
     * AbstractDetailVo with its pictures (imgList) and section; a signed-in reader is counted
     * (fs) and kept in the article's readers. Open to guests.
     */
    private Reply getArticle(Request request) {
        User user = optionalUser(request);
        Article a = requireArticle(request.text("artId"));
        if (user != null) {
            a.readers.add(user.id);
        }
        User author = store.user(a.authorId);
        Board board = a.boardId == null ? null : store.boards.get(a.boardId);
        List<Object> pics = new ArrayList<Object>();
        for (int i = 0; i < a.pics.size(); i++) {
            pics.add(Reply.map("name", a.pics.get(i), "position", i));
        }
        List<Object> boards = new ArrayList<Object>();
        if (board != null) {
            boards.add(Reply.map("boardId", board.id, "boardName", board.name));
        }
        return ok(Reply.map("id", a.id, "userId", a.authorId, "userName", author == null ? null : author.nickName,
                "userIcon", author == null ? null : author.profilePic, "imgList", pics, "title", a.title,
                "content", a.content, "boardId", board == null ? null : board.id,
                "boardCode", board == null ? null : board.code, "boardName", board == null ? null : board.name,
                "boards", boards, "creatime", a.createTime, "updatime", a.createTime, "cmts", store.commentCount(a),
                "ups", a.ups.size(), "downs", a.downs.size(),
                "follow", user != null && user.following.contains(a.authorId) ? 1 : 0, "money", a.money,
                "rtf", 0, "fs", a.readers.size(), "up", user != null && a.ups.contains(user.id) ? 1 : 0,
                "down", user != null && a.downs.contains(user.id) ? 1 : 0, "valid", 1));
    }

    /** POST api/content/deleteArt userId, accessToken, artId: only the author deletes an article. */
    private Reply deleteArt(Request request) {
        User user = requireUser(request);
        Article a = requireArticle(request.text("artId"));
        if (!a.authorId.equals(user.id)) {
            return refuse("只能删除自己的文章");
        }
        a.deleted = true;
        user.articleCount--;
        return ok();
    }

    private Article requireArticle(String id) {
        Article a = id == null ? null : store.articles.get(id);
        if (a == null || a.deleted) {
            throw Refusal.of("文章不存在或已删除");
        }
        return a;
    }

    // ------------------------------------------------------------------ comments

    /**
     * POST api/content/show/getCommentList userId, accessToken, artId, pageNum
     * (CommentApi.getAbstractComments): a page of the article's top comments, oldest first, each
     * with all its replies in cmt2 (newest first) and their number in replySize.
     */
    private Reply getCommentList(Request request) {
        User user = optionalUser(request);
        Article a = requireArticle(request.text("artId"));
        List<Object> items = new ArrayList<Object>();
        for (String id : a.commentIds) {
            Comment c = store.comments.get(id);
            if (c != null && !c.deleted && c.rootId == null) {
                List<Comment> replies = replies(c);
                Map<String, Object> vo = commentVo(c, user);
                List<Object> cmt2 = new ArrayList<Object>();
                for (int i = replies.size() - 1; i >= 0; i--) {
                    cmt2.add(commentVo(replies.get(i), user));
                }
                vo.put("cmt2", cmt2);
                vo.put("replySize", replies.size());
                items.add(vo);
            }
        }
        return ok(commentPage(request, items));
    }

    /**
     * POST api/content/show/getCmt2ListByPage cmtId, pageNum (CommentApi.getCommentSubs, sent
     * without the user): a page of the replies under a top comment, oldest first.
     */
    private Reply getCmt2ListByPage(Request request) {
        Comment root = requireComment(request.text("cmtId"), null);
        List<Object> items = new ArrayList<Object>();
        for (Comment c : replies(root)) {
            items.add(commentVo(c, null));
        }
        return ok(commentPage(request, items));
    }

    /**
     * POST api/content/createComment userId, accessToken, artId, rootCmtId, commentId,
     * subjectUserId, content (CommentApi.createComment): a comment on the article (no commentId)
     * or a reply to commentId in the thread of rootCmtId. Answers the new comment's id (BaseDataVo
     * data). The one replied to is its author, whatever subjectUserId says.
     */
    private Reply createComment(Request request) {
        User user = requireUser(request);
        Article a = requireArticle(request.text("artId"));
        String content = need(request, "content", "评论内容不能为空");
        Comment parent = null;
        Comment root = null;
        if (request.text("commentId") != null) {
            parent = requireComment(request.text("commentId"), a);
            root = parent.rootId == null ? parent : store.comments.get(parent.rootId);
        }
        if (request.text("rootCmtId") != null) {
            Comment named = requireComment(request.text("rootCmtId"), a);
            root = named.rootId == null ? named : store.comments.get(named.rootId);
            if (parent == null) {
                parent = root;
            }
        }
        Comment c = new Comment();
        c.id = store.newId();
        c.articleId = a.id;
        c.parentId = parent == null ? null : parent.id;
        c.rootId = root == null ? null : root.id;
        c.authorId = user.id;
        c.content = content;
        c.createTime = store.now();
        store.comments.put(c.id, c);
        a.commentIds.add(c.id);
        String to = parent == null ? a.authorId : parent.authorId;
        if (!to.equals(user.id)) {
            store.addMessage(to, Message.CMT, user.id, content, c.id);
        }
        return ok(c.id);
    }

    private Comment requireComment(String id, Article article) {
        Comment c = id == null ? null : store.comments.get(id);
        if (c == null || c.deleted || (article != null && !article.id.equals(c.articleId))) {
            throw Refusal.of("评论不存在或已删除");
        }
        return c;
    }

    /** The replies in the thread of a top comment, oldest first. */
    private List<Comment> replies(Comment root) {
        List<Comment> list = new ArrayList<Comment>();
        for (Comment c : store.comments.values()) {
            if (!c.deleted && root.id.equals(c.rootId)) {
                list.add(c);
            }
        }
        return list;
    }

    /** CommentVo: cmtedId/cmtedUserId/cmtedUserName name the comment (or article author) answered. */
    private Map<String, Object> commentVo(Comment c, User viewer) {
        User author = store.user(c.authorId);
        Comment parent = c.parentId == null ? null : store.comments.get(c.parentId);
        String answeredId;
        if (parent != null) {
            answeredId = parent.authorId;
        } else {
            Article a = store.articles.get(c.articleId);
            answeredId = a == null ? null : a.authorId;
        }
        User answered = store.user(answeredId);
        return Reply.map("id", Long.parseLong(c.id), "cmtId", Long.parseLong(c.id),
                "userId", Long.parseLong(c.authorId), "userName", author == null ? null : author.nickName,
                "userIcon", author == null ? null : author.profilePic, "createTime", c.createTime,
                "comment", c.content, "cmtTime", c.createTime,
                "cmtedId", parent == null ? 0 : Long.parseLong(parent.id), "cmtedUserId", answeredId,
                "cmtedUserName", answered == null ? null : answered.nickName,
                "cmtedText", parent == null ? null : parent.content,
                "ups", c.ups.size(), "downs", c.downs.size(), "money", c.money,
                "follow", viewer != null && viewer.following.contains(c.authorId) ? 1 : 0,
                "up", viewer != null && c.ups.contains(viewer.id) ? 1 : 0,
                "down", viewer != null && c.downs.contains(viewer.id) ? 1 : 0);
    }

    // ------------------------------------------------------------------ votes, follows, complaints

    /**
     * POST api/content/upVote and downVote userId, accessToken, artId, commentId, subjectUserId
     * (GoodAndBadApi.good, bad): votes on the comment when commentId is sent, else on the article;
     * once each. Answers the target's money after the vote (RewardGetBackVo data). The screens
     * take 已经点过赞了 for an up-vote already given and stay silent.
     */
    private Reply vote(Request request, boolean up) {
        User user = requireUser(request);
        Article a = requireArticle(request.text("artId"));
        Comment c = request.text("commentId") == null ? null : requireComment(request.text("commentId"), a);
        Set<String> ups = c == null ? a.ups : c.ups;
        Set<String> downs = c == null ? a.downs : c.downs;
        String authorId = c == null ? a.authorId : c.authorId;
        if (up) {
            if (!ups.add(user.id)) {
                return refuse("已经点过赞了");
            }
            User author = store.user(authorId);
            if (c == null) {
                a.money += VOTE_REWARD;
            } else {
                c.money += VOTE_REWARD;
            }
            if (author != null) {
                author.keyBalance += VOTE_REWARD;
                Reward r = new Reward();
                r.id = store.newId();
                r.userId = author.id;
                r.articleId = a.id;
                r.commentId = c == null ? null : c.id;
                r.amount = VOTE_REWARD;
                r.time = store.now();
                rewards.add(r);
                store.addMessage(author.id, Message.REWARD, user.id, String.valueOf(VOTE_REWARD), a.id);
            }
        } else if (!downs.add(user.id)) {
            return refuse("已经踩过了");
        }
        store.addMessage(authorId, Message.VOTE, user.id, up ? "赞了你的" : "踩了你的", c == null ? a.id : c.id);
        return ok(c == null ? a.money : c.money);
    }

    /** POST api/content/follow userId, accessToken, subjectUserId (FansApi.focusPeople). */
    private Reply follow(Request request) {
        User user = requireUser(request);
        User other = requireOther(user, request.text("subjectUserId"));
        if (!user.following.add(other.id)) {
            return refuse("已经关注过了");
        }
        other.followers.add(user.id);
        store.addMessage(other.id, Message.FOLLOW, user.id, user.nickName);
        return ok();
    }

    /** POST api/content/unFollow userId, accessToken, subjectUserId (FansApi.cancelFocusPeople). */
    private Reply unFollow(Request request) {
        User user = requireUser(request);
        User other = requireOther(user, request.text("subjectUserId"));
        if (!user.following.remove(other.id)) {
            return refuse("尚未关注该用户");
        }
        other.followers.remove(user.id);
        return ok();
    }

    private User requireOther(User user, String id) {
        User other = store.user(id);
        if (other == null) {
            throw Refusal.of("用户不存在");
        }
        if (other.id.equals(user.id)) {
            throw Refusal.of("不能关注自己");
        }
        return other;
    }

    /**
     * POST api/content/complaint userId, accessToken, contentId, type (1 article, 2 comment),
     * complaintType (1 ads, 2 porn, 3 copyright, 4 other), complaintMsg (GoodAndBadApi.report):
     * once per user and content.
     */
    private Reply complaint(Request request) {
        User user = requireUser(request);
        String contentId = request.text("contentId");
        int type = number(request.text("type"), 0);
        if (type == 1) {
            requireArticle(contentId);
        } else if (type == 2) {
            requireComment(contentId, null);
        } else {
            return refuse("举报类型不正确");
        }
        int reason = number(request.text("complaintType"), 0);
        if (reason < 1 || reason > 4) {
            return refuse("请选择举报原因");
        }
        for (Complaint c : complaints) {
            if (c.userId.equals(user.id) && c.type == type && c.contentId.equals(contentId)) {
                return refuse("您已经举报过该内容");
            }
        }
        Complaint c = new Complaint();
        c.userId = user.id;
        c.contentId = contentId;
        c.type = type;
        c.reason = reason;
        c.text = request.param("complaintMsg");
        c.time = store.now();
        complaints.add(c);
        store.log("[complaint] " + user.id + " type " + type + " " + contentId + " reason " + reason);
        return ok();
    }

    // ------------------------------------------------------------------ POST "/"

    /**
     * POST "/" (or "") with only userId, accessToken: RewardDistributeApi.getRewards, the reward
     * distribution, newest first: RewardBackVo {count, data: [RewardVo]}. Each reward row has
     * type 1 (RewardVo.type: 1 块, 2 比), a fixed sum of keys per vote. Other "/" callers go to
     * the "/?names" route their group registered.
     */
    private Reply root(Request request) {
        String target = null;
        int most = 0;
        for (String path : server.paths()) {
            if (!path.startsWith("/?")) {
                continue;
            }
            String[] names = path.substring(2).split("&");
            boolean all = true;
            for (String name : names) {
                all &= request.has(name);
            }
            if (all && names.length > most) {
                target = path;
                most = names.length;
            }
        }
        if (target != null) {
            return server.handle(new Request(request.method(), target, rawQuery(request), request.headers(),
                    request.body()));
        }
        List<Object> rows = new ArrayList<Object>();
        for (int i = rewards.size() - 1; i >= 0; i--) {
            Reward r = rewards.get(i);
            User u = store.user(r.userId);
            rows.add(Reply.map("id", r.id, "stage", i + 1, "reward", r.amount + "KEY", "time", formatTime(r.time),
                    "name", u == null ? null : u.nickName, "type", 1));
        }
        Map<String, Object> reply = Reply.map("res", Reply.RES_OK, "resMsg", "操作成功", "count", rows.size(),
                "data", rows);
        return Reply.json(200, reply);
    }

    private static String rawQuery(Request request) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> e : request.queryParams().entrySet()) {
            for (String value : e.getValue()) {
                sb.append(sb.length() == 0 ? "" : "&").append(encode(e.getKey())).append('=').append(encode(value));
            }
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The page of items the request asks for (see {@link #page}) in the shape of PageRequest:
     * {results, totalRecord, pageNum, pageSize, totalPage, is_sort}.
     */
    private static Map<String, Object> commentPage(Request request, List<Object> all) {
        Map<String, Object> page = page(request, all);
        return Reply.map("results", page.get("list"), "totalRecord", all.size(), "pageNum", page.get("pageNum"),
                "pageSize", page.get("pageSize"), "totalPage", page.get("pages"), "is_sort", true);
    }
}
