/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Endpoints of the profile screens (personal info, nickname, introduction, avatar, feedback,
 * publishing an article) and the OSS stand-in the app uploads pictures to.
 *
 * <p>OSS: /v2/alioss/ststoken hands out temporary credentials (OSSBackVo) whose endpoint is this
 * server by name, so the app's OSS SDK puts each picture here as to the bucket's own domain:
 * PUT /{objectKey}, signed "OSS accessKeyId:signature" over /{bucket}/{objectKey} with the
 * x-oss-security-token header. The put is checked like OSS does (known key, its token, not
 * expired, the signature) and the bytes are kept in {@link Store#objects}; GET gives them back.
 * A refused put answers 403 with an OSS error document.
 */
public class ProfileRoutes extends Routes {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /** The bucket every credential names. */
    public static final String BUCKET = "bihu-media";
    /** Where the app's object keys start (UploadImageUtil.getObjectKey). */
    public static final String OBJECT_PREFIX = "img/";
    /** How long a temporary credential is valid (the usual STS hour). */
    public static final long STS_LIFETIME = 60 * Store.MINUTE;
    /** Limits the app shows (nickname counter "/10", introduction "/30", title field 30, 9 pictures). */
    public static final int NICKNAME_MAX = 10;
    public static final int INFO_MAX = 30;
    public static final int TITLE_MAX = 30;
    public static final int PICTURES_MAX = 9;
    public static final int SUGGESTION_MAX = 500;

    /** A temporary OSS credential, as handed out by ststoken. */
    private static final class Credential {
        String accessKeyId;
        String secret;
        String securityToken;
        String userId;
        long expiresAt;
    }

    /** Key: accessKeyId. */
    private final Map<String, Credential> credentials = new LinkedHashMap<String, Credential>();
    /** Feedback received: {userId, text}, oldest first. */
    private final List<String[]> suggestions = new ArrayList<String[]>();

    public ProfileRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("/v2/alioss/ststoken", this::ststoken);
        route("/" + OBJECT_PREFIX + "*", this::object);
        route("api/user/personalInfo", this::personalInfo);
        route("api/user/setNickName", this::setNickName);
        route("api/user/setInfo", this::setInfo);
        route("api/user/setProfilePic", this::setProfilePic);
        route("api/system/suggestion", this::suggestion);
        route("api/content/createArticle", this::createArticle);
    }

    // ------------------------------------------------------------------ OSS

    /**
     * POST /v2/alioss/ststoken, JSON body {userId, accessToken} (ImageApi.getOSSParams): OSSDataVo
     * {securityToken, endpoint, accessKeySecret, accessKeyID, bucket}. The endpoint is this server
     * as the app reached it (its Host), by address, so the SDK puts path style to it.
     */
    private Reply ststoken(Request request) {
        User user = requireUser(request);
        Credential c = new Credential();
        c.accessKeyId = "STS." + store.randomHex(24);
        c.secret = store.randomHex(40);
        c.securityToken = store.randomHex(96);
        c.userId = user.id;
        c.expiresAt = store.now() + STS_LIFETIME;
        credentials.put(c.accessKeyId, c);
        store.log("[oss] credential " + c.accessKeyId + " for " + user.id);
        return ok(Reply.map(
                "securityToken", c.securityToken,
                "endpoint", endpoint(request),
                "accessKeySecret", c.secret,
                "accessKeyID", c.accessKeyId,
                "bucket", BUCKET));
    }

    /**
     * This server as the app reached it (its Host header), by name: the SDK puts to a named
     * endpoint that is not an OSS domain as to a bucket's own domain (PUT /{objectKey}), while
     * for a bare address it needs a setting the app does not make. So 127.0.0.1 is given as
     * localhost, another address by its host name.
     */
    private String endpoint(Request request) {
        String host = request.header("Host");
        if (host == null || host.trim().isEmpty()) {
            host = "127.0.0.1:" + server.port();
        }
        host = host.trim();
        String name = host;
        String port = "";
        int colon = host.lastIndexOf(':');
        if (colon > 0 && !host.endsWith("]")) {
            name = host.substring(0, colon);
            port = host.substring(colon);
        }
        try {
            InetAddress address = InetAddress.getByName(name);
            if (address.isLoopbackAddress()) {
                name = "localhost";
            } else if (name.equals(address.getHostAddress())) {
                name = address.getCanonicalHostName();
            }
        } catch (Exception e) {
            // an unknown name is given back as the app sent it
        }
        return "http://" + name + port;
    }

    /**
     * PUT (or GET) /{objectKey} on the bucket's domain: an OSS object. The app names its objects
     * img/{md5}.jpeg (UploadImageUtil.getObjectKey), so that is the path served.
     */
    private Reply object(Request request) {
        String key = percentDecode(request.path().substring(1));
        if ("GET".equals(request.method())) {
            byte[] bytes = store.objects.get(BUCKET + "/" + key);
            if (bytes == null) {
                return ossError(404, "NoSuchKey", "The specified key does not exist.");
            }
            return new Reply(200, key.endsWith(".png") ? "image/png" : "image/jpeg", bytes, -1);
        }
        if (!"PUT".equals(request.method())) {
            return ossError(405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
        String authorization = request.header("Authorization");
        if (authorization == null || !authorization.startsWith("OSS ") || authorization.indexOf(':') < 0) {
            return ossError(403, "AccessDenied", "You have no right to access this object.");
        }
        String accessKeyId = authorization.substring(4, authorization.lastIndexOf(':')).trim();
        String signature = authorization.substring(authorization.lastIndexOf(':') + 1).trim();
        Credential c = credentials.get(accessKeyId);
        if (c == null) {
            return ossError(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
        }
        if (!c.securityToken.equals(request.header("x-oss-security-token"))) {
            return ossError(403, "InvalidSecurityToken", "The security token you provided is invalid.");
        }
        if (store.now() > c.expiresAt) {
            return ossError(403, "SecurityTokenExpired", "The security token you provided has expired.");
        }
        if (!sign(c.secret, stringToSign(request, "/" + BUCKET + "/" + key)).equals(signature)) {
            return ossError(403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.");
        }
        store.objects.put(BUCKET + "/" + key, request.body());
        store.log("[oss] put " + BUCKET + "/" + key + " " + request.body().length + " bytes by " + c.userId);
        return new Reply(200, "application/xml", new byte[0], -1);
    }

    /**
     * OSS signature version 1: VERB, Content-MD5, Content-Type, Date, then the x-oss- headers
     * (lower-case names, sorted, "name:value"), then the resource /bucket/key.
     */
    private static String stringToSign(Request request, String resource) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.method()).append('\n');
        sb.append(orEmpty(request.header("Content-MD5"))).append('\n');
        sb.append(orEmpty(request.header("Content-Type"))).append('\n');
        sb.append(orEmpty(request.header("Date"))).append('\n');
        Map<String, String> ossHeaders = new TreeMap<String, String>();
        for (Map.Entry<String, List<String>> e : request.headers().entrySet()) {
            String name = e.getKey() == null ? "" : e.getKey().toLowerCase();
            if (name.startsWith("x-oss-") && !e.getValue().isEmpty()) {
                ossHeaders.put(name, e.getValue().get(0).trim());
            }
        }
        for (Map.Entry<String, String> e : ossHeaders.entrySet()) {
            sb.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        }
        sb.append(resource);
        return sb.toString();
    }

    private static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply ossError(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n"
                + "  <Code>" + code + "</Code>\n"
                + "  <Message>" + message + "</Message>\n"
                + "  <RequestId>" + store.randomHex(24).toUpperCase() + "</RequestId>\n"
                + "  <HostId>127.0.0.1</HostId>\n</Error>\n";
        return new Reply(status, "application/xml", xml.getBytes(UTF_8), -1);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** %XX escapes decoded as UTF-8; '+' stays '+' (a path, not a form). */
    private static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '%' && i + 2 < s.length()) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(ch).getBytes(UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), UTF_8);
    }

    /** True when a picture key names an object put to the bucket. */
    private boolean uploaded(String key) {
        return store.objects.containsKey(BUCKET + "/" + key);
    }

    // ------------------------------------------------------------------ profile

    /**
     * POST api/user/personalInfo userId, accessToken, id (UserApi.getUserInfo): UserVo of the user
     * id names, or of the caller when id is absent (UserSetActivity sends none). status is the
     * verification state, pay password set, login password set (User.infoStatus).
     */
    private Reply personalInfo(Request request) {
        User me = requireUser(request);
        String id = request.text("id");
        User user = id == null ? me : store.user(id);
        if (user == null) {
            return refuse("用户不存在");
        }
        return ok(Reply.map(
                "email", user.email,
                "phone", user.phone,
                "fans", String.valueOf(user.followers.size()),
                "focus", String.valueOf(user.following.size()),
                "info", user.info,
                "isFocus", me.following.contains(user.id),
                "memberId", user.memberId,
                "nickName", user.nickName,
                "status", user.infoStatus(),
                "profilePic", user.profilePic));
    }

    /** POST api/user/setNickName userId, accessToken, nickName. */
    private Reply setNickName(Request request) {
        User user = requireUser(request);
        user.nickName = limited(request, "nickName", "昵称", NICKNAME_MAX);
        return ok();
    }

    /** POST api/user/setInfo userId, accessToken, info (the introduction). */
    private Reply setInfo(Request request) {
        User user = requireUser(request);
        user.info = limited(request, "info", "简介", INFO_MAX);
        return ok();
    }

    /** The text parameter; refuses when it is absent or longer than max characters (label names it). */
    private String limited(Request request, String name, String label, int max) {
        String text = need(request, name, label + "不能为空");
        if (text.codePointCount(0, text.length()) > max) {
            throw Refusal.of(label + "不能超过" + max + "个字");
        }
        return text;
    }

    /**
     * POST api/user/setProfilePic userId, accessToken, profilePic: the object key the picture was
     * put to OSS under (UserSetActivity sends UploadImageUtil's picName); it must be there.
     */
    private Reply setProfilePic(Request request) {
        User user = requireUser(request);
        String key = need(request, "profilePic", "头像不能为空");
        if (!uploaded(key)) {
            return refuse("头像图片不存在，请重新上传");
        }
        user.profilePic = key;
        return ok();
    }

    /** POST api/system/suggestion userId, accessToken, info: the feedback is kept and logged. */
    private Reply suggestion(Request request) {
        User user = requireUser(request);
        String info = limited(request, "info", "反馈内容", SUGGESTION_MAX);
        suggestions.add(new String[]{user.id, info});
        store.log("[suggestion] " + user.id + " " + info);
        return ok();
    }

    // ------------------------------------------------------------------ publishing

    /**
     * POST api/content/createArticle userId, accessToken, rtf, boardId, title, content, image,
     * snapContent (AbstractApi.publishAbstract): a new Article in the board. image is the comma
     * joined object keys of the pictures put to OSS (absent without pictures); title is optional.
     * rtf ("0") and snapContent (the first 70 characters of content) are not kept: the feeds
     * make their summaries from the content.
     */
    private Reply createArticle(Request request) {
        User user = requireUser(request);
        String content = need(request, "content", "文章内容不能为空");
        String boardId = need(request, "boardId", "请选择文章发布的板块");
        if (!store.boards.containsKey(boardId)) {
            return refuse("板块不存在");
        }
        String title = request.text("title");
        if (title != null && title.codePointCount(0, title.length()) > TITLE_MAX) {
            return refuse("标题不能超过" + TITLE_MAX + "个字");
        }
        List<String> pics = new ArrayList<String>();
        String image = request.text("image");
        if (image != null) {
            for (String key : image.split(",")) {
                if (!key.trim().isEmpty()) {
                    pics.add(key.trim());
                }
            }
        }
        if (pics.size() > PICTURES_MAX) {
            return refuse("最多只能上传" + PICTURES_MAX + "张图片");
        }
        for (String key : pics) {
            if (!uploaded(key)) {
                return refuse("图片不存在，请重新上传");
            }
        }
        Article a = store.addArticle(store.boards.get(boardId), user, title, content, pics.toArray(new String[0]));
        store.log("[article] " + a.id + " by " + user.id + " in " + boardId + " with " + pics.size() + " pictures");
        return ok();
    }
}
