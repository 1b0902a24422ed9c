package com.lanvolia.bihu.content;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        Screen.pull(refresh);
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
