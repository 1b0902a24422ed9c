package com.lanvolia.bihu.assets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.AssetsActivity;
import com.lanvolia.bihu.presenter.user.UserSetActivity;
import com.lanvolia.bihu.util.SharedPrefrence;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.Consumer;

import stub.server.Ledger;
import stub.server.StubServer;
import stub.server.User;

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
        Screen.click(main, R.id.user_ll);
        // loaded once the tab has stored the user's name
        Screen.idleUntil(() -> new SharedPrefrence().getName() != null);
        return main;
    }

    /** The assets screen, opened from the Me tab. */
    public static AssetsActivity assets() {
        MainActivity main = meTab();
        Screen.click(main, R.id.user_assets_rl);
        AssetsActivity assets = Screen.next(main, AssetsActivity.class);
        // loaded once the amounts are shown (the screen reads them back when a total is tapped)
        Screen.idleUntil(() -> ((TextView) assets.findViewById(R.id.lock_tv)).length() > 0);
        return assets;
    }

    /** The profile settings from the Me tab, loaded. */
    public static UserSetActivity userSet(User user) {
        MainActivity main = meTab();
        Screen.click(main, R.id.user_set_iv);
        UserSetActivity set = Screen.next(main, UserSetActivity.class);
        Screen.waitFor(set, user.phone);
        return set;
    }

    /** The Intent the activity opened last for a result, or fails. */
    public static ShadowActivity.IntentForResult startedForResult(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing was started for a result", started);
        return started;
    }

    /**
     * Taps a PasswordOtherTextView and then the digits on the keypad it pops up (keys 1-9 in
     * the first nine cells, 0 in the eleventh).
     */
    public static void keypad(Activity activity, int id, String digits) {
        Screen.click(activity, id);
        PopupWindow pad = Screen.popup();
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
}
