/*
 * Drives the community screen, started by an Intent carrying sectionId and sectionCode, against
 * server data seeded in one board. The first test seeds three articles: one given money 3, one
 * liked by the signed-in user, and one created last. It then checks which title each of the three
 * tabs puts on top, and that every tab lists all three rows. The second test seeds 25 articles, so
 * the list has to fetch a second page, then pulls to refresh and checks that the New tab also
 * reaches all 25.
 */
package com.lanvolia.bihu.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.home.CommunityInfoNoSubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Article;
import stub.server.Board;
import stub.server.User;

import static org.junit.Assert.assertEquals;

/** A community's Hot, New and Billboard tabs (the screen nothing reachable opens, by its Intent). */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabsTest {

    @Test
    public void hotNewAndBillboardTabsOrderTheSection() {
        User author = AppServer.user("老陈");
        Board board = Feeds.board("门罗币");
        // The money is set on the stored article after it is created; the Billboard tab is
        // expected to put this article first.
        AppServer.article(board, author, "门罗币榜首", "榜首正文").money = 3;
        Article hot = AppServer.article(board, author, "门罗币热帖", "热帖正文");
        AppServer.article(board, author, "门罗币新帖", "新帖正文");
        User me = AppServer.signedIn("secret1");
        // The like is written straight into the stored article, and the Hot tab is expected to
        // rank this article first because of it.
        hot.ups.add(me.id);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityInfoNoSubscriptionActivity.class)
                .putExtra("sectionId", board.id).putExtra("sectionCode", board.code);
        // setup() takes the activity through create, start and resume, so the default tab starts
        // loading without any tap.
        CommunityInfoNoSubscriptionActivity screen = Robolectric.buildActivity(CommunityInfoNoSubscriptionActivity.class, intent).setup().get();
        View content = screen.findViewById(R.id.content_fl);
        assertEquals("门罗币热帖", first(content));
        // Each tab lists the whole board; only the order of the three rows differs between tabs.
        assertEquals(3, Feeds.rows(content));

        Screen.click(screen.findViewById(R.id.new_tv));
        assertEquals("门罗币新帖", first(content));
        assertEquals(3, Feeds.rows(content));

        Screen.click(screen.findViewById(R.id.billBoard_tv));
        assertEquals("门罗币榜首", first(content));
        assertEquals(3, Feeds.rows(content));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndAPullShowsTheSection() {
        User author = AppServer.user("老周");
        Board board = Feeds.board("狗狗币");
        // The titles are numbered 1 to 25, so the last one shows only after the second page has
        // been appended.
        for (int i = 1; i <= 25; i++) AppServer.article(board, author, "狗狗币" + i, "正文");
        AppServer.signedIn("secret1");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityInfoNoSubscriptionActivity.class)
                .putExtra("sectionId", board.id).putExtra("sectionCode", board.code);
        CommunityInfoNoSubscriptionActivity screen = Robolectric.buildActivity(CommunityInfoNoSubscriptionActivity.class, intent).setup().get();
        View content = screen.findViewById(R.id.content_fl);
        // a page holds 20 articles: the list shown to its end asks for the next one
        Screen.waitFor(content, "狗狗币25");
        assertEquals(25, Feeds.rows(content));
        // After the pull, the test waits for the board's name to show in the content again.
        Screen.pull((SwipeRefreshLayout) content.findViewById(R.id.refresh));
        Screen.waitFor(content, board.name);

        // The New tab is checked after the pull, so it too must load past the first page to all 25
        // rows.
        Screen.click(screen.findViewById(R.id.new_tv));
        Screen.waitFor(content, "狗狗币25");
        assertEquals(25, Feeds.rows(content));
    }

    /** The first of the section's three titles the tab shows, once it shows all three. */
    private static String first(View content) {
        // All three titles must be shown before the order is read, so a list that is still filling
        // cannot give a false first entry.
        Screen.waitFor(content, "门罗币榜首");
        Screen.waitFor(content, "门罗币热帖");
        Screen.waitFor(content, "门罗币新帖");
        for (String text : Screen.texts(content)) {
            // The pattern is the board prefix plus exactly two characters, which matches each
            // seeded title but not the bare board name or the body texts.
            if (text.matches("门罗币..")) return text;
        }
        // A null here fails the caller's assertEquals.
        return null;
    }
}
