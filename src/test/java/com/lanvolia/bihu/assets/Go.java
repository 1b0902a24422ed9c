package com.lanvolia.bihu.assets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.AssetsActivity;
import com.lanvolia.bihu.presenter.user.UserSetActivity;
import com.lanvolia.bihu.util.SharedPrefrence;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import stub.server.Ledger;
import stub.server.StubServer;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper of the asset, pay-password and identity tests: moving from screen to screen as a
 * user does, and setting up an account's keys in the stand-in.
 */
public final class Go {
    private Go() {
    }

    /** Changes an account's ledger in the stand-in, under the store's lock. */
    public static void ledger(User user, Consumer<Ledger> change) {
        StubServer server = AppServer.get();
        synchronized (server.store()) {
            change.accept(Ledger.of(server.store(), user));
        }
    }

    /** The main screen as the launcher's next step opens it, with the Me tab chosen and loaded. */
    public static MainActivity meTab() {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.user_ll);
        // loaded once the tab has stored the user's name
        Screen.idleUntil(() -> new SharedPrefrence().getName() != null);
        return main;
    }

    /** The assets screen, opened from the Me tab. */
    public static AssetsActivity assets() {
        MainActivity main = meTab();
        click(main, R.id.user_assets_rl);
        AssetsActivity assets = next(main, AssetsActivity.class);
        shows(assets, "总资产");
        return assets;
    }

    /** The profile settings from the Me tab, loaded. */
    public static UserSetActivity userSet(User user) {
        MainActivity main = meTab();
        click(main, R.id.user_set_iv);
        UserSetActivity set = next(main, UserSetActivity.class);
        shows(set, user.phone);
        return set;
    }

    /** Waits until the activity opens another one, checks its class and starts it as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        final Intent[] next = new Intent[1];
        Screen.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return start(type, next[0]);
    }

    /** Starts a screen with an Intent as the host would (null: no extras). */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // the system gives the shown window focus (the code boxes start listening then)
        T activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        Screen.idleUntil(() -> true);
        return activity;
    }

    /** The Intent the activity opened last for a result, or fails. */
    public static ShadowActivity.IntentForResult startedForResult(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing was started for a result", started);
        return started;
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static void click(Activity activity, int id) {
        click(root(activity), id);
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        assertTrue("nothing handles a click on " + view, view.performClick());
        Screen.idleUntil(() -> true);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        Screen.idleUntil(() -> true);
    }

    /** Types a code into the boxes of a PasswordEditText, one digit a box. */
    public static void typeBoxes(Activity activity, int id, String code) {
        ViewGroup boxes = activity.findViewById(id);
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        Screen.idleUntil(() -> true);
    }

    /**
     * Taps a PasswordOtherTextView and then the digits on the keypad it pops up (keys 1-9 in
     * the first nine cells, 0 in the eleventh).
     */
    public static void keypad(Activity activity, int id, String digits) {
        click(activity, id);
        PopupWindow pad = app().getLatestPopupWindow();
        assertTrue("no keypad", pad != null && pad.isShowing());
        ViewGroup keys = pad.getContentView().findViewById(R.id.dialog_recyclerview);
        Screen.idleUntil(() -> keys.getChildCount() == 12);
        for (char c : digits.toCharArray()) {
            int cell = c == '0' ? 10 : c - '1';
            View key = keys.getChildAt(cell);
            assertTrue("key " + c, clickable(key).performClick());
        }
        Screen.idleUntil(() -> true);
    }

    /** The view of an item that takes its clicks (the item itself or its first clickable child). */
    public static View clickable(View item) {
        if (item.hasOnClickListeners() || !(item instanceof ViewGroup)) {
            return item;
        }
        ViewGroup group = (ViewGroup) item;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = clickable(group.getChildAt(i));
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return item;
    }

    /** Clicks a view of the latest dialog, which the system has given focus. */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.onWindowFocusChanged(true);
        click(dialog.getWindow().getDecorView(), id);
    }

    /** Waits until the screen shows a text (the whole text of a view). */
    public static void shows(Activity activity, String text) {
        try {
            Screen.idleUntil(() -> Screen.texts(root(activity)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown: " + Screen.describe(activity), e);
        }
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

    private static Toast seen;

    /** Waits for a toast with this text shown after the ones the previous calls matched. */
    public static void toast(final String text) {
        try {
            Screen.idleUntil(() -> {
                List<Toast> shown = app().getShownToasts();
                for (int i = shown.indexOf(seen) + 1; i < shown.size(); i++) {
                    if (Screen.texts(shown.get(i).getView()).contains(text)) {
                        seen = shown.get(i);
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\" among " + toasts(), e);
        }
    }
}
