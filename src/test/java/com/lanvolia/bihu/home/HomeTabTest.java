/*
 * Exercises the home tab's section popup. The user starts subscribed to one board, while the feed
 * shows an article from another board. In the popup the test subscribes to the second board, drags
 * it ahead of the first, deletes the first, and chooses the second. Each step is checked both in
 * the popup's list and in the user's stored subscription order. Publishing then has to carry the
 * chosen section's id and code.
 */
package com.lanvolia.bihu.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.home.OtherFragment;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.PublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import stub.server.Board;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: the section popup subscribes, unsubscribes and sorts; publishing gets the section. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void sectionPopupSubscribesSortsUnsubscribesChoosesAndPublishes() {
        User author = AppServer.user("老王");
        Board mine = Feeds.board("比特币");
        Board other = Feeds.board("以太坊");
        AppServer.article(other, author, "以太坊周报", "本周以太坊");
        User me = AppServer.signedIn("secret1");
        me.subscribedBoards.add(mine.id);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View feed = Screen.fragment(main, OtherFragment.class).getView();
        // The feed is expected to show the unsubscribed board's article before any section is
        // chosen.
        Screen.waitFor(feed, "以太坊周报");

        Screen.click(main.findViewById(R.id.other_ll));
        View pop = Screen.popup().getContentView();
        RecyclerView focus = pop.findViewById(R.id.recyclerview);
        RecyclerView hot = pop.findViewById(R.id.hot_recyclerview);
        Screen.waitFor(focus, mine.code);
        // The followed list holds one fixed first entry, followed by the subscribed codes in
        // subscription order.
        assertEquals(Arrays.asList("热门", mine.code), Screen.texts(focus));

        // This tap turns on editing, in which a hot row's tap subscribes; the second tap on it
        // further down turns editing off, so a tap chooses the section instead.
        Screen.click(pop.findViewById(R.id.modify_tv));
        Screen.click(Screen.row(hot, other.code).findViewById(R.id.content_tv));
        Screen.waitFor(focus, other.code);
        // The subscriptions are copied into a list so the check also covers order: the new board
        // goes after the existing one.
        assertEquals(Arrays.asList(mine.id, other.id), new ArrayList<>(me.subscribedBoards));

        // The drop reorders the popup at once, but the server's order is polled afterwards because
        // it is updated later.
        Feeds.dragOnto(focus, Screen.row(focus, other.code), Screen.row(focus, mine.code));
        assertEquals(Arrays.asList("热门", other.code, mine.code), Screen.texts(focus));
        Screen.idleUntil(() -> new ArrayList<>(me.subscribedBoards).equals(Arrays.asList(other.id, mine.id)));

        Screen.click(Screen.row(focus, mine.code).findViewById(R.id.delete_iv));
        // The deleted board moving back into the hot list is awaited before both the popup and the
        // stored subscriptions are checked.
        Screen.waitFor(hot, mine.code);
        assertEquals(Arrays.asList("热门", other.code), Screen.texts(focus));
        assertEquals(Arrays.asList(other.id), new ArrayList<>(me.subscribedBoards));

        Screen.click(pop.findViewById(R.id.modify_tv));
        Screen.click(Screen.row(focus, other.code).findViewById(R.id.content_tv));
        // The home tab's label shows the chosen code immediately, while the feed header shows it
        // only after the feed reloads.
        assertTrue(Screen.texts(main.findViewById(R.id.other_tv)).contains(other.code));
        Screen.waitFor(feed.findViewById(R.id.top_rl), other.code);
        assertTrue(Screen.texts(feed).contains("以太坊周报"));

        Screen.click(main.findViewById(R.id.publish_tv));
        // Robolectric records the started Intent instead of running the publish screen, so its
        // extras can be read here.
        Intent publish = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(other.id, publish.getStringExtra("sectionId"));
        assertEquals(other.code, publish.getStringExtra("sectionCode"));
    }
}
