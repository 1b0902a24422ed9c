/*
 * Robolectric tests that seed the server through AppServer and then drive real screens, waiting on
 * what they show. Each test builds its data first, because the screens load it as they start or
 * when pulled. Mine.waitFor then polls until the text arrives, and on timeout it reports what the
 * screen holds.
 */
package com.lanvolia.bihu.content;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.base.adapter.BaseFragmentPagerAdapter;
import com.lanvolia.bihu.presenter.home.AbstractDetailActivity;
import com.lanvolia.bihu.presenter.user.AbstractActivity;
import com.lanvolia.bihu.state.FragmentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Article;
import stub.server.User;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The my-articles and liked tabs of a profile and my own article's detail.
 * No screen of the app hosts the USER_INFO pages, so a pager in a bare activity takes the pages
 * from BaseFragmentPagerAdapter. My articles open in the article detail, which shows the comments;
 * MyAbstractDetailActivity, the same screen without a load, is opened by nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MyArticleScreensTest {

    @Test
    public void userInfoTabsShowMyArticlesAndWhatILiked() {
        // Two users sign in. The second, me, owns the written article and the like that the tabs
        // must show; the first only authors the liked article.
        User author = AppServer.signedIn("secret1");
        User me = AppServer.signedIn("secret1");
        AppServer.article(null, me, "我写的文章", "我的正文");
        Article liked = AppServer.article(null, author, "我赞过的文章", "别人的正文");
        // The like is written straight into the stored article while holding the store's lock.
        synchronized (AppServer.store()) {
            liked.ups.add(me.id);
        }

        ViewPager pager = Screen.pager(FragmentType.USER_INFO, 2);
        final FragmentActivity host = (FragmentActivity) pager.getContext();
        BaseFragmentPagerAdapter tabs = (BaseFragmentPagerAdapter) pager.getAdapter();
        Mine.waitFor(host, () -> Screen.shows(host, "我写的文章"));

        // Index 1 of the adapter's fragments is the liked tab. It is shown and pulled so that it
        // fetches before the wait.
        pager.setCurrentItem(1);
        final Fragment good = tabs.getFragments().get(1);
        Mine.pull((SwipeRefreshLayout) good.getView().findViewById(R.id.refresh));
        Mine.waitFor(host, () -> Screen.texts(good.getView()).contains("我赞过的文章"));
        // Once the liked article is in, 9分钟前 must be nowhere in the tab's texts.
        assertFalse(Screen.texts(good.getView()).contains("9分钟前"));
    }

    @Test
    public void myArticleOpensFromMyListWithItsComments() {
        User reader = AppServer.signedIn("secret1");
        User me = AppServer.signedIn("secret1");
        Article mine = AppServer.article(null, me, "我的文章", "我的文章正文");
        AppServer.comment(reader, mine, null, "读者的评论");

        // The list is the AbstractActivity that the Me tab's abstract_ll entry starts.
        AbstractActivity list = Robolectric.buildActivity(AbstractActivity.class, Mine.fromMeTab(R.id.abstract_ll)).setup().get();
        Mine.waitFor(list, () -> Screen.shows(list, "我的文章"));
        Screen.click(Screen.row(list.findViewById(R.id.recyclerview), "我的文章"));
        AbstractDetailActivity detail = Screen.next(list, AbstractDetailActivity.class);
        Mine.waitFor(detail, () -> Screen.shows(detail, "我的文章正文") && Screen.shows(detail, "读者的评论"));
        // Delete is offered because the signed-in user wrote this article.
        assertTrue(detail.findViewById(R.id.del_tv).isShown());
    }
}
