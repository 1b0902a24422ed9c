package com.lanvolia.bihu.content;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.base.adapter.BaseFragmentPagerAdapter;
import com.lanvolia.bihu.presenter.user.MyAbstractDetailActivity;
import com.lanvolia.bihu.state.FragmentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Article;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The my-articles and liked tabs of a profile (JOBS.md 9.2) and my own article's detail (9.5).
 * No screen of the app hosts the USER_INFO pages or opens the detail, so a pager in a bare
 * activity takes the pages from BaseFragmentPagerAdapter and the detail is started directly.
 */
@RunWith(RobolectricTestRunner.class)
public class MyArticleScreensTest {

    @Test
    public void userInfoTabsShowMyArticlesAndWhatILiked() {
        User author = AppServer.signedIn("secret1");
        User me = AppServer.signedIn("secret1");
        AppServer.article(null, me, "我写的文章", "我的正文");
        Article liked = AppServer.article(null, author, "我赞过的文章", "别人的正文");
        synchronized (AppServer.store()) {
            liked.ups.add(me.id);
        }

        ViewPager pager = Screen.pager(FragmentType.USER_INFO, 2);
        final FragmentActivity host = (FragmentActivity) pager.getContext();
        BaseFragmentPagerAdapter tabs = (BaseFragmentPagerAdapter) pager.getAdapter();
        Mine.waitFor(host, () -> Screen.shows(host, "我写的文章"));

        pager.setCurrentItem(1);
        final Fragment good = tabs.getFragments().get(1);
        Mine.pull((SwipeRefreshLayout) good.getView().findViewById(R.id.refresh));
        Mine.waitFor(host, () -> Screen.texts(good.getView()).contains("我赞过的文章"));
        assertFalse(Screen.texts(good.getView()).contains("9分钟前"));
    }

    @Test
    public void myArticleDetailOpensOnItsOwn() {
        AppServer.signedIn("secret1");
        MyAbstractDetailActivity screen = Robolectric.buildActivity(MyAbstractDetailActivity.class).setup().get();
        Screen.idleUntil(() -> screen.findViewById(R.id.recyclerview).isShown());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertFalse(screen.isFinishing());
    }
}
