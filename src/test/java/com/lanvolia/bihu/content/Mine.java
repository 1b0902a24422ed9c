package com.lanvolia.bihu.content;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the my-content tests: the Me tab's entries, a pull-to-refresh, a wait that tells the screen. */
final class Mine {
    private Mine() {
    }

    /** Opens the main screen on the Me tab, clicks the view with the id and returns what it opened. */
    static Intent fromMeTab(int id) {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.user_ll).performClick();
        Screen.idleUntil(() -> main.findViewById(id) != null && main.findViewById(id).isShown());
        main.findViewById(id).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the Me tab opened nothing", next);
        return next;
    }

    /** Pulls the list down as a finger would, far enough to start a refresh. */
    static void pull(Activity activity) {
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        pull(refresh);
    }

    static void pull(SwipeRefreshLayout refresh) {
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 80, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 810, 0));
        assertTrue("the pull started no refresh", refresh.isRefreshing());
        // the layout tells its listener when the spinner's settle animation ends, and animations
        // run only on a real screen's frames: tell it as that end would
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Screen.idleUntil, telling what the screen shows when the wait times out. */
    static void waitFor(Activity activity, java.util.concurrent.Callable<Boolean> check) {
        try {
            Screen.idleUntil(check);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; screen: " + Screen.describe(activity), e);
        }
    }

    static void opened(Intent intent, Class<?> screen) {
        assertNotNull("nothing was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }
}
