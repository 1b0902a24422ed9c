/*
 * Checks the main screen's Me tab and the settings and feedback screens reached from it, each test
 * signing in an account first and opening the tab through Host.meTab. The tests set fields on the
 * server's User record or write files before the screen reads them. They then read the views, the
 * server's log lines and the stored token to check the outcome. Logging out also needs
 * Host.returnTo to run the main screen back through its lifecycle.
 */
package com.lanvolia.bihu.user;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.FeedbackActivity;
import com.lanvolia.bihu.presenter.user.SetActivity;
import com.lanvolia.bihu.presenter.user.UserSchemasActivity;
import com.lanvolia.bihu.util.SharedPrefrence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab, settings and feedback against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Assumes the view is a TextView and returns its current text as a String.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsTheStoredSummary() {
        User user = AppServer.signedIn("secret1");
        // Set before the tab opens, so the first load already carries these counts.
        user.articleCount = 3;
        user.energy = 120;
        final MainActivity main = Host.meTab();
        // Waiting on the name shows that the summary has loaded before the other fields are read.
        Screen.idleUntil(() -> text(main, R.id.name_tv).equals(user.nickName));
        assertEquals("3", text(main, R.id.abstract_tv));
        assertEquals("120", text(main, R.id.power_tv));
        assertEquals("0", text(main, R.id.fans_tv));
        // A new account has no fans and no verified identity, so these default labels are
        // expected.
        assertEquals("未实名", text(main, R.id.authenticate_tv));
    }

    @Test
    public void settingsShowAndClearTheCacheAndOpenAbout() throws Exception {
        AppServer.signedIn("secret1");
        // The first tab opening is used only for its cache directory; a second one is opened after
        // the file exists.
        File cached = new File(Host.meTab().getCacheDir(), "page.tmp");
        FileOutputStream out = new FileOutputStream(cached);
        // 5000 bytes is more than one kilobyte, so the size label is expected in KB.
        out.write(new byte[5000]);
        out.close();
        MainActivity main = Host.meTab();
        main.findViewById(R.id.set_rl).performClick();
        SetActivity set = Screen.next(main, SetActivity.class);
        TextView size = set.findViewById(R.id.cache_tv);
        assertTrue(size.getText().toString(), size.getText().toString().endsWith("KB"));

        set.findViewById(R.id.clear_rl).performClick();
        Screen.clickInDialog(R.id.ok_tv);
        // Clearing sets the label to the no-cache text and deletes the file written above.
        assertEquals("暂无缓存", size.getText().toString());
        assertFalse(cached.exists());

        set.findViewById(R.id.about_tv).performClick();
        UserSchemasActivity about = Screen.next(set, UserSchemasActivity.class);
        assertTrue(Screen.texts(about).contains("关于币乎"));
        WebView page = about.findViewById(R.id.webview);
        // Only the end of the URL is checked, so the base it loads from does not matter.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/AboutBihu.html"));
    }

    @Test
    public void loggingOutLeavesTheMeTabLoggedOut() {
        AppServer.signedIn("secret1");
        final MainActivity main = Host.meTab();
        // Waits for the logged-in name to show, so the checks after logging out compare against a
        // loaded tab.
        Screen.idleUntil(() -> main.findViewById(R.id.name_tv).isShown());
        main.findViewById(R.id.set_rl).performClick();
        SetActivity set = Screen.next(main, SetActivity.class);
        set.findViewById(R.id.exit_tv).performClick();
        // returnTo pauses and stops the main screen, hands back any result, then restarts and
        // resumes it, as the system would on going back.
        Host.returnTo(main, set);

        assertTrue(main.findViewById(R.id.login_tv).isShown());
        assertFalse(main.findViewById(R.id.name_tv).isShown());
        assertEquals("", text(main, R.id.power_tv));
        // The stored token is gone after logging out.
        assertEquals(null, new SharedPrefrence().getToken());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsNot() {
        User user = AppServer.signedIn("secret1");
        MainActivity main = Host.meTab();
        main.findViewById(R.id.feedback_rl).performClick();
        FeedbackActivity feedback = Screen.next(main, FeedbackActivity.class);

        // Submitting with the field empty only shows a toast and leaves the screen open.
        feedback.findViewById(R.id.confirm_tv).performClick();
        assertEquals(true, Screen.lastToast().contains("请输入您的宝贵意见或反馈"));

        Screen.type(feedback, R.id.feedback_et, "希望能夜间模式");
        feedback.findViewById(R.id.confirm_tv).performClick();
        Screen.idleUntil(feedback::isFinishing);
        assertEquals(true, Screen.lastToast().contains("非常感谢您的意见！"));
        // The server logs the suggestion with the user's id and the text, which shows that the
        // text reached it.
        assertTrue(AppServer.get().logLines().contains("[suggestion] " + user.id + " 希望能夜间模式"));
    }

    @Test
    public void anEmojiTypedInsideTheFeedbackIsTakenOutAndTheTextKept() {
        AppServer.signedIn("secret1");
        MainActivity main = Host.meTab();
        main.findViewById(R.id.feedback_rl).performClick();
        FeedbackActivity feedback = Screen.next(main, FeedbackActivity.class);
        Screen.type(feedback, R.id.feedback_et, "希望能夜间模式");
        EditText field = feedback.findViewById(R.id.feedback_et);
        // the cursor after 希望, then an emoji typed there
        field.setSelection(2);
        // The two escapes form one surrogate pair, and inserting them at the cursor leaves the
        // text unchanged, so the field drops the emoji.
        field.getText().insert(2, "\uD83D\uDE00");
        assertEquals("希望能夜间模式", field.getText().toString());
    }
}
