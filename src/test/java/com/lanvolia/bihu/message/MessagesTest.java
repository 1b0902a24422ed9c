/*
 * Checks the Messages tab of MainActivity and the lists it opens, with messages produced by a
 * second account calling the server through Ui.act. The @Before method creates the signed-in
 * account, the other account and an article of the signed-in user in the shared Store, making
 * those changes inside synchronized (store). Each test opens the tab with messagesTab, follows a
 * row into a list activity with Screen.next, and checks the screen or the Store. backToMain pauses
 * and resumes the main activity so it asks for the counts again.
 */
package com.lanvolia.bihu.message;

import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.message.FocusMeActivity;
import com.lanvolia.bihu.presenter.message.MessageFragment;
import com.lanvolia.bihu.presenter.message.MessageSetActivity;
import com.lanvolia.bihu.presenter.message.ReceiveCommentActivity;
import com.lanvolia.bihu.presenter.message.ReceiveGoodActivity;
import com.lanvolia.bihu.presenter.message.ReceiveRewardActivity;
import com.lanvolia.bihu.presenter.message.SystemMessageActivity;
import com.lanvolia.bihu.presenter.message.SystemMessageDetailActivity;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import stub.server.Article;
import stub.server.Comment;
import stub.server.Message;
import stub.server.Store;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Messages tab and its lists, filled by what another account did on the
 * stand-in (a comment, a like, a follow), and the message settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private Store store;
    private User me;
    private User other;
    private Article article;
    private ActivityController<MainActivity> main;

    @Before
    public void twoAccountsAndMyArticle() {
        // The Store is the server's own data, so tests read and change it directly instead of
        // through requests.
        store = AppServer.get().store();
        me = AppServer.signedIn("secret1");
        other = AppServer.get().createAccount(AppServer.newPhone(), null);
        // Changes to store objects here are made while holding the store's lock.
        synchronized (store) {
            other.nickName = "路人甲";
            article = store.addArticle(null, me, "我的文章", "正文");
        }
    }

    /** The Messages tab of the main screen, loaded. */
    private View messagesTab() {
        // The controller is kept in the field so backToMain can pause and resume this same
        // activity.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Screen.click(main.get(), R.id.message_ll);
        View tab = null;
        // Picks the MessageFragment's view among the visible fragments; tab stays null if none is
        // shown.
        for (Fragment f : Screen.visibleFragments(main.get())) if (f instanceof MessageFragment) tab = f.getView();
        // Waiting for the system-notice row holds the test until the tab has rendered its rows.
        Screen.idleUntil(() -> Screen.texts(main.get()).contains("系统公告"));
        return tab;
    }

    /** Back on the main screen from a list: it resumes and asks for the counts again. */
    private void backToMain() {
        main.pause().resume();
    }

    private Comment comment(String text) {
        synchronized (store) {
            // Only comments on this test's article are searched; when none has the text, an
            // AssertionError naming it is thrown.
            for (Comment c : store.comments.values()) if (text.equals(c.content) && article.id.equals(c.articleId)) return c;
        }
        throw new AssertionError("no comment " + text);
    }

    @Test
    public void messagesTabCountsTheUnreadOfEachKind() {
        Ui.act(other, "api/content/follow", "subjectUserId", me.id);
        Ui.act(other, "api/content/createComment", "artId", article.id, "content", "写得好");
        Ui.act(other, "api/content/upVote", "artId", article.id, "subjectUserId", me.id);
        View tab = messagesTab();
        // A row holds its title plus a count while there are unread messages; the first count is
        // awaited and the others are then asserted at once.
        Screen.idleUntil(() -> Screen.texts(Screen.row(tab, "新关注")).contains("1"));
        assertEquals("[评论/回复, 1]", Screen.texts(Screen.row(tab, "评论/回复")).toString());
        assertEquals("[点赞/踩, 1]", Screen.texts(Screen.row(tab, "点赞/踩")).toString());
        // One upvote is counted both as a like and as a reward, while the system-notice row shows
        // no count.
        assertEquals("[奖赏, 1]", Screen.texts(Screen.row(tab, "奖赏")).toString());
        assertEquals("[系统公告]", Screen.texts(Screen.row(tab, "系统公告")).toString());
    }

    @Test
    public void receivedCommentsAnswerTheOneRepliedToAndMarkAllRead() {
        Ui.act(other, "api/content/createComment", "artId", article.id, "content", "第一条评论");
        Ui.act(other, "api/content/createComment", "artId", article.id, "content", "第二条评论");
        View tab = messagesTab();
        Screen.click(Screen.row(tab, "评论/回复"));
        ReceiveCommentActivity list = Screen.next(main.get(), ReceiveCommentActivity.class);
        Screen.waitFor(list, "第一条评论");
        // The newer comment is listed above the older one.
        assertTrue(Screen.texts(list).indexOf("第二条评论") < Screen.texts(list).indexOf("第一条评论"));

        // reply to the older one, the second row
        Screen.click(Screen.row(Screen.root(list), "第一条评论"));
        // Tapping a row opens a popup whose content view holds the reply box and the publish
        // button.
        PopupWindow popup = Screen.popup();
        Screen.type(popup.getContentView(), R.id.comment_et, "谢谢支持");
        Screen.click(popup.getContentView(), R.id.publish_tv);
        Screen.awaitToast("回复成功");
        // The reply is stored as a child of the tapped comment, with the signed-in user as its
        // author.
        assertEquals(comment("第一条评论").id, comment("谢谢支持").parentId);
        assertEquals(me.id, comment("谢谢支持").authorId);

        // The title button marks everything read; the test then waits on the store until the
        // unread count for comments is zero.
        Screen.click(list, R.id.title_more_help);
        Screen.idleUntil(() -> {
            synchronized (store) {
                return store.unread(me.id, Message.CMT) == 0;
            }
        });
        backToMain();
        // Once the main screen has resumed and reloaded, the row shows only its title.
        Screen.idleUntil(() -> Screen.texts(Screen.row(tab, "评论/回复")).size() == 1);
    }

    @Test
    public void receivedLikesShowWhatWasLikedAndFollowTheVoterBack() {
        Ui.act(other, "api/content/upVote", "artId", article.id, "subjectUserId", me.id);
        Screen.click(Screen.row(messagesTab(), "点赞/踩"));
        ReceiveGoodActivity list = Screen.next(main.get(), ReceiveGoodActivity.class);
        Screen.waitFor(list, "赞了你的文章：我的文章");
        // The row is found by the other account's nickname, and the follow button is looked up
        // inside that row.
        View row = Screen.row(Screen.root(list), "路人甲");

        Screen.click(row, R.id.focus_tv);
        Screen.waitFor(list, "已关注");
        // The follow is checked on the store's own user record.
        assertTrue(me.following.contains(other.id));
    }

    @Test
    public void receivedRewardsShowTheAmountAndMarkAllReadClearsTheCount() {
        Ui.act(other, "api/content/upVote", "artId", article.id, "subjectUserId", me.id);
        View tab = messagesTab();
        Screen.idleUntil(() -> Screen.texts(Screen.row(tab, "奖赏")).contains("1"));
        Screen.click(Screen.row(tab, "奖赏"));
        ReceiveRewardActivity list = Screen.next(main.get(), ReceiveRewardActivity.class);
        Screen.waitFor(list, "1.0");
        // One upvote gives a reward of 1.0, and the first text in that row must end with the
        // reward label.
        assertTrue(Screen.texts(Screen.row(Screen.root(list), "1.0")).get(0).endsWith(" 打赏"));

        Screen.click(list, R.id.title_more_help);
        Screen.awaitToast("已设置成功");
        backToMain();
        Screen.idleUntil(() -> Screen.texts(Screen.row(tab, "奖赏")).size() == 1);
        // the like itself stays unread
        assertEquals("[点赞/踩, 1]", Screen.texts(Screen.row(tab, "点赞/踩")).toString());
    }

    @Test
    public void newFollowerOpensTheirPageToFollowBack() {
        Ui.act(other, "api/content/follow", "subjectUserId", me.id);
        Screen.click(Screen.row(messagesTab(), "新关注"));
        FocusMeActivity list = Screen.next(main.get(), FocusMeActivity.class);
        Screen.waitFor(list, "路人甲");

        Screen.click(Screen.row(Screen.root(list), "路人甲"));
        UserInfoActivity page = Screen.next(list, UserInfoActivity.class);
        Screen.waitFor(page, "关注+");
        // The follow button sits in the profile's title bar, and its text changes once the follow
        // succeeds.
        Screen.click(page, R.id.title_more_focus);
        Screen.waitFor(page, "已关注");
        assertTrue(me.following.contains(other.id));
    }

    @Test
    public void systemNoticesListAndOpenTheDetail() {
        synchronized (store) {
            // The notice is added straight to the store for the signed-in user.
            store.addMessage(me.id, Message.SYSTEM, null, "今晚系统维护");
        }
        Screen.click(Screen.row(messagesTab(), "系统公告"));
        SystemMessageActivity list = Screen.next(main.get(), SystemMessageActivity.class);
        Screen.waitFor(list, "今晚系统维护");

        Screen.click(Screen.row(Screen.root(list), "今晚系统维护"));
        SystemMessageDetailActivity detail = Screen.next(list, SystemMessageDetailActivity.class);
        assertTrue(Screen.texts(detail).contains("系统消息"));
        assertTrue(Screen.texts(detail).contains("今晚系统维护"));
    }

    @Test
    public void settingsShowEachSwitchAndTurningOneOffStopsThatKind() {
        synchronized (store) {
            // Likes are turned off in the stored settings before the tab opens, so the second
            // switch must show off and the other three on.
            me.notify.put(Message.VOTE, 0);
        }
        View tab = messagesTab();
        // The settings entry is the second child of status_rl.
        Screen.click(((ViewGroup) tab.findViewById(R.id.status_rl)).getChildAt(1));
        MessageSetActivity settings = Screen.next(main.get(), MessageSetActivity.class);
        SwitchCompat comments = settings.findViewById(R.id.switch1_iv);
        // Waits until the comment switch shows the loaded settings before reading all four.
        Screen.idleUntil(comments::isChecked);
        assertEquals(Arrays.asList(true, false, true, true), Arrays.asList(comments.isChecked(),
                ((SwitchCompat) settings.findViewById(R.id.switch2_iv)).isChecked(),
                ((SwitchCompat) settings.findViewById(R.id.switch3_iv)).isChecked(),
                ((SwitchCompat) settings.findViewById(R.id.switch4_iv)).isChecked()));

        comments.performClick(); // a switch toggles without a click listener
        // The change reaches the server after the click, so the test waits until the stored
        // comment flag is 0.
        Screen.idleUntil(() -> Integer.valueOf(0).equals(me.notify.get(Message.CMT)));
        Ui.act(other, "api/content/createComment", "artId", article.id, "content", "没人通知");
        // With comment notices off, a new comment must leave the unread count at zero.
        assertEquals(0, store.unread(me.id, Message.CMT));
    }

    @Test
    public void anEmptyListShowsItsEmptyState() {
        Screen.click(Screen.row(messagesTab(), "评论/回复"));
        ReceiveCommentActivity list = Screen.next(main.get(), ReceiveCommentActivity.class);
        // With no comments received, the list shows its empty-state text.
        Screen.waitFor(list, "还没有收到评论");
    }

    @Test
    public void aRefusedFollowShowsTheServerMessageAndKeepsTheRow() {
        Ui.act(other, "api/content/upVote", "artId", article.id, "subjectUserId", me.id);
        Screen.click(Screen.row(messagesTab(), "点赞/踩"));
        ReceiveGoodActivity list = Screen.next(main.get(), ReceiveGoodActivity.class);
        Screen.waitFor(list, "关注+");

        // followed from another device meanwhile: the stand-in refuses a second follow
        Ui.act(me, "api/content/follow", "subjectUserId", other.id);
        Screen.click(list, R.id.focus_tv);
        Screen.awaitToast("已经关注过了");
        // The refused follow leaves the button as it was.
        assertTrue(Screen.texts(list).contains("关注+"));
        assertFalse(Screen.texts(list).contains("已关注"));
    }
}
