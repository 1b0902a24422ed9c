/*
 * Drives the app from its launcher entry through the splash to the main screen, then taps each
 * bottom tab and checks which fragment is visible. Robolectric only records the Intent the splash
 * starts, so the test builds MainActivity itself from that Intent and keeps advancing the main
 * looper so posted work runs. The tab checks go through showsOnly, which prints the screen and
 * requires a single visible fragment of the expected class.
 */
package com.lanvolia.bihu;

import android.content.Context;
import android.content.Intent;

import com.lanvolia.bihu.presenter.home.HomeFragment;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.main.WelcomeActivity;
import com.lanvolia.bihu.presenter.message.MessageFragment;
import com.lanvolia.bihu.presenter.user.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher Intent opens the splash, which fades in and opens the main screen with
 * its Home, Messages and Me tabs. README's start command runs this test; it prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesMainScreenAndEachTabShowsItsFragment() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry; null means no activity is declared as the
        // launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity", launch);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        System.out.println(Screen.describe(welcome));
        // Moves the paused main looper 1.5 s of virtual time ahead so that the splash's delayed
        // start of the next screen runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull("the splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        showsOnly(main, HomeFragment.class);

        Screen.click(main, R.id.message_ll);
        showsOnly(main, MessageFragment.class);

        Screen.click(main, R.id.user_ll);
        showsOnly(main, UserFragment.class);

        Screen.click(main, R.id.home_ll);
        showsOnly(main, HomeFragment.class);
    }

    private static void showsOnly(MainActivity main, Class<?> fragment) {
        System.out.println(Screen.describe(main));
        // Exactly one fragment may be visible, so a tab switch that leaves the old fragment shown
        // fails here even if the new one is right.
        assertEquals(1, Screen.visibleFragments(main).size());
        assertEquals(fragment, Screen.visibleFragments(main).get(0).getClass());
    }
}
