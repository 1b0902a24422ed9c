package com.lanvolia.bihu;

import com.lanvolia.bihu.crypto.PbeEncrypt;
import com.lanvolia.bihu.util.SharedPrefrence;

import org.robolectric.shadows.ShadowLog;

import stub.server.Article;
import stub.server.Board;
import stub.server.Comment;
import stub.server.Session;
import stub.server.Store;
import stub.server.StubServer;
import stub.server.User;

/**
 * Test helper: the stand-in backend (stubs/server) in process on a free port of 127.0.0.1, with
 * the app's setting bihu.server pointed at it. One server serves every test of a run, so each test
 * uses accounts of its own. Also what tests store in it as the app's requests would.
 */
public final class AppServer {
    private static StubServer server;
    private static int accounts;

    private AppServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = new StubServer(0).start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("bihu.server", server.baseUrl());
        return server;
    }

    /** A phone number no other test of this run has used. */
    public static synchronized String newPhone() {
        return String.format("1390000%04d", ++accounts);
    }

    /** The login password as the app's screens encrypt it before sending. */
    public static String encrypted(String password) {
        try {
            return new PbeEncrypt().encryt(password, 2000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new account with this password, logged in as the login screen stores a login. */
    public static User signedIn(String password) {
        return signedIn(newPhone(), password);
    }

    /** A new account of this phone or email with this password (null: none), logged in. */
    public static User signedIn(String account, String password) {
        StubServer s = get();
        User user = s.createAccount(account, password == null ? null : encrypted(password));
        Session session = s.login(user);
        SharedPrefrence sp = new SharedPrefrence();
        sp.saveUserId(session.userId);
        sp.saveToken(session.token);
        return user;
    }

    public static Store store() {
        return get().store();
    }

    /** Another user of the stand-in with this nickname (not signed in). */
    public static User user(String nickName) {
        User u = get().createAccount(newPhone(), null);
        u.nickName = nickName;
        return u;
    }

    /** An article of author in the board (null: none), stored as publishing it would. */
    public static Article article(Board board, User author, String title, String content, String... pics) {
        synchronized (store()) {
            return store().addArticle(board, author, title, content, pics);
        }
    }

    /** A comment of author on the article, or a reply to parent (null: none), stored as commenting would. */
    public static Comment comment(User author, Article article, Comment parent, String text) {
        Store store = store();
        synchronized (store) {
            Comment c = new Comment();
            c.id = store.newId();
            c.articleId = article.id;
            c.parentId = parent == null ? null : parent.id;
            c.rootId = parent == null ? null : (parent.rootId == null ? parent.id : parent.rootId);
            c.authorId = author.id;
            c.content = text;
            c.createTime = store.now();
            store.comments.put(c.id, c);
            article.commentIds.add(c.id);
            return c;
        }
    }

    /** The URL of the app's last POST to this path, as its HTTP log (tag "message--->") shows it. */
    public static String sentUrl(String path) {
        String url = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("message--->")) {
            if (item.msg.startsWith("--> POST ") && item.msg.contains(path)) {
                url = item.msg;
            }
        }
        if (url == null) {
            throw new AssertionError("no POST to " + path + " was logged");
        }
        return url;
    }
}
