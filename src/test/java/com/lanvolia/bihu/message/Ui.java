package com.lanvolia.bihu.message;

import android.view.View;
import android.widget.TextView;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.Screen;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import stub.server.Reply;
import stub.server.Request;
import stub.server.Session;
import stub.server.User;

import static org.junit.Assert.assertEquals;

/** Test helper of the people and message tests: a text's view, and what another account's app sends. */
public final class Ui {
    private Ui() {
    }

    /** The shown TextView under root whose text is text. */
    public static TextView view(View root, String text) {
        List<TextView> views = new ArrayList<>();
        Screen.collect(root, TextView.class, views);
        for (TextView view : views) {
            if (text.equals(view.getText().toString().trim())) return view;
        }
        throw new AssertionError("no \"" + text + "\" in " + Screen.texts(root));
    }

    /**
     * What another account's app sends: a POST of the path with that account's session and the
     * names and values given, as the app's @Query parameters arrive. Fails unless it is answered
     * res 1.
     */
    public static void act(User who, String path, String... namesAndValues) {
        try {
            Session session = AppServer.get().login(who);
            StringBuilder query = new StringBuilder("userId=" + session.userId + "&accessToken=" + session.token);
            for (int i = 0; i < namesAndValues.length; i += 2) {
                query.append('&').append(namesAndValues[i]).append('=')
                        .append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
            }
            Reply reply = AppServer.get().handle(new Request("POST", "/" + path, query.toString(), null, null));
            assertEquals(path + " " + reply.describe(), Reply.RES_OK, reply.res());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
