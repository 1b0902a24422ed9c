/*
 * Walks three user screens against the shared app server. The energy screen's circle must count up
 * to the energy set on my account, and the level screen must list its point rules and level rows.
 * The task fragment, hosted in a bare activity, must show a toast on sign-in and hand a fixed text
 * to a chooser on share.
 */
package com.lanvolia.bihu.more;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.main.Steps;
import com.lanvolia.bihu.presenter.user.EnergyActivity;
import com.lanvolia.bihu.presenter.user.LevelActivity;
import com.lanvolia.bihu.presenter.user.TaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stub.server.User;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My energy, the level table and the tasks. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    @Test
    public void energyScreenShowsTheEnergyILeft() {
        User me = AppServer.signedIn("secret1");
        // This is the value the server reports for my energy; the circle view is expected to end
        // up drawing it as the text "42".
        me.energy = 42;
        Intent next = More.fromMeTab(me, R.id.power_ll);
        assertEquals(EnergyActivity.class.getName(), next.getComponent().getClassName());
        View circle;
        // the answer waits at the stand-in until the circle has drawn and counted up once
        synchronized (AppServer.get().store()) {
            circle = Screen.start(EnergyActivity.class, next).findViewById(R.id.energy_view);
            // This draws the circle once on its own canvas before my energy can arrive.
            More.drawnTexts(circle);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // The circle counts up to the percentage as its animation runs.
        Screen.idleUntil(() -> {
            // Each pass advances the main clock 200 ms and then redraws, so the check sees the
            // number the animation has reached by then rather than only its first frame.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return More.drawnTexts(circle).contains("42");
        });
    }

    @Test
    public void levelScreenListsThePointRulesAndLevels() {
        LevelActivity level = Screen.start(LevelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class));
        List<String> shown = Screen.texts(level);
        assertTrue(shown.toString(), shown.contains("如何获得日常积分"));
        assertTrue(shown.toString(), shown.contains("每天发帖+10"));
        assertTrue(shown.toString(), shown.contains("L1"));
        assertTrue(shown.toString(), shown.contains("50~200"));
    }

    /** Nothing in the app shows the tasks fragment: a host activity holds it. */
    @Test
    public void tasksSignInAndShare() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and its view at once, before the clicks below look up
        // its buttons.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskFragment()).commitNow();
        Screen.click(host, R.id.login_tv);
        Screen.awaitToast("恭喜已签到！");

        Screen.click(host, R.id.invite_tv);
        // The share goes out wrapped in a chooser; the text sits in the intent the chooser
        // carries.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("感谢您的分享", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
