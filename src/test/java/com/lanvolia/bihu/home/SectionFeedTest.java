/*
 * Opens a board's page through the home tab's section popup. It subscribes the board from the
 * header, likes a row and follows that row's author, checking each change in the server data. A
 * second test fills the board past one page and drags up at the list's end so the second page is
 * appended.
 */
package com.lanvolia.bihu.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.home.OtherFragment;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Board;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A section's page: its header subscribes the section; a row is liked and its author followed. */
@RunWith(RobolectricTestRunner.class)
public class SectionFeedTest {

    @Test
    public void sectionPageSubscribesLikesAndFollows() {
        User author = AppServer.user("阿明");
        Board board = Feeds.board("莱特币");
        AppServer.article(board, author, "莱特币日报", "今日莱特币");
        User me = AppServer.signedIn("secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Feeds.section(main, board, "莱特币日报");
        View header = page.findViewById(R.id.top_rl);
        Screen.waitFor(header, board.code);

        Screen.click(header.findViewById(R.id.focus_tv));
        // The header button's text changes to the followed label once the subscribe request
        // returns.
        Screen.waitFor(header, "已关注");
        assertTrue(me.subscribedBoards.contains(board.id));

        RecyclerView list = page.findViewById(R.id.recyclerview);
        Screen.click(Screen.row(list, "莱特币日报").findViewById(R.id.good_ll));
        Feeds.rowWith(list, "莱特币日报", "1");
        // The liked article is found by scanning every stored article, since the test keeps no
        // reference to it.
        assertTrue(AppServer.store().articles.values().stream().anyMatch(a -> a.ups.contains(me.id)));

        Screen.click(Screen.row(list, "莱特币日报").findViewById(R.id.focus_tv));
        // Following rebuilds the row, which is awaited with its followed label before the author's
        // followers are checked.
        Feeds.rowWith(list, "莱特币日报", "已关注");
        assertTrue(author.followers.contains(me.id));
    }

    @Test
    public void loadMoreOfAChosenSectionAsksItsSecondPage() {
        User author = AppServer.user("阿强");
        Board board = Feeds.board("以太坊");
        for (int i = 1; i <= 25; i++) AppServer.article(board, author, "以太坊" + i, "正文");
        AppServer.signedIn("secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home feed must first show the newest article, so its first load is finished before
        // the section is chosen.
        Screen.waitFor(Screen.fragment(main, OtherFragment.class).getView(), "以太坊25");
        View page = Feeds.section(main, board, "以太坊25");
        // a page holds 20 articles: dragging up at the end asks for the next one
        Feeds.dragUp(page.findViewById(R.id.sv_view));
        // 25 rows mean the second page was appended after the first 20.
        assertEquals(25, Feeds.rows(page));
    }
}
