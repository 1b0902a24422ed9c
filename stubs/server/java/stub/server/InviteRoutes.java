/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the invite, energy, web-page and update screens: my invite count and log (accounts
 * registered with my memberId as recommendId), my energy, the HTML pages the web screens open
 * (the agreement/ pages) and the app-update file that update/DownloadServer fetches.
 */
public class InviteRoutes extends Routes {

    /** Name of the update file served under download/ (what an update's downloadPath ends with). */
    public static final String UPDATE_FILE = "app-update.apk";
    /** Its size: large enough for the download to report progress in several steps. */
    public static final int UPDATE_SIZE = 256 * 1024;

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /** Files served under download/, by name. */
    private final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
    /** The pages under agreement/, by file name: {title, body}. */
    private final Map<String, String[]> pages = new LinkedHashMap<String, String[]>();

    public InviteRoutes(StubServer server) {
        super(server);
        byte[] update = new byte[UPDATE_SIZE];
        for (int i = 0; i < update.length; i++) {
            update[i] = (byte) (i * 31 + (i >> 8));
        }
        update[0] = 'P';
        update[1] = 'K';
        files.put(UPDATE_FILE, update);
        pages.put("HelpCenter.html", new String[]{"帮助中心",
                "<h2 id=\"one\">账号与登录</h2><p>可用手机号验证码或密码登录。</p>"
                        + "<h2 id=\"ten\">邀请规则</h2><p>好友注册时填写你的邀请码，即计入你的邀请记录；好友实名后计入实名人数。</p>"});
        pages.put("AboutBihu.html", new String[]{"关于我们", "<p>一个分享文章、交流观点的社区。</p>"});
        pages.put("UserAgreement.html", new String[]{"用户协议", "<p>注册即表示你同意遵守社区规则，文明发言。</p>"});
    }

    @Override
    public void register() {
        route("api/content/show/my/getMyInvitedNum", this::invitedNum);
        route("api/content/show/my/getMyInvitedList", this::invitedList);
        route("api/content/show/my/getMyCostPower", this::costPower);
        for (String name : pages.keySet()) {
            route("agreement/" + name, this::page);
        }
        for (String name : files.keySet()) {
            route("download/" + name, this::download);
        }
    }

    /** The accounts registered with this user's invite code, newest first. */
    private List<User> invitees(User inviter) {
        List<User> out = new ArrayList<User>();
        for (User u : store.users.values()) {
            if (inviter.id.equals(u.inviterId)) {
                out.add(0, u);
            }
        }
        return out;
    }

    /**
     * POST api/content/show/my/getMyInvitedNum userId, accessToken: InviteNumDataVo {total,
     * realName}, realName counting the invitees whose identity is verified.
     */
    private Reply invitedNum(Request request) {
        User user = requireUser(request);
        int realName = 0;
        List<User> invitees = invitees(user);
        for (User u : invitees) {
            if (u.authState == '1') {
                realName++;
            }
        }
        return ok(Reply.map("total", invitees.size(), "realName", realName));
    }

    /**
     * POST api/content/show/my/getMyInvitedList userId, accessToken, pageNum, page_size (the
     * app's paged request): InviteLogsDataVo, list of {userId, nickName, createTime, status}
     * where status 1 means verified.
     */
    private Reply invitedList(Request request) {
        User user = requireUser(request);
        List<Object> rows = new ArrayList<Object>();
        for (User u : invitees(user)) {
            rows.add(Reply.map("userId", Long.parseLong(u.id), "nickName", u.nickName,
                    "createTime", u.createTime, "status", u.authState == '1' ? 1 : 0));
        }
        return ok(page(request, rows));
    }

    /**
     * POST api/content/show/my/getMyCostPower userId, accessToken: EnergyVo {ups, downs,
     * powers}: the votes up and down this user has cast on articles and comments, and the
     * energy left as a fraction of a full charge (EnergyActivity shows it as a percentage).
     */
    private Reply costPower(Request request) {
        User user = requireUser(request);
        int ups = 0;
        int downs = 0;
        for (Article a : store.articles.values()) {
            ups += a.ups.contains(user.id) ? 1 : 0;
            downs += a.downs.contains(user.id) ? 1 : 0;
        }
        for (Comment c : store.comments.values()) {
            ups += c.ups.contains(user.id) ? 1 : 0;
            downs += c.downs.contains(user.id) ? 1 : 0;
        }
        double powers = Math.max(0, Math.min(1, user.energy / (double) User.INITIAL_ENERGY));
        return ok(Reply.map("ups", ups, "downs", downs, "powers", powers));
    }

    /** GET agreement/&lt;name&gt;.html: the page the help, about and terms screens open. */
    private Reply page(Request request) {
        String name = request.path().substring(request.path().lastIndexOf('/') + 1);
        String[] page = pages.get(name);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head>"
                + "<body><h1>" + page[0] + "</h1>" + page[1] + "</body></html>";
        return new Reply(200, "text/html;charset=UTF-8", html.getBytes(UTF_8), -1);
    }

    /** GET download/&lt;name&gt;: a file offered as an app update. */
    private Reply download(Request request) {
        String name = request.path().substring(request.path().lastIndexOf('/') + 1);
        return new Reply(200, "application/vnd.android.package-archive", files.get(name), -1);
    }
}
