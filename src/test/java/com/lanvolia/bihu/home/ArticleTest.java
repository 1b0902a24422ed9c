package com.lanvolia.bihu.home;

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

import stub.server.Article;
import stub.server.Board;
import stub.server.Comment;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 3.5 An article opened from a section page: like, follow the author, comment; its pictures; its author may delete it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void readLikeFollowAndComment() {
        User author = Feeds.user("小周");
        Board board = Feeds.board("瑞波币");
        Article article = Feeds.article(board, author, "瑞波币笔记", "瑞波币的笔记");
        User me = AppServer.signedIn("secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Feeds.section(main, board, "瑞波币笔记");
        Feeds.click(Feeds.row(page.findViewById(R.id.recyclerview), "瑞波币笔记"));
        AbstractDetailActivity detail = Feeds.next(main, AbstractDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        Feeds.waitFor(list, "瑞波币的笔记");

        Feeds.click(list.getChildAt(0).findViewById(R.id.good_abstract_ll));
        Screen.idleUntil(() -> article.ups.contains(me.id));
        Feeds.click(Feeds.row(list, "瑞波币的笔记").findViewById(R.id.focus_tv));
        Screen.idleUntil(() -> author.followers.contains(me.id));
        Feeds.waitFor(detail.findViewById(R.id.top_ll), "已关注");

        Feeds.click(detail.findViewById(R.id.input_tv));
        View pop = Feeds.popup().getContentView();
        ((EditText) pop.findViewById(R.id.comment_et)).setText("写得真好");
        Feeds.click(pop.findViewById(R.id.publish_tv));
        Feeds.waitFor(list, "写得真好");
        Comment c = Feeds.store().comments.get(article.commentIds.get(0));
        assertEquals(me.id, c.authorId);
        assertEquals("写得真好", c.content);
    }

    @Test
    public void ownArticleOffersDeleteAndPreviewsAPicture() {
        Board board = Feeds.board("艾达币");
        User me = AppServer.signedIn("secret1");
        Feeds.article(board, me, "艾达币图集", "图集艾达币", "a.jpg", "b.jpg");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Feeds.section(main, board, "艾达币图集");
        Feeds.click(Feeds.row(page.findViewById(R.id.recyclerview), "艾达币图集"));
        AbstractDetailActivity detail = Feeds.next(main, AbstractDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        Feeds.waitFor(list, "图集艾达币");

        RecyclerView pics = list.getChildAt(0).findViewById(R.id.pic_recyclerview);
        Feeds.layout(pics);
        assertEquals(2, pics.getChildCount());
        Feeds.click(pics.getChildAt(1));
        assertTrue(Feeds.popup().isShowing());

        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.del_tv).getVisibility());
    }
}
