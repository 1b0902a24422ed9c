package com.lanvolia.bihu.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.Screen;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.server.Board;
import stub.server.User;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test helper of the community tests: me and boards in the stand-in, opening a screen, dragging a row. */
final class Community {
    private static int boards;

    private Community() {
    }

    /** The signed-in user, with this nickname. */
    static User me(String nickName) {
        User u = AppServer.signedIn("secret1");
        u.nickName = nickName;
        return u;
    }

    /** A new board; its name and code end with a number unique in the run. */
    static Board board(String name, User creator) {
        synchronized (AppServer.store()) {
            int n = ++boards;
            Board b = AppServer.store().addBoard(name + n, "C" + name.toUpperCase() + n, creator);
            b.info = name + "的介绍";
            return b;
        }
    }

    /** The screen started as the host would, with these extras (null: none). */
    static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        return Screen.start(screen, intent);
    }

    /**
     * Drags a grid row onto the place of another as a finger would: press, hold for a long
     * press, move onto the target, release.
     */
    static void dragOnto(RecyclerView list, View row, View target) {
        Screen.layout(list);
        long t = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        float endX = target.getLeft() + target.getWidth() / 2f;
        float endY = target.getTop() + target.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 8; i++) {
            Screen.layout(list);
            list.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x + (endX - x) * i / 8, y + (endY - y) * i / 8, 0));
            Screen.idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, endX, endY, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        Screen.layout(list);
    }

    static Bundle extras(String... keysAndValues) {
        Bundle b = new Bundle();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) b.putString(keysAndValues[i], keysAndValues[i + 1]);
        return b;
    }
}
