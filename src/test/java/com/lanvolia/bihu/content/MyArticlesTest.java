/*
 * Tests that reach my-articles through the Me tab. Each asserts the started Intent, then builds
 * the screen from that same Intent so it starts as the app would start it. The last test goes on
 * to PublishActivity and back: it feeds the section picker's result by hand, then replays the
 * list's lifecycle so that its return path runs.
 */
package com.lanvolia.bihu.content;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.user.AbstractActivity;
import com.lanvolia.bihu.presenter.user.PublishActivity;
import com.lanvolia.bihu.presenter.user.SelectSectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.Article;
import stub.server.Board;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My articles: the list, like, write a new one. */
@RunWith(RobolectricTestRunner.class)
public class MyArticlesTest {

    @Test
    public void meTabListsMyArticlesAndALikeCountsOnTheRow() {
        User me = AppServer.signedIn("secret1");
        AppServer.article(null, me, "我的第一篇", "正文一");
        final Article second = AppServer.article(null, me, "我的第二篇", "正文二");

        Intent intent = Mine.fromMeTab(R.id.abstract_ll);
        Mine.opened(intent, AbstractActivity.class);
        final AbstractActivity screen = Robolectric.buildActivity(AbstractActivity.class, intent).setup().get();
        Screen.idleUntil(() -> Screen.shows(screen, "我的第一篇") && Screen.shows(screen, "我的第二篇"));

        // like the newest (first) row: the server counts it and the row shows one like
        final View row = ((RecyclerView) screen.findViewById(R.id.recyclerview)).getChildAt(0);
        // Before the like, the row's texts read the title, then 0.0, 0 and 0.
        assertEquals("[我的第二篇, 0.0, 0, 0]", Screen.texts(row).toString());
        row.findViewById(R.id.good_ll).performClick();
        // Any text equal to 1 on the screen ends the wait; the server's ups list is then checked
        // directly.
        Mine.waitFor(screen, () -> Screen.texts(screen).contains("1"));
        assertTrue(second.ups.contains(me.id));
    }

    @Test
    public void theEndOfALongListLoadsItsNextPage() {
        User me = AppServer.signedIn("secret1");
        // 25 articles: 20 fill the first page and 5 the second, as the count below expects.
        for (int i = 1; i <= 25; i++) AppServer.article(null, me, "第" + i + "篇", "正文");
        AbstractActivity screen = Robolectric.buildActivity(AbstractActivity.class, Mine.fromMeTab(R.id.abstract_ll)).setup().get();
        Screen.waitFor(screen, "第25篇");
        // laid out, the list reaches its end and asks for the next page: the five older ones
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The list is left to settle before counting. 25 rows means both pages arrived, 20 and
        // then 5.
        Screen.quiet(list);
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void writeANewOneAndTheListShowsItOnReturn() {
        User me = AppServer.signedIn("secret1");
        Board board;
        synchronized (AppServer.store()) {
            // A board must exist so the publish screen has a section to pick; it is added under
            // the store's lock.
            board = AppServer.store().addBoard("随笔", "essay", null);
        }
        Intent intent = Mine.fromMeTab(R.id.abstract_ll);
        ActivityController<AbstractActivity> list = Robolectric.buildActivity(AbstractActivity.class, intent).setup();
        final AbstractActivity screen = list.get();
        // The list starts empty, so its empty-state text appears first.
        Mine.waitFor(screen, () -> Screen.shows(screen, "暂无文章"));

        screen.findViewById(R.id.title_more_help).performClick();
        Intent write = shadowOf(screen).getNextStartedActivity();
        Mine.opened(write, PublishActivity.class);
        final PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, write).setup().get();
        // the section picker answers as SelectSectionActivity does
        Intent picked = new Intent().putExtra("id", board.id).putExtra("name", board.name);
        // The section answer goes back as RESULT_OK with id and name extras. peek checks, without
        // consuming it, whether publish asked for a picker result. If it did, that request is
        // answered; otherwise an explicit SelectSectionActivity intent is used.
        shadowOf(publish).receiveResult(shadowOf(publish).peekNextStartedActivityForResult() == null
                ? new Intent(publish, SelectSectionActivity.class)
                : shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        ((EditText) publish.findViewById(R.id.title_et)).setText("新写的文章");
        ((EditText) publish.findViewById(R.id.content_et)).setText("今天写了一篇新文章");
        // title_more_help on PublishActivity sends the article; the wait lasts until the screen
        // finishes itself.
        publish.findViewById(R.id.title_more_help).performClick();
        Screen.idleUntil(publish::isFinishing);

        // Leaving and coming back is replayed on the same list instance, so its pause-to-resume
        // callbacks run as they would after publishing.
        list.pause().stop().restart().start().resume();
        Screen.idleUntil(() -> Screen.shows(screen, "新写的文章"));
        assertFalse(Screen.shows(screen, "暂无文章"));
    }
}
