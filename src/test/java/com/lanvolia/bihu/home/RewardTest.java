/*
 * Covers rewards. In the first test a like made from the author's page leads to the reward
 * distribution, which must list the author with the shown amount. In the second test a like sent
 * straight to the API by another user puts the author in the list, and a pull to refresh must not
 * add rows.
 */
package com.lanvolia.bihu.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.message.Ui;
import com.lanvolia.bihu.presenter.home.RewardDistributeActivity;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Article;
import stub.server.Board;
import stub.server.User;

import static org.junit.Assert.assertEquals;

/** A like rewards the author, and the reward distribution opened from the author's page lists it. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    @Test
    public void likedAuthorIsInTheRewardDistribution() {
        User author = AppServer.user("奖励作者");
        Board board = Feeds.board("波场");
        AppServer.article(board, author, "波场周记", "周记波场");
        AppServer.signedIn("secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Feeds.section(main, board, "波场周记");
        // Tapping the author area of the row opens that author's page, where the article is liked
        // again.
        Screen.click(Screen.row(page.findViewById(R.id.recyclerview), "波场周记").findViewById(R.id.user_infos_rl));
        UserInfoActivity user = Screen.next(main, UserInfoActivity.class);
        RecyclerView articles = user.findViewById(R.id.recyclerview);
        Screen.waitFor(articles, "波场周记");
        Screen.click(Screen.row(articles, "波场周记").findViewById(R.id.good_ll));
        Feeds.rowWith(articles, "波场周记", "1");

        // The money area of the liked row opens the reward distribution.
        Screen.click(Screen.row(articles, "波场周记").findViewById(R.id.money_ll));
        RewardDistributeActivity rewards = Screen.next(user, RewardDistributeActivity.class);
        RecyclerView list = rewards.findViewById(R.id.recyclerview);
        // The author's row is checked by the view type its adapter gives it, not only by its
        // texts.
        assertEquals(837, list.getChildViewHolder(Feeds.rowWith(list, "奖励作者", "1.0KEY")).getItemViewType());
    }

    @Test
    public void aPullShowsEachRewardOnce() {
        User author = AppServer.user("刷新作者");
        Article article = AppServer.article(Feeds.board("艾达币"), author, "艾达周记", "周记艾达");
        // The like is sent through the upVote API as another user before anyone signs in, so a
        // reward exists without any tap on the screen.
        Ui.act(AppServer.user("点赞人"), "api/content/upVote", "artId", article.id);
        AppServer.signedIn("secret1");

        // The screen is started with a null Intent, so it needs no extras to load.
        RewardDistributeActivity rewards = Screen.start(RewardDistributeActivity.class, null);
        RecyclerView list = rewards.findViewById(R.id.recyclerview);
        Feeds.rowWith(list, "刷新作者", "1.0KEY");
        // The row count is taken only once the list has been quiet, so late responses cannot
        // change the baseline.
        int rows = Feeds.rows(rewards.findViewById(android.R.id.content));
        Screen.pull(rewards.findViewById(R.id.refresh));
        // A pull that appended the same rewards again would raise this count.
        assertEquals(rows, Feeds.rows(rewards.findViewById(android.R.id.content)));
    }
}
