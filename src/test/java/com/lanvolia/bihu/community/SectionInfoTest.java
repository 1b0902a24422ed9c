/*
 * Robolectric tests for a section's info screens. Boards come from Community.board, and the
 * screens are opened with the extras they read. Each subscription tap is checked both by the
 * button text on screen and in the signed-in user's subscribedBoards. Texts are awaited with
 * waitFor because they appear only after loading. Intents to the fans list are taken from the
 * shadow activity and must carry the board's code under "code".
 */
package com.lanvolia.bihu.community;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.home.CommunityInfoActivity;
import com.lanvolia.bihu.presenter.home.CommunityInfoNoSubscriptionActivity;
import com.lanvolia.bihu.presenter.user.FansActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Board;
import stub.server.User;

import static com.lanvolia.bihu.AppServer.store;
import static com.lanvolia.bihu.AppServer.user;
import static com.lanvolia.bihu.Screen.*;
import static com.lanvolia.bihu.community.Community.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A section's info, subscribing and unsubscribing, and its fans. */
@RunWith(RobolectricTestRunner.class)
public class SectionInfoTest {

    @Test
    public void sectionInfoSubscribesUnsubscribesAndOpensItsFans() {
        // The creator's nickname is the first text awaited, so the loaded info must name this
        // board's creator.
        User creator = user("版主甲");
        User me = me("读者乙");
        Board board = board("比特", creator);

        // OtherFragment opens the info page with the section's code.
        CommunityInfoActivity info = open(CommunityInfoActivity.class, extras("sectionCode", board.code));
        View root = info.getWindow().getDecorView();
        waitFor(root, "版主甲");
        assertTrue(texts(root).contains(board.name));
        // "关注+" is the unsubscribed state. Each tap on the title's follow button flips the text
        // between it and "已关注", and the user's subscribedBoards follows.
        assertTrue(texts(root).contains("关注+"));

        click(root.findViewById(R.id.title_more_focus));
        waitFor(root, "已关注");
        assertTrue(me.subscribedBoards.contains(board.id));

        click(root.findViewById(R.id.title_more_focus));
        waitFor(root, "关注+");
        assertFalse(me.subscribedBoards.contains(board.id));

        // Subscribes again, so the fans list loaded below includes me.
        click(root.findViewById(R.id.title_more_focus));
        waitFor(root, "已关注");
        click(root.findViewById(R.id.subscription_ll));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(FansActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(board.code, next.getStringExtra("code"));

        // Builds the fans screen from the exact intent captured, so it receives the "code" extra;
        // my nickname must show among the fans.
        FansActivity fans = Robolectric.buildActivity(FansActivity.class, next).setup().get();
        waitFor(fans.getWindow().getDecorView(), "读者乙");
    }

    @Test
    public void sectionNotYetSubscribedShowsItsCountsAndSubscribes() {
        User me = me("新人丙");
        Board board = board("以太", null);
        synchronized (store()) {
            user("老粉丁").subscribedBoards.add(board.id);
        }

        // Nothing in the app opens it: the host starts it with the extras it reads.
        CommunityInfoNoSubscriptionActivity page = open(CommunityInfoNoSubscriptionActivity.class,
                extras("sectionId", board.id, "sectionCode", board.code));
        View root = page.getWindow().getDecorView();
        waitFor(root, board.name);
        // "加关注" is this screen's unsubscribed button text.
        assertTrue(texts(root).contains("加关注"));
        assertTrue(texts(root).contains("关注1"));

        click(root.findViewById(R.id.sub_tv));
        waitFor(root, "已关注");
        assertTrue(me.subscribedBoards.contains(board.id));

        // Its fans open from its count and from the header a pull shows on each tab.
        click(root.findViewById(R.id.subscription_tv));
        assertEquals(board.code, shadowOf(page).getNextStartedActivity().getStringExtra("code"));
        // For each of the three tabs, the test switches tab, lays out the content and pulls to
        // refresh. It then waits for the board's row, taps its subscribe text and checks that the
        // started intent carries the board's code.
        for (int tab : new int[] {R.id.hot_tv, R.id.new_tv, R.id.billBoard_tv}) {
            click(root.findViewById(tab));
            View content = root.findViewById(R.id.content_fl);
            layout(content);
            pull((SwipeRefreshLayout) content.findViewById(R.id.refresh));
            waitFor(content, board.name);
            click(row(content, board.name).findViewById(R.id.subscribe_tv));
            assertEquals(board.code, shadowOf(page).getNextStartedActivity().getStringExtra("code"));
        }
    }

    @Test
    public void refusedSubscriptionShowsTheServerMessageAndKeepsTheState() {
        User me = me("重复戊");
        Board board = board("莱特", null);
        CommunityInfoActivity info = open(CommunityInfoActivity.class, extras("sectionCode", board.code));
        View root = info.getWindow().getDecorView();
        // Waits until the unsubscribed state is shown before the store is changed.
        waitFor(root, "关注+");

        // Subscribed elsewhere meanwhile: the stand-in refuses a second subscription.
        synchronized (store()) {
            me.subscribedBoards.add(board.id);
        }
        click(root.findViewById(R.id.title_more_focus));
        // The failure is reported by this toast, and the button keeps "关注+", so a refused request
        // does not flip the state.
        awaitToast("已关注该版块");
        assertTrue(texts(root).contains("关注+"));
    }
}
