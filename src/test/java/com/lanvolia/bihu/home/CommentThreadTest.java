/*
 * Tests that reach a comment from an article's detail. openArticle walks from MainActivity through
 * the board's section page and a row tap into AbstractDetailActivity, and openThread goes one step
 * further into CommentActivity. Both helpers store the detail screen and its list in fields, so a
 * test calls one of them before touching detail or list. Replies, likes and reports are checked on
 * the rows and in the server's store or log lines.
 */
package com.lanvolia.bihu.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.home.AbstractDetailActivity;
import com.lanvolia.bihu.presenter.home.CommentActivity;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Article;
import stub.server.Board;
import stub.server.Comment;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A comment of an article: its thread takes a reply and a like; the comment is reported. */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadTest {

    /**
     * Set by openArticle; null before it runs.
     */
    private AbstractDetailActivity detail;
    private RecyclerView list;

    /**
     * The board, article and comments must already be in the store, since the section page and the
     * detail load them as they open.
     */
    private void openArticle(String title, Board board) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Feeds.section(main, board, title);
        Screen.click(Screen.row(page.findViewById(R.id.recyclerview), title));
        detail = Screen.next(main, AbstractDetailActivity.class);
        list = detail.findViewById(R.id.recyclerview);
    }

    /** Opens the article and, from its comment row, the comment's thread. */
    private CommentActivity openThread(String title, Board board, String comment) {
        openArticle(title, board);
        Screen.waitFor(list, comment);
        Screen.click(Screen.row(list, comment));
        return Screen.next(detail, CommentActivity.class);
    }

    @Test
    public void threadTakesAReplyAndALike() {
        User author = AppServer.user("作者甲");
        Board board = Feeds.board("门罗币");
        Article article = AppServer.article(board, author, "门罗币隐私", "隐私的门罗币");
        Comment first = AppServer.comment(AppServer.user("评论者"), article, null, "第一条评论");
        User me = AppServer.signedIn("secret1");
        CommentActivity thread = openThread("门罗币隐私", board, "第一条评论");
        RecyclerView replies = thread.findViewById(R.id.recyclerview);
        // botttom is the thread's input bar. It opens a popup with the same comment_et and
        // publish_tv ids as the article's comment box.
        Screen.click(thread.findViewById(R.id.botttom));
        View pop = Screen.popup().getContentView();
        ((EditText) pop.findViewById(R.id.comment_et)).setText("我来回复");
        Screen.click(pop.findViewById(R.id.publish_tv));
        // The reply is matched with contains, since a row's text may hold more than the reply
        // itself.
        Screen.idleUntil(() -> Screen.texts(replies).stream().anyMatch(t -> t.contains("我来回复")));
        Feeds.rowWith(replies, "我来回复", me.nickName);
        // The reply is the article's second comment id, after first, and its rootId ties it to the
        // thread.
        Comment reply = AppServer.store().comments.get(article.commentIds.get(1));
        assertEquals(first.id, reply.rootId);
        assertEquals(me.id, reply.authorId);

        // Row 0 of the thread is the root comment, so its like goes to first's ups.
        Screen.click(replies.getChildAt(0).findViewById(R.id.good_tv));
        Screen.idleUntil(() -> first.ups.contains(me.id));
        // The liked row then holds the texts 1.0 and 1.
        Feeds.rowWith(replies, "1.0", "1");
    }

    @Test
    public void aTapAfterAPullThatShortensTheThreadKeepsTheScreen() {
        User author = AppServer.user("作者丙");
        Board board = Feeds.board("波场币");
        Article article = AppServer.article(board, author, "波场币动态", "动态波场币");
        Comment first = AppServer.comment(AppServer.user("评论者"), article, null, "楼主评论");
        User fan = AppServer.user("回复者");
        // 25 replies go under first, five more than the 20 a page holds.
        for (int i = 1; i <= 25; i++) AppServer.comment(fan, article, first, "回复" + i);
        AppServer.signedIn("secret1");
        CommentActivity thread = openThread("波场币动态", board, "楼主评论");
        RecyclerView replies = thread.findViewById(R.id.recyclerview);
        // a page holds 20 replies: the list shown to its end asks for the next one
        Screen.waitFor(replies, "回复25");
        // The row menu of 回复25 is opened, then a pull reloads only the first page.
        Screen.click(Screen.row(replies, "回复25").findViewById(R.id.more_iv));
        Screen.pull((SwipeRefreshLayout) thread.findViewById(R.id.refresh));
        // There are 21 rows after the pull: one page of 20 replies and one more row.
        Screen.idleUntil(() -> replies.getAdapter().getItemCount() == 21);
        // Row 1 of the shortened list is tapped, and the screen must stay open.
        Screen.click(Screen.row(replies, 1).findViewById(R.id.more_iv));
        assertFalse(thread.isFinishing());
    }

    @Test
    public void commentIsReported() {
        User author = AppServer.user("作者乙");
        Board board = Feeds.board("达世币");
        Article article = AppServer.article(board, author, "达世币简介", "简介达世币");
        Comment spam = AppServer.comment(AppServer.user("广告号"), article, null, "快来买币");
        User me = AppServer.signedIn("secret1");
        openArticle("达世币简介", board);
        Screen.waitFor(list, "快来买币");

        // more_iv reveals a row with 举报; rowWith finds that row before its report_tv is tapped.
        Screen.click(Screen.row(list, "快来买币").findViewById(R.id.more_iv));
        Screen.click(Feeds.rowWith(list, "快来买币", "举报").findViewById(R.id.report_tv));
        View pop = Screen.popup().getContentView();
        pop.findViewById(R.id.ads_rb).performClick();
        ((EditText) pop.findViewById(R.id.content_et)).setText("广告");
        Screen.click(pop.findViewById(R.id.ok_tv));
        Screen.idleUntil(() -> Screen.lastToast().contains("举报成功"));
        // The report picks ads_rb; for a comment, the log line reads type 2 and reason 1.
        assertTrue(AppServer.store().logLines().contains("[complaint] " + me.id + " type 2 " + spam.id + " reason 1"));
    }
}
