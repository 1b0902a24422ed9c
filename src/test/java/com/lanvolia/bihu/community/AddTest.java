/*
 * Robolectric tests that drive AddActivity's people and community pages through their views, then
 * check the user and board records kept in AppServer's store. Each test signs in with
 * Community.me, adds users or boards, and opens the activity with no extras. It then picks the
 * visible page with fragmentView and waits on row texts with Screen.idleUntil or waitFor, because
 * list contents arrive through the looper. Follow and subscribe results are read back from the
 * User objects' following, followers and subscribedBoards sets. Request traffic is read from the
 * store's log lines.
 */
package com.lanvolia.bihu.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.home.AddActivity;
import com.lanvolia.bihu.presenter.home.CommunityAddFragment;
import com.lanvolia.bihu.presenter.home.PeopleAddFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Board;
import stub.server.User;

import static com.lanvolia.bihu.AppServer.store;
import static com.lanvolia.bihu.AppServer.user;
import static com.lanvolia.bihu.Screen.*;
import static com.lanvolia.bihu.community.Community.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The people and community pages of AddActivity (opened by the followed feed's
 * "添加关注"): their lists, their search (posted to "/" with a type) and following from them.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTest {

    @Test
    public void followsPeopleFromTheListAndFindsThemBySearch() {
        // The users exist before the activity opens, so the first people list can already show
        // them; "远方丙" is only reached by the search below.
        User me = me("找人甲");
        User other = user("可关注乙");
        User far = user("远方丙");

        AddActivity add = open(AddActivity.class, null);
        View page = fragmentView(add, PeopleAddFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // The list fills asynchronously, so the test waits for the expected unfollowed row text
        // instead of checking right after opening.
        Screen.idleUntil(() -> rows(list).contains("可关注乙 0关注 关注+"));

        // Taps that row's follow button and waits for "已关注" to show in the list before checking
        // the relation on both users.
        click(row(list, "可关注乙").findViewById(R.id.focus_tv));
        waitFor(list, "已关注");
        assertTrue(me.following.contains(other.id));
        assertTrue(other.followers.contains(me.id));

        // The search must replace the list with exactly the one match, still unfollowed, which
        // also shows that following one user did not follow another.
        type(page.findViewById(R.id.search_et), "远方");
        click(page.findViewById(R.id.search_tv));
        Screen.idleUntil(() -> rows(list).equals(java.util.Collections.singletonList("远方丙 0关注 关注+")));
        assertFalse(me.following.contains(far.id));

        // a second search shows only its own results
        type(page.findViewById(R.id.search_et), "可关注");
        // Only the size and the name prefix are checked, since this user was followed above and
        // the rest of its row is not part of this check.
        click(page.findViewById(R.id.search_tv));
        Screen.idleUntil(() -> rows(list).size() == 1 && rows(list).get(0).startsWith("可关注乙"));
    }

    @Test
    public void subscribesACommunityFoundBySearch() {
        User me = me("找社区丁");
        // Community.board appends a number that is unique in the run to the name and code. If this
        // is the first board made, the name is "狗狗1", so searching by board.name matches this
        // board alone.
        Board board = board("狗狗", null);

        AddActivity add = open(AddActivity.class, null);
        // The second title switches to the community page; fragmentView then returns whichever
        // CommunityAddFragment is visible.
        click(add.findViewById(R.id.title_title_sub));
        View page = fragmentView(add, CommunityAddFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerview);

        type(page.findViewById(R.id.search_et), board.name);
        click(page.findViewById(R.id.search_tv));
        Screen.idleUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains(board.name));
        // A fresh board has no subscribers and shows the unsubscribed button text.
        assertTrue(rows(list).get(0).endsWith("0关注 订阅"));

        click(row(list, board.name).findViewById(R.id.focus_tv));
        waitFor(list, "已订阅");
        assertTrue(me.subscribedBoards.contains(board.id));

        // A second board and search must again leave a single row, so results from the first
        // search do not accumulate.
        Board second = board("猫咪", null);
        type(page.findViewById(R.id.search_et), second.name);
        click(page.findViewById(R.id.search_tv));
        Screen.idleUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains(second.name));
    }

    @Test
    public void emptySearchSendsNothingAndAnUnmatchedOneShowsNoRows() {
        // Signs in; the returned user is not needed in this test.
        me("搜空戊");
        AddActivity add = open(AddActivity.class, null);
        View page = fragmentView(add, PeopleAddFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Waits for the first list so its own requests are logged before the count is taken.
        Screen.idleUntil(() -> !rows(list).isEmpty());
        // Log position before the searches; later checks look only at lines added after it, so
        // earlier traffic can neither satisfy nor spoil them.
        int requests = store().logLines().size();

        type(page.findViewById(R.id.search_et), "   ");
        click(page.findViewById(R.id.search_tv));
        // A blank query is answered with this toast, and the check below shows that no "POST /"
        // line was logged for it.
        assertTrue(toasts().contains("请输入搜索内容"));
        assertFalse(store().logLines().subList(requests, store().logLines().size()).stream()
                .anyMatch(l -> l.startsWith("[http] POST / ")));

        type(page.findViewById(R.id.search_et), "没有这个人");
        click(page.findViewById(R.id.search_tv));
        // Waiting until the search's request is logged with its answer means the empty list
        // checked next comes from that search, not from a request still in flight.
        Screen.idleUntil(() -> store().logLines().subList(requests, store().logLines().size()).stream()
                .anyMatch(l -> l.startsWith("[http] POST / -> res=1")));
        Screen.idleUntil(() -> rows(list).isEmpty());
    }

    @Test
    public void followingSomeoneAlreadyFollowedShowsTheFailureAndKeepsTheRow() {
        User me = me("再关注己");
        User other = user("已关注庚");
        AddActivity add = open(AddActivity.class, null);
        View page = fragmentView(add, PeopleAddFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // The row starts unfollowed, as the follow below expects.
        Screen.idleUntil(() -> rows(list).contains("已关注庚 0关注 关注+"));

        // Followed meanwhile elsewhere: the stand-in refuses the second follow.
        synchronized (store()) {
            // Changed under the store's lock, the same lock Community.board takes when it changes
            // the store.
            me.following.add(other.id);
        }
        click(row(list, "已关注庚").findViewById(R.id.focus_tv));
        awaitToast("操作失败，请稍后重试");
        // After the failure the row keeps its unfollowed text.
        assertTrue(rows(list).contains("已关注庚 0关注 关注+"));
    }

    /**
     * Returns the root view of the first fragment of the given type that is visible; isVisible
     * skips a page that is attached but not shown. idle() runs first, so the fragments reflect any
     * tab switch just made. With no match, it fails with a description of the activity.
     */
    private static View fragmentView(AddActivity add, Class<? extends android.support.v4.app.Fragment> type) {
        idle();
        for (android.support.v4.app.Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + Screen.describe(add));
    }
}
