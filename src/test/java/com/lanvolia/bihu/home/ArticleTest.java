/*
 * Tests that open an article the way a user does. MainActivity is built, Feeds.section shows the
 * board's page, and a tap on the article's row starts AbstractDetailActivity, which is taken with
 * Screen.next. Actions then go through the detail's rows, popups and dialogs. Results are checked
 * in the server's store, in toasts and log lines, or on screen. The server data is seeded before
 * MainActivity is built, since the section page loads it as it opens.
 */
package com.lanvolia.bihu.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.home.AbstractDetailActivity;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Article;
import stub.server.Board;
import stub.server.Comment;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An article opened from a section page: like, follow the author, comment; its pictures; its author deletes it; it is shared and reported. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void readLikeFollowAndComment() {
        User author = AppServer.user("小周");
        Board board = Feeds.board("瑞波币");
        Article article = AppServer.article(board, author, "瑞波币笔记", "瑞波币的笔记");
        User me = AppServer.signedIn("secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Feeds.section(main, board, "瑞波币笔记");
        Screen.click(Screen.row(page.findViewById(R.id.recyclerview), "瑞波币笔记"));
        AbstractDetailActivity detail = Screen.next(main, AbstractDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        Screen.waitFor(list, "瑞波币的笔记");

        // Row 0 is the article itself. Its like control is good_abstract_ll, and the wait is on
        // the server's ups list.
        Screen.click(list.getChildAt(0).findViewById(R.id.good_abstract_ll));
        Screen.idleUntil(() -> article.ups.contains(me.id));
        // The follow control sits in the row with the article body. The server's follower list
        // must gain me before the header shows 已关注.
        Screen.click(Screen.row(list, "瑞波币的笔记").findViewById(R.id.focus_tv));
        Screen.idleUntil(() -> author.followers.contains(me.id));
        Screen.waitFor(detail.findViewById(R.id.top_ll), "已关注");

        Screen.click(detail.findViewById(R.id.input_tv));
        View pop = Screen.popup().getContentView();
        ((EditText) pop.findViewById(R.id.comment_et)).setText("写得真好");
        Screen.click(pop.findViewById(R.id.publish_tv));
        Screen.waitFor(list, "写得真好");
        Feeds.rowWith(list, "写得真好", me.nickName);
        // The article had no comments, so index 0 of its commentIds is the one just sent.
        Comment c = AppServer.store().comments.get(article.commentIds.get(0));
        assertEquals(me.id, c.authorId);
        assertEquals("写得真好", c.content);

        // a reply from the comment's row shows in its preview under my nickname
        Screen.click(Screen.row(list, "写得真好").findViewById(R.id.comment_tv));
        pop = Screen.popup().getContentView();
        ((EditText) pop.findViewById(R.id.comment_et)).setText("谢谢");
        Screen.click(pop.findViewById(R.id.publish_tv));
        // The preview line joins my nickname and the text with a full-width colon.
        Screen.waitFor(list, me.nickName + "：谢谢");
    }

    @Test
    public void titleFollowOfAnArticleThatFailedToLoadKeepsTheScreen() {
        Board board = Feeds.board("波卡币");
        Article article = AppServer.article(board, AppServer.user("小郑"), "波卡币简报", "简报波卡币");
        AppServer.signedIn("secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Feeds.section(main, board, "波卡币简报");
        // its author deletes it while the list still shows it
        article.deleted = true;
        Screen.click(Screen.row(page.findViewById(R.id.recyclerview), "波卡币简报"));
        AbstractDetailActivity detail = Screen.next(main, AbstractDetailActivity.class);
        Screen.awaitToast("文章不存在或已删除");
        // Following from the title of an article that never loaded must leave the detail open.
        Screen.click(detail.findViewById(R.id.focus_tv));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void ownArticleOffersDeleteAndPreviewsAPicture() {
        Board board = Feeds.board("艾达币");
        User me = AppServer.signedIn("secret1");
        // Two picture names give the article two pictures, which the pics list must show as two
        // children.
        Article article = AppServer.article(board, me, "艾达币图集", "图集艾达币", "a.jpg", "b.jpg");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Feeds.section(main, board, "艾达币图集");
        Screen.click(Screen.row(page.findViewById(R.id.recyclerview), "艾达币图集"));
        AbstractDetailActivity detail = Screen.next(main, AbstractDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        Screen.waitFor(list, "图集艾达币");

        RecyclerView pics = list.getChildAt(0).findViewById(R.id.pic_recyclerview);
        // A RecyclerView has no children until it is laid out, so pics is laid out before its
        // children are counted.
        Screen.layout(pics);
        assertEquals(2, pics.getChildCount());
        // Tapping the second picture opens a popup preview.
        Screen.click(pics.getChildAt(1));
        assertTrue(Screen.popup().isShowing());

        Screen.click(list.getChildAt(0).findViewById(R.id.del_tv));
        // Delete asks first. ok_tv in the dialog confirms it, after which the detail finishes and
        // the store marks the article deleted.
        Screen.clickInDialog(R.id.ok_tv);
        Screen.idleUntil(detail::isFinishing);
        assertTrue(article.deleted);
    }

    @Test
    public void shareDialogSharesAndReports() {
        Board board = Feeds.board("柚子币");
        Article article = AppServer.article(board, AppServer.user("小吴"), "柚子币周报", "周报柚子币");
        User me = AppServer.signedIn("secret1");
        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent().setType("image/*"), wechat);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Feeds.section(main, board, "柚子币周报");
        Screen.click(Screen.row(page.findViewById(R.id.recyclerview), "柚子币周报"));
        AbstractDetailActivity detail = Screen.next(main, AbstractDetailActivity.class);
        Screen.waitFor(detail.findViewById(R.id.recyclerview), "周报柚子币");

        Screen.click(detail.findViewById(R.id.share_iv));
        // Each share tap is followed by a direct call to the permission callback, with code 123
        // and empty arrays, before the dialog is used.
        detail.onRequestPermissionsResult(123, new String[0], new int[0]);
        Screen.clickInDialog(R.id.wechat_tv);
        // The share goes through a chooser, so the real send Intent is its EXTRA_INTENT, whose
        // text ends with the article's path.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("/article/" + article.id));

        Screen.click(detail.findViewById(R.id.share_iv));
        detail.onRequestPermissionsResult(123, new String[0], new int[0]);
        Screen.clickInDialog(R.id.report_tv);
        View pop = Screen.popup().getContentView();
        // copy_rb is the reason picked; with the article as the target, the log line reads type 1
        // and reason 3.
        pop.findViewById(R.id.copy_rb).performClick();
        ((EditText) pop.findViewById(R.id.content_et)).setText("抄袭");
        Screen.click(pop.findViewById(R.id.ok_tv));
        Screen.idleUntil(() -> Screen.lastToast().contains("举报成功"));
        // The complaint is checked through the store's log lines: reporter id, type, target id and
        // reason.
        assertTrue(AppServer.store().logLines().contains("[complaint] " + me.id + " type 1 " + article.id + " reason 3"));
    }
}
