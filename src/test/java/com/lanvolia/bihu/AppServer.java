package com.lanvolia.bihu;

import com.lanvolia.bihu.crypto.PbeEncrypt;
import com.lanvolia.bihu.util.SharedPrefrence;

import stub.server.Session;
import stub.server.StubServer;
import stub.server.User;

/**
 * Test helper: the stand-in backend (stubs/server) in process on a free port of 127.0.0.1, with
 * the app's setting bihu.server pointed at it. One server serves every test of a run, so each test
 * uses accounts of its own.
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
}
