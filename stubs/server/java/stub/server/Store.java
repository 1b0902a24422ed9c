/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Everything the stand-in remembers, in memory: accounts, sessions, verification codes, image
 * codes, forget-password tokens, messages. Handlers run one at a time (the server locks on the
 * store), so nothing here needs its own locking.
 */
public class Store {

    /** Same rules as the app's util.CheckUtil. */
    public static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    public static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static final long MINUTE = 60L * 1000L;
    public static final long CODE_LIFETIME = 10 * MINUTE;
    public static final long IMAGE_CODE_LIFETIME = 10 * MINUTE;
    public static final long FORGET_TOKEN_LIFETIME = 30 * MINUTE;
    /** Wrong passwords in a row that lock an account, and for how long. */
    public static final int MAX_FAILED_LOGINS = 5;
    public static final long LOCK_TIME = 30 * MINUTE;
    /** Wrong tries after which a verification code is void. */
    public static final int MAX_CODE_TRIES = 5;
    /** Keys given by api/asset/receiveKey once a day. */
    public static final double DAILY_KEYS = 10.0;

    private static final String INVITE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final String HEX = "0123456789abcdef";

    public final SecureRandom random = new SecureRandom();

    public final Map<String, User> users = new LinkedHashMap<String, User>();
    public final Map<String, Session> sessions = new LinkedHashMap<String, Session>();
    /** Key: account + "|" + purpose; the latest code for it. */
    public final Map<String, VerifyCode> codes = new LinkedHashMap<String, VerifyCode>();
    /** Key: account; the latest code sent to it, whatever the purpose. */
    public final Map<String, VerifyCode> lastCodes = new LinkedHashMap<String, VerifyCode>();
    /** Key: the image id the app sends as verifyCodeId. */
    public final Map<String, VerifyCode> imageCodes = new LinkedHashMap<String, VerifyCode>();
    public VerifyCode lastImageCode;
    public final Map<String, ForgetToken> forgetTokens = new LinkedHashMap<String, ForgetToken>();
    public final List<Message> messages = new ArrayList<Message>();
    /** Content shared by the feed, community, people and my-content endpoints; keys are ids. */
    public final Map<String, Board> boards = new LinkedHashMap<String, Board>();
    public final Map<String, Article> articles = new LinkedHashMap<String, Article>();
    public final Map<String, Comment> comments = new LinkedHashMap<String, Comment>();
    /** Files put to the OSS stand-in (ProfileRoutes), keyed "bucket/objectKey". */
    public final Map<String, byte[]> objects = new LinkedHashMap<String, byte[]>();
    /** Each account's keys (AssetRoutes), by user id; get one with Ledger.of. */
    public final Map<String, Ledger> ledgers = new LinkedHashMap<String, Ledger>();
    /** Identity submissions (PayRoutes), by user id. */
    public final Map<String, IdVerification> idVerifications = new LinkedHashMap<String, IdVerification>();

    private final List<String> logLines = Collections.synchronizedList(new ArrayList<String>());
    private long nextUserId = 100001;
    private long nextId = 1;
    private long clockOffset;

    // ------------------------------------------------------------------ clock, log, ids

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the store's clock forward (tests of expiry and locks). */
    public void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** Today as yyyy-MM-dd in China time, on the store's clock. */
    public String today() {
        return Ledger.day(now());
    }

    public void log(String line) {
        logLines.add(line);
        System.out.println(line);
        System.out.flush();
    }

    public List<String> logLines() {
        synchronized (logLines) {
            return new ArrayList<String>(logLines);
        }
    }

    /** A fresh id for stored objects of later endpoints (articles, comments, ...). */
    public String newId() {
        return String.valueOf(nextId++);
    }

    public String randomHex(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(HEX.charAt(random.nextInt(16)));
        }
        return sb.toString();
    }

    public String randomDigits(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append((char) ('0' + random.nextInt(10)));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ accounts

    public static boolean isPhone(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    public User user(String id) {
        return id == null ? null : users.get(id);
    }

    /** The account whose phone or email (case-insensitive) is the given text, or null. */
    public User findByAccount(String account) {
        if (account == null) {
            return null;
        }
        String a = account.trim();
        for (User u : users.values()) {
            if (a.equals(u.phone) || (u.email != null && a.equalsIgnoreCase(u.email))) {
                return u;
            }
        }
        return null;
    }

    public User findByMemberId(String memberId) {
        if (memberId == null) {
            return null;
        }
        for (User u : users.values()) {
            if (memberId.trim().equalsIgnoreCase(u.memberId)) {
                return u;
            }
        }
        return null;
    }

    /**
     * Creates an account for a phone or an email. password is stored as given (the app sends it
     * PBE-encrypted); null means none set yet. inviter may be null.
     */
    public User createUser(String phone, String email, String password, User inviter) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.memberId = newMemberId();
        u.phone = phone;
        u.email = email == null ? null : email.trim();
        u.password = password;
        u.createTime = now();
        u.inviterId = inviter == null ? null : inviter.id;
        if (phone != null) {
            u.nickName = "用户" + phone.substring(phone.length() - 4);
        } else {
            String local = u.email.substring(0, u.email.indexOf('@'));
            u.nickName = local.length() > 12 ? local.substring(0, 12) : local;
        }
        users.put(u.id, u);
        log("[user] created " + u.id + " " + u.account() + " invite " + u.memberId
                + (inviter == null ? "" : " invited by " + inviter.id));
        return u;
    }

    private String newMemberId() {
        while (true) {
            StringBuilder sb = new StringBuilder(6);
            for (int i = 0; i < 6; i++) {
                sb.append(INVITE_ALPHABET.charAt(random.nextInt(INVITE_ALPHABET.length())));
            }
            if (findByMemberId(sb.toString()) == null) {
                return sb.toString();
            }
        }
    }

    // ------------------------------------------------------------------ sessions

    public Session openSession(User user, String via) {
        Session s = new Session(randomHex(32), user.id, now(), via);
        sessions.put(s.token, s);
        log("[session] " + user.id + " " + via + " " + s.token);
        return s;
    }

    /** The user of a session when userId and token match one, else null. */
    public User sessionUser(String userId, String token) {
        if (userId == null || token == null) {
            return null;
        }
        Session s = sessions.get(token.trim());
        if (s == null || !s.userId.equals(userId.trim())) {
            return null;
        }
        return users.get(s.userId);
    }

    public void closeSessions(User user) {
        sessions.values().removeIf(s -> s.userId.equals(user.id));
    }

    // ------------------------------------------------------------------ verification codes

    private static String key(String account, String purpose) {
        return account.trim().toLowerCase() + "|" + (purpose == null ? "" : purpose);
    }

    /** Makes a 6-digit code for the account and purpose, and logs it where a person reads it. */
    public VerifyCode issueCode(String account, String purpose) {
        String p = purpose == null ? "" : purpose;
        VerifyCode c = new VerifyCode(account.trim(), p, randomDigits(6), now(), now() + CODE_LIFETIME);
        codes.put(key(account, p), c);
        lastCodes.put(account.trim().toLowerCase(), c);
        log("[code] " + c.account + " " + (p.isEmpty() ? "-" : p) + " " + c.code);
        return c;
    }

    /**
     * Checks a code typed for the account and purpose; on success it is used up. Throws a
     * refusal with the reason otherwise.
     */
    public void checkCode(String account, String purpose, String code) {
        if (code == null || code.trim().isEmpty()) {
            throw Refusal.of("验证码不能为空");
        }
        VerifyCode c = codes.get(key(account, purpose));
        if (c == null) {
            throw Refusal.of("请先获取验证码");
        }
        if (c.used || now() > c.expiresAt || c.wrongTries >= MAX_CODE_TRIES) {
            throw Refusal.of("验证码已失效，请重新获取");
        }
        if (!c.code.equals(code.trim())) {
            c.wrongTries++;
            throw Refusal.of("验证码错误");
        }
        c.used = true;
    }

    /** The latest code sent to an account (phone or email), whatever the purpose, or null. */
    public String lastCode(String account) {
        VerifyCode c = account == null ? null : lastCodes.get(account.trim().toLowerCase());
        return c == null ? null : c.code;
    }

    public String lastCode(String account, String purpose) {
        VerifyCode c = account == null ? null : codes.get(key(account, purpose));
        return c == null ? null : c.code;
    }

    // ------------------------------------------------------------------ image codes

    /** A new 4-digit image code for the image id the app chose (it reuses the id to refresh). */
    public VerifyCode issueImageCode(String id) {
        String imageId = id == null ? "" : id.trim();
        VerifyCode c = new VerifyCode(imageId, "image", randomDigits(4), now(), now() + IMAGE_CODE_LIFETIME);
        imageCodes.put(imageId, c);
        lastImageCode = c;
        log("[image] " + (imageId.isEmpty() ? "-" : imageId) + " " + c.code);
        return c;
    }

    /** Checks an image code (case-insensitive); on success it is used up. */
    public void checkImageCode(String id, String code) {
        if (code == null || code.trim().isEmpty()) {
            throw Refusal.of("图片验证码不能为空");
        }
        VerifyCode c = imageCodes.get(id == null ? "" : id.trim());
        if (c == null || c.used || now() > c.expiresAt || c.wrongTries >= MAX_CODE_TRIES) {
            throw Refusal.of("图片验证码已失效，请刷新后重试");
        }
        if (!c.code.equalsIgnoreCase(code.trim())) {
            c.wrongTries++;
            throw Refusal.of("图片验证码错误");
        }
        c.used = true;
    }

    // ------------------------------------------------------------------ forget-password tokens

    public ForgetToken issueForgetToken(User user, String account) {
        ForgetToken t = new ForgetToken(randomHex(32), user.id, account.trim(), now() + FORGET_TOKEN_LIFETIME);
        forgetTokens.put(t.token, t);
        return t;
    }

    /** The live forget token with this value for this account, or null. */
    public ForgetToken forgetToken(String token, String account) {
        ForgetToken t = token == null ? null : forgetTokens.get(token.trim());
        if (t == null || now() > t.expiresAt || account == null || !t.account.equalsIgnoreCase(account.trim())) {
            return null;
        }
        return t;
    }

    // ------------------------------------------------------------------ boards and articles

    /** A new board (section); the app looks boards up by code (queryBoardInfo) or id. */
    public Board addBoard(String name, String code, User creator) {
        Board b = new Board();
        b.id = newId();
        b.name = name;
        b.code = code;
        b.creatorId = creator == null ? null : creator.id;
        b.createTime = now();
        boards.put(b.id, b);
        return b;
    }

    /** A new article of author in board (may be null), with picture paths. */
    public Article addArticle(Board board, User author, String title, String content, String... pics) {
        Article a = new Article();
        a.id = newId();
        a.boardId = board == null ? null : board.id;
        a.authorId = author.id;
        a.title = title;
        a.content = content;
        for (String pic : pics) {
            a.pics.add(pic);
        }
        a.createTime = now();
        articles.put(a.id, a);
        author.articleCount++;
        return a;
    }

    /** The author's articles that are not deleted, in the order they were posted. */
    public List<Article> articlesOf(User author) {
        List<Article> list = new ArrayList<Article>();
        for (Article a : articles.values()) {
            if (!a.deleted && author.id.equals(a.authorId)) {
                list.add(a);
            }
        }
        return list;
    }

    /** How many of the article's comments and replies are not deleted. */
    public int commentCount(Article a) {
        int n = 0;
        for (String id : a.commentIds) {
            Comment c = comments.get(id);
            if (c != null && !c.deleted) {
                n++;
            }
        }
        return n;
    }

    /** How many users subscribe to the board. */
    public int subscribers(Board board) {
        int n = 0;
        for (User u : users.values()) {
            if (u.subscribedBoards.contains(board.id)) {
                n++;
            }
        }
        return n;
    }

    // ------------------------------------------------------------------ messages

    public Message addMessage(String toUserId, String type, String fromUserId, String content) {
        return addMessage(toUserId, type, fromUserId, content, null);
    }

    /**
     * A message to toUserId about contentId (see Message.contentId). Nothing is stored, and null
     * is returned, when a user acts on their own content or the receiver switched the type off.
     */
    public Message addMessage(String toUserId, String type, String fromUserId, String content, String contentId) {
        User to = user(toUserId);
        if (toUserId == null || toUserId.equals(fromUserId)
                || (to != null && Integer.valueOf(0).equals(to.notify.get(type)))) {
            return null;
        }
        Message m = new Message(newId(), toUserId, type, fromUserId, content, now());
        m.contentId = contentId;
        messages.add(m);
        log("[message] " + type + " to " + toUserId + (fromUserId == null ? "" : " from " + fromUserId));
        return m;
    }

    public int unread(String userId, String type) {
        int n = 0;
        for (Message m : messages) {
            if (m.userId.equals(userId) && m.type.equals(type) && !m.read) {
                n++;
            }
        }
        return n;
    }
}
