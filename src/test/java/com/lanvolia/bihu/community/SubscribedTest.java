/*
 * Robolectric tests for the subscribed-communities list reached from MainActivity, and for
 * SelectSectionActivity, which returns a chosen section to its caller. Boards and subscriptions
 * are placed in the store before a screen opens. The screens are then driven by taps and typed
 * searches. Results are checked through row texts, subscribedBoards, and the finishing activity's
 * result code and intent. communityList finds the visible community page's list, and
 * Screen.idleUntil waits for rows that load asynchronously.
 */
package com.lanvolia.bihu.community;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.home.OtherFragment;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.PeopleAndCommunityActivity;
import com.lanvolia.bihu.presenter.user.SelectSectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Board;
import stub.server.User;

import static com.lanvolia.bihu.AppServer.article;
import static com.lanvolia.bihu.AppServer.store;
import static com.lanvolia.bihu.AppServer.user;
import static com.lanvolia.bihu.Screen.*;
import static com.lanvolia.bihu.community.Community.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My subscribed communities, and choosing a section to publish in. */
@RunWith(RobolectricTestRunner.class)
public class SubscribedTest {

    @Test
    public void mySubscribedCommunitiesListAndUnsubscribe() {
        User me = me("订阅者甲");
        Board kept = board("保留", null);
        Board dropped = board("退订", null);
        // Subscribed under the store's lock, kept first and dropped second; the list below shows
        // them in that order.
        synchronized (store()) {
            me.subscribedBoards.add(kept.id);
            me.subscribedBoards.add(dropped.id);
        }

        // The Me tab opens it; its second title shows the communities.
        MainActivity main = start(MainActivity.class, null);
        // Opens the Me tab, then its followed entry; the started PeopleAndCommunityActivity is
        // switched to its communities title.
        click(main, R.id.user_ll);
        click(main, R.id.focus_ll);
        PeopleAndCommunityActivity page = next(main, PeopleAndCommunityActivity.class);
        click(page.findViewById(R.id.title_title_sub));
        RecyclerView list = communityList(page);
        Screen.idleUntil(() -> rows(list).size() == 2);
        // The second row shows the dropped board's name, a count of 1 (only me) and "已关注".
        assertEquals(dropped.name + " 1关注 已关注", rows(list).get(1));

        // Its button asks for confirmation. After ok, the row disappears and the store no longer
        // lists the subscription.
        click(row(list, dropped.name).findViewById(R.id.focus_tv));
        clickInDialog(R.id.ok_tv);
        Screen.idleUntil(() -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).startsWith(kept.name));
        assertFalse(me.subscribedBoards.contains(dropped.id));

        // Choosing one shows its articles on the home tab, each once.
        article(kept, user("作者"), "保留的文章", "正文");
        click(row(list, kept.name));
        View feed = fragment(main, OtherFragment.class).getView();
        waitFor(feed, "保留的文章");
        quiet(feed);
        assertEquals(1, java.util.Collections.frequency(texts(feed), "保留的文章"));
    }

    @Test
    public void choosesASectionFoundBySearchAndReturnsItsIdAndCode() {
        me("发文者乙");
        Board before = board("原选", null);
        Board wanted = board("冷门", null);

        // PublishActivity opens it with the section chosen so far; all sections are recommended.
        SelectSectionActivity select = open(SelectSectionActivity.class, extras("sectionId", before.id));
        RecyclerView list = select.findViewById(R.id.recyclerview);
        // Waiting for the wanted board's name and then checking the earlier one shows both are
        // recommended.
        waitFor(list, wanted.name);
        assertTrue(texts(list).contains(before.name));

        // The code is "C" plus the upper-cased name plus the run number, for example "C冷门2".
        // Typing "c冷门2" must still match it.
        type(select.findViewById(R.id.search_et), wanted.code.toLowerCase());
        click(select.findViewById(R.id.search_tv));
        Screen.idleUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains(wanted.name));

        // Tapping the row finishes the screen with result code 2, the section's id under "id" and
        // its code under "name".
        click(row(list, wanted.name));
        assertTrue(select.isFinishing());
        assertEquals(2, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(wanted.id, result.getStringExtra("id"));
        assertEquals(wanted.code, result.getStringExtra("name"));
    }

    @Test
    public void aRecommendedSectionTappedBeforeTheSearchAnswersIsChosen() {
        me("发文者戊");
        Board wanted = board("热议", null);
        SelectSectionActivity select = open(SelectSectionActivity.class, null);
        RecyclerView list = select.findViewById(R.id.recyclerview);
        waitFor(list, wanted.name);
        // The row bound by the first load is kept so it can be tapped while the search is pending.
        View recommended = row(list, wanted.name);

        type(select.findViewById(R.id.search_et), "没有这个社区");
        // the looper is not run between the taps, so the search has not answered yet
        select.findViewById(R.id.search_tv).performClick();
        recommended.performClick();
        // The tapped recommended row's id is returned even though a search was sent just before.
        assertEquals(wanted.id, shadowOf(select).getResultIntent().getStringExtra("id"));
    }

    @Test
    public void aSearchMatchingNoSectionShowsAnEmptyList() {
        me("发文者丁");
        board("有的", null);
        SelectSectionActivity select = open(SelectSectionActivity.class, null);
        RecyclerView list = select.findViewById(R.id.recyclerview);
        // Waits for a non-empty list first, so the empty list after the search can only come from
        // the search.
        Screen.idleUntil(() -> !rows(list).isEmpty());

        type(select.findViewById(R.id.search_et), "没有这个社区");
        click(select.findViewById(R.id.search_tv));
        Screen.idleUntil(() -> rows(list).isEmpty());
    }

    /**
     * Returns the list of the visible CommunityFragment among the activity's visible fragments,
     * after idle(), so a title switch just made has taken effect; it fails with a description of
     * the screen if there is none.
     */
    private static RecyclerView communityList(PeopleAndCommunityActivity page) {
        idle();
        for (android.support.v4.app.Fragment f : Screen.visibleFragments(page)) {
            if (f instanceof com.lanvolia.bihu.presenter.user.CommunityFragment) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no community page in " + Screen.describe(page));
    }
}
