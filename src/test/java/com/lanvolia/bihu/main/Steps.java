package com.lanvolia.bihu.main;

import android.content.Intent;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.UserSetActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helper of the sign-in tests: the settings screen, and the stand-in's image codes. */
public final class Steps {
    private Steps() {
    }

    /** The profile settings as the Me tab's settings button opens them, with their controller to come back. */
    public static ActivityController<UserSetActivity> settings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(main, R.id.user_ll);
        Screen.click(main, R.id.user_set_iv);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserSetActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<UserSetActivity> settings = Robolectric.buildActivity(UserSetActivity.class, next);
        settings.setup().windowFocusChanged(true);
        return settings;
    }

    /** How many image codes the stand-in has drawn so far. */
    public static long images(StubServer server) {
        return server.logLines().stream().filter(l -> l.startsWith("[image]")).count();
    }

    /** Runs the looper until the stand-in has drawn an image code after the given count; its code. */
    public static String imageAfter(StubServer server, long count) {
        Screen.idleUntil(() -> images(server) > count);
        return server.lastImageCode();
    }
}
