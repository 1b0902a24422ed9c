/*
 * Tests of comment lists: the sent-comments screen reached from the Me tab, plus MyCommentActivity
 * and CommentFragment started directly. Data is seeded with AppServer.comment before any screen
 * exists. The lists are pulled or made visible, and the tests read screen texts, adapter counts or
 * started Intents. The fragment is hosted in a bare FragmentActivity and committed with commitNow,
 * so its view exists before it is looked up.
 */
package com.lanvolia.bihu.content;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.home.AbstractDetailActivity;
import com.lanvolia.bihu.presenter.user.CommentFragment;
import com.lanvolia.bihu.presenter.user.CommentSendActivity;
import com.lanvolia.bihu.presenter.user.MyCommentActivity;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Article;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My sent comments and my comments as a screen and a tab. */
@RunWith(RobolectricTestRunner.class)
public class MyCommentsTest {

    @Test
    public void meTabListsMySentCommentsAndOpensTheArticleOrItsAuthor() {
        User author = AppServer.signedIn("secret1");
        User me = AppServer.signedIn("secret1");
        Article article = AppServer.article(null, author, "别人的文章", "别人的正文");
        AppServer.comment(me, article, null, "说得真好");

        Intent intent = Mine.fromMeTab(R.id.comment_rl);
        Mine.opened(intent, CommentSendActivity.class);
        final CommentSendActivity screen = Robolectric.buildActivity(CommentSendActivity.class, intent).setup().get();
        // The sent row shows my text behind the 我的回复： prefix, along with the article title and its
        // author's nickname.
        Mine.waitFor(screen, () -> Screen.shows(screen, "我的回复：说得真好") && Screen.shows(screen, "别人的文章")
                && Screen.shows(screen, author.nickName));

        View row = ((RecyclerView) screen.findViewById(R.id.recyclerview)).getChildAt(0);
        // A click on the row itself opens the article detail with the article id in the id extra.
        // A click on the picture opens the author's profile the same way.
        row.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        Mine.opened(opened, AbstractDetailActivity.class);
        assertEquals(article.id, opened.getStringExtra("id"));
        row.findViewById(R.id.user_pic_iv).performClick();
        opened = shadowOf(screen).getNextStartedActivity();
        Mine.opened(opened, UserInfoActivity.class);
        assertEquals(author.id, opened.getStringExtra("id"));
    }

    @Test
    public void myCommentsScreenAndTabListMine() {
        User other = AppServer.signedIn("secret1");
        User me = AppServer.signedIn("secret1");
        Article article = AppServer.article(null, me, "有评论的文章", "正文");
        AppServer.comment(me, article, null, "我的一条评论");
        AppServer.comment(me, article, null, "我的又一条评论");
        AppServer.comment(other, article, null, "别人的评论");

        final MyCommentActivity screen = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.recyclerview);
        Mine.pull(screen);
        // Of three comments on the article, two are mine, so a count of 2 shows that the other
        // user's comment is left out.
        Mine.waitFor(screen, () -> list.getAdapter().getItemCount() == 2);
        // The screen's first request asks for page 0, so pages count from zero.
        assertTrue(AppServer.sentUrl("getCommentListByCmtId").contains("pageNum=0"));

        // the tab: its first load puts my two comments in place of its sample rows, and so does a pull
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommentFragment tab = new CommentFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        final RecyclerView rows = tab.getView().findViewById(R.id.recyclerview);
        // The tab is marked visible, as a pager would mark it when its page shows, before its load
        // is waited for.
        tab.setUserVisibleHint(true);
        Mine.waitFor(host, () -> rows.getAdapter().getItemCount() == 2);
        Mine.pull((SwipeRefreshLayout) tab.getView().findViewById(R.id.refresh));
        // The count is still 2 after the pull, not 4: the second load must not add to the first.
        Mine.waitFor(host, () -> rows.getAdapter().getItemCount() == 2);
    }
}
