package com.lanvolia.bihu.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.Screen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import stub.server.Reply;
import stub.server.Request;
import stub.server.Session;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper of the people and message tests: going from screen to screen as a user does. */
public final class Ui {
    private Ui() {
    }

    /** Waits until the activity starts another one, checks its class and starts it as the host would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        final Intent[] next = new Intent[1];
        Screen.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next[0]).setup().get();
        Screen.idleUntil(() -> true);
        return activity;
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static List<String> texts(Activity activity) {
        return Screen.texts(root(activity));
    }

    /** Runs the looper until the activity shows this text. */
    public static void await(Activity activity, String text) {
        try {
            Screen.idleUntil(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + Screen.describe(activity));
        }
    }

    public static void click(View view) {
        assertNotNull(view);
        assertTrue("nothing handles a click on " + view, view.performClick());
        Screen.idleUntil(() -> true);
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The shown row, in any shown RecyclerView under root, whose texts include text. */
    public static View row(View root, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, RecyclerView.class, lists);
        List<String> seen = new ArrayList<>();
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screen.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
            seen.addAll(Screen.texts(list));
        }
        throw new AssertionError("no row with \"" + text + "\" in " + seen);
    }

    private static <T extends View> void collect(View root, Class<T> type, List<T> out) {
        if (root.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    /** The shown TextView under root whose text is text. */
    public static TextView view(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            if (text.equals(view.getText().toString().trim())) return view;
        }
        throw new AssertionError("no \"" + text + "\" in " + Screen.texts(root));
    }

    /** The first view of the type under root, depth first, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of every toast shown so far. */
    public static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            out.addAll(Screen.texts(toast.getView()));
        }
        return out;
    }

    public static void awaitToast(String text) {
        try {
            Screen.idleUntil(() -> toasts().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\" in " + toasts());
        }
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
