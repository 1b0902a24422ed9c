package com.lanvolia.bihu.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.Screen;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.Board;
import stub.server.Store;
import stub.server.User;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helper of the community tests: boards and people in the stand-in, and the screens. */
final class Community {
    private static int boards;

    private Community() {
    }

    static Store store() {
        return AppServer.get().store();
    }

    /** Another user of the stand-in with this nickname (not signed in). */
    static User user(String nickName) {
        User u = AppServer.get().createAccount(AppServer.newPhone(), null);
        u.nickName = nickName;
        return u;
    }

    /** The signed-in user, with this nickname. */
    static User me(String nickName) {
        User u = AppServer.signedIn("secret1");
        u.nickName = nickName;
        return u;
    }

    /** A new board; its name and code end with a number unique in the run. */
    static Board board(String name, User creator) {
        synchronized (store()) {
            int n = ++boards;
            Board b = store().addBoard(name + n, "C" + name.toUpperCase() + n, creator);
            b.info = name + "的介绍";
            return b;
        }
    }

    static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static void click(View v) {
        assertNotNull("no such view", v);
        if (!v.performClick()) throw new AssertionError("not clickable: " + v);
        idle();
    }

    static void type(View field, String text) {
        ((TextView) field).setText(text);
        idle();
    }

    /** The texts of every toast shown so far, oldest first. */
    static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null) out.addAll(Screen.texts(t.getView()));
        }
        return out;
    }

    static void waitForToast(String text) {
        Screen.idleUntil(() -> toasts().contains(text));
    }

    /** Lays the window out large enough that a list holds all its rows as child views. */
    static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    static List<String> texts(View view) {
        layout(view);
        return Screen.texts(view);
    }

    /** Waits (running the main looper) until the view's texts hold the text. */
    static void waitFor(View view, String text) {
        Screen.idleUntil(() -> texts(view).contains(text));
    }

    /** The row of a list whose texts hold the text. */
    static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screen.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + Screen.texts(list));
    }

    /** The texts of a list's rows, one string per row. */
    static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" ", Screen.texts(list.getChildAt(i))));
        }
        return out;
    }

    /**
     * Drags a grid row onto the place of another as a finger would: press, hold for a long
     * press, move onto the target, release.
     */
    static void dragOnto(RecyclerView list, View row, View target) {
        layout(list);
        long t = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        float endX = target.getLeft() + target.getWidth() / 2f;
        float endY = target.getTop() + target.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 8; i++) {
            layout(list);
            list.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x + (endX - x) * i / 8, y + (endY - y) * i / 8, 0));
            idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, endX, endY, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        layout(list);
    }

    static Bundle extras(String... keysAndValues) {
        Bundle b = new Bundle();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) b.putString(keysAndValues[i], keysAndValues[i + 1]);
        return b;
    }
}
