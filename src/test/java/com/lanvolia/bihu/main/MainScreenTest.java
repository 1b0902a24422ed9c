/*
 * Checks the main screen for a signed-in user. The first start grants 10 keys in a popup that
 * closes after three seconds and shows the unread dot for a stored message. A second start grants
 * nothing and clears the dot once the message is read. A further test checks that the popup still
 * closes after the messages tab is tapped.
 */
package com.lanvolia.bihu.main;

import android.view.View;
import android.widget.PopupWindow;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stub.server.Message;
import stub.server.StubServer;
import stub.server.User;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen of a signed-in user: the daily key popup and the unread-message dot. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void keyPopupShowsOnceADayAndTheDotTellsOfUnreadMessages() {
        StubServer server = AppServer.get();
        User user = AppServer.signedIn("secret1");
        synchronized (server.store()) {
            // An unread comment message for this user is what the dot should report.
            server.store().addMessage(user.id, Message.CMT, null, "写得好");
        }

        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The popup and the dot come from separate requests, so the test waits for both.
        Screen.idleUntil(() -> Screen.popup() != null
                && main.findViewById(R.id.tip_iv).getVisibility() == View.VISIBLE);
        PopupWindow popup = Screen.popup();
        assertTrue(popup.isShowing());
        assertTrue(Screen.texts(popup.getContentView()).contains("+10.0KEY"));
        // The balance of exactly 10 shows the keys were credited once.
        assertEquals(10.0, user.keyBalance, 0);
        // the popup closes by itself after three seconds
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertFalse(popup.isShowing());

        // a second start the same day gets no keys; with the message read the dot goes
        synchronized (server.store()) {
            // Only this user's messages are marked read; other users' messages keep their state.
            server.store().messages.forEach(m -> m.read = m.read || m.userId.equals(user.id));
        }
        // receiveKey requests are counted before the second start, so its own request can be told
        // apart.
        long rewards = rewards(server);
        final MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(again, R.id.message_ll);
        Screen.idleUntil(() -> again.findViewById(R.id.tip_iv).getVisibility() == View.GONE
                && rewards(server) > rewards);
        // The latest popup is still the first one, so the second start showed no new popup.
        assertTrue(Screen.popup() == popup);
        assertEquals(10.0, user.keyBalance, 0);
    }

    @Test
    public void keyPopupClosesAfterTheMessagesTabIsTapped() {
        AppServer.signedIn("secret1");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.idleUntil(() -> Screen.popup() != null);
        PopupWindow popup = Screen.popup();
        // The messages tab is tapped while the popup is showing; the popup is still expected to
        // close once the three seconds pass.
        Screen.click(main, R.id.message_ll);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertFalse(popup.isShowing());
    }

    private static long rewards(StubServer server) {
        // The count comes from the server's request log, one line per matching request.
        return server.logLines().stream().filter(l -> l.contains("receiveKey")).count();
    }
}
