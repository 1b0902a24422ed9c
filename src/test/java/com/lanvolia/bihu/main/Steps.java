package com.lanvolia.bihu.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.UserSetActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper of the sign-in tests: going from screen to screen as a user does. */
public final class Steps {
    private Steps() {
    }

    /** Waits until the activity starts another one, checks its class and starts it as the host would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        final Intent[] next = new Intent[1];
        Screen.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return start(type, next[0]);
    }

    /** Starts an activity as the host does: created, resumed, shown, and its window focused. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        Screen.idleUntil(() -> true);
        return activity;
    }

    /** The profile settings as the Me tab's settings button opens them, with their controller to come back. */
    public static ActivityController<UserSetActivity> settings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(root(main), R.id.user_ll);
        click(root(main), R.id.user_set_iv);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserSetActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<UserSetActivity> settings = Robolectric.buildActivity(UserSetActivity.class, next);
        settings.setup().windowFocusChanged(true);
        return settings;
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Types a code into the boxes of a PasswordEditText, one digit a box. */
    public static void typeBoxes(View root, int id, String code) {
        ViewGroup boxes = root.findViewById(id);
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertTrue("nothing handles a click on " + view, view.performClick());
        Screen.idleUntil(() -> true);
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** The texts of every toast shown so far. */
    public static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast toast : app().getShownToasts()) {
            out.addAll(Screen.texts(toast.getView()));
        }
        return out;
    }

    private static Toast matched;

    /**
     * Runs the looper until a toast with this text is shown after the one the previous call
     * matched (so the same message shown twice is waited for twice).
     */
    public static void awaitToast(final String text) {
        try {
            awaitNewToast(text);
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\" among " + toasts(), e);
        }
    }

    private static void awaitNewToast(final String text) {
        Screen.idleUntil(() -> {
            List<Toast> shown = app().getShownToasts();
            for (int i = shown.indexOf(matched) + 1; i < shown.size(); i++) {
                if (Screen.texts(shown.get(i).getView()).contains(text)) {
                    matched = shown.get(i);
                    return true;
                }
            }
            return false;
        });
    }

    /** Clicks a view of the latest dialog, once its window has the focus as a shown dialog's gets. */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.onWindowFocusChanged(true);
        click(dialog.getWindow().getDecorView(), id);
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
