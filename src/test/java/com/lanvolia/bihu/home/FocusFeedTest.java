/*
 * Makes the signed-in user follow an author by adding ids to both users' lists. It then opens the
 * main screen's followed tab, likes the author's article from its row, and checks that the stored
 * article records the like.
 */
package com.lanvolia.bihu.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.home.FocusFragment;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Article;
import stub.server.User;

import static org.junit.Assert.assertTrue;

/** The followed-users feed shows the followed author's articles, and one is liked there. */
@RunWith(RobolectricTestRunner.class)
public class FocusFeedTest {

    @Test
    public void followedFeedShowsArticlesAndLikes() {
        User author = AppServer.user("老李");
        Article article = AppServer.article(Feeds.board("狗狗币"), author, "狗狗币观察", "观察狗狗币");
        User me = AppServer.signedIn("secret1");
        me.following.add(author.id);
        author.followers.add(me.id);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(main.findViewById(R.id.status_rl).findViewById(R.id.focus_tv));
        RecyclerView list = Screen.fragment(main, FocusFragment.class).getView().findViewById(R.id.recyclerview);
        Screen.waitFor(list, "狗狗币观察");

        Screen.click(Screen.row(list, "狗狗币观察").findViewById(R.id.good_ll));
        // A liked row comes back as a new view, so the helper waits for a row showing both the
        // title and the count 1 instead of rereading the clicked row.
        Feeds.rowWith(list, "狗狗币观察", "1");
        assertTrue(article.ups.contains(me.id));
    }
}
