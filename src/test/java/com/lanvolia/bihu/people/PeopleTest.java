/*
 * Exercises following between users through the profile, follows and fans screens, with one
 * signed-in account and a second named user created before every test. Relationships are set up on
 * the server side with Ui.act calls to the follow endpoint. Screens are then opened either from
 * the main screen's Me tab or by building the user page with an id extra. The tests click rows and
 * buttons and compare the labels shown with the following and likes sets held in the server's
 * records. The last test changes the server between loading a page and clicking, to reach the
 * error path.
 */
package com.lanvolia.bihu.people;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.databinding.UserActivityUserInfoBinding;
import com.lanvolia.bihu.main.Steps;
import com.lanvolia.bihu.message.Ui;
import com.lanvolia.bihu.presenter.home.OtherFocusActivity;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.FansActivity;
import com.lanvolia.bihu.presenter.user.PeopleAndCommunityActivity;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stub.server.Article;
import stub.server.Store;
import stub.server.User;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A user's page, their fans and follows, my follows and my fans. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    /**
     * These fields are set again before each test, so every test starts with a fresh signed-in
     * account and a fresh other user.
     */
    private Store store;
    private User me;
    private User other;

    @Before
    public void meAndAnother() {
        store = AppServer.get().store();
        me = AppServer.signedIn("secret1");
        other = person("老王");
    }

    /**
     * Creates an account under a newly generated phone number and sets its nickname while holding
     * the store's lock, which keeps this write in step with any other code that locks on the
     * store.
     */
    private User person(String nickName) {
        User u = AppServer.get().createAccount(AppServer.newPhone(), null);
        synchronized (store) {
            u.nickName = nickName;
        }
        return u;
    }

    /** A screen the Me tab of the main screen opens by the view id. */
    private <T extends android.app.Activity> T fromMeTab(int id, Class<T> type) {
        // setup runs the main screen through create, start and resume before the Me tab and then
        // the target view are clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(main, R.id.user_ll);
        Screen.click(main, id);
        return Screen.next(main, type);
    }

    @Test
    public void userPageShowsTheirArticlesUnfollowsFollowsAndLikes() {
        Article article;
        synchronized (store) {
            // The article is put straight into the store rather than posted through a screen, so
            // the page only has to load it.
            article = store.addArticle(null, other, "老王的文章", "正文");
        }
        // The follow is made through the API before the list opens, so the list loads with the
        // other user already in it.
        Ui.act(me, "api/content/follow", "subjectUserId", other.id);
        PeopleAndCommunityActivity follows = fromMeTab(R.id.focus_ll, PeopleAndCommunityActivity.class);
        Screen.waitFor(follows, "老王");
        Screen.click(Screen.row(Screen.root(follows), "老王"));
        UserInfoActivity page = Screen.next(follows, UserInfoActivity.class);
        Screen.waitFor(page, "老王的文章");
        // The followed label shows that the page read the follow made above.
        assertTrue(Screen.texts(page).contains("已关注"));

        Screen.click(page, R.id.title_more_focus);
        // Unfollowing asks for confirmation, while following again on the next click does not, so
        // no dialog is answered there.
        Screen.clickInDialog(R.id.ok_tv);
        Screen.waitFor(page, "关注+");
        assertFalse(me.following.contains(other.id));
        Screen.click(page, R.id.title_more_focus);
        Screen.waitFor(page, "已关注");
        assertTrue(me.following.contains(other.id));

        // Clicks the like area in the article's row, then waits until that row shows a count of 1.
        Screen.click(Screen.row(Screen.root(page), "老王的文章"), R.id.good_ll);
        Screen.idleUntil(() -> Screen.texts(Screen.row(Screen.root(page), "老王的文章")).contains("1"));
        assertTrue(article.ups.contains(me.id));
    }

    @Test
    public void theirFansAndFollowsInTwoTabsAndFollowAFan() {
        User fan = person("粉丝甲");
        User followed = person("偶像乙");
        // Gives the other user one fan and one followed account, so the page should show 1 fan and
        // each tab one row.
        Ui.act(fan, "api/content/follow", "subjectUserId", other.id);
        Ui.act(other, "api/content/follow", "subjectUserId", followed.id);
        // the user page as the lists open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("id", other.id);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        Screen.waitFor(page, "粉丝 1");

        Screen.click(page, R.id.fans_tv);
        OtherFocusActivity tabs = Screen.next(page, OtherFocusActivity.class);
        Screen.waitFor(tabs, "粉丝甲");
        Screen.waitFor(tabs, "偶像乙");
        // The fan follows exactly one account, the other user, so its row shows a follow count of
        // 1.
        assertTrue(Screen.texts(Screen.row(Screen.root(tabs), "粉丝甲")).contains("1关注"));
        Screen.click(Screen.row(Screen.root(tabs), "粉丝甲"), R.id.focus_tv);
        Screen.idleUntil(() -> Screen.texts(Screen.row(Screen.root(tabs), "粉丝甲")).contains("已关注"));
        assertTrue(me.following.contains(fan.id));
        assertTrue(Screen.texts(Screen.row(Screen.root(tabs), "偶像乙")).contains("关注+"));
    }

    @Test
    public void myFollowsUnfollowRemovesTheRow() {
        User second = person("老李");
        Ui.act(me, "api/content/follow", "subjectUserId", other.id);
        Ui.act(me, "api/content/follow", "subjectUserId", second.id);
        PeopleAndCommunityActivity follows = fromMeTab(R.id.focus_ll, PeopleAndCommunityActivity.class);
        Screen.waitFor(follows, "老王");

        // Unfollows from the row's own button, confirmed in the dialog; the row disappears while
        // the second followed user stays.
        Screen.click(Screen.row(Screen.root(follows), "老王"), R.id.focus_tv);
        Screen.clickInDialog(R.id.ok_tv);
        Screen.idleUntil(() -> !Screen.texts(follows).contains("老王"));
        assertTrue(Screen.texts(follows).contains("老李"));
        assertFalse(me.following.contains(other.id));
    }

    @Test
    public void myFansFollowBack() {
        // The other user follows me, so my fans list shows one row that offers to follow back.
        Ui.act(other, "api/content/follow", "subjectUserId", me.id);
        FansActivity fans = fromMeTab(R.id.fans_ll, FansActivity.class);
        Screen.waitFor(fans, "老王");
        View row = Screen.row(Screen.root(fans), "老王");

        Screen.click(Ui.view(row, "关注+"));
        Screen.waitFor(fans, "相互关注");
        assertTrue(me.following.contains(other.id));
    }

    @Test
    public void noFollowsShowsTheEmptyState() {
        // A fresh account follows no one, so the list shows its empty message.
        PeopleAndCommunityActivity follows = fromMeTab(R.id.focus_ll, PeopleAndCommunityActivity.class);
        Screen.waitFor(follows, "你还没有关注任何人");
    }

    @Test
    public void aRefusedFollowShowsTheServerMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("id", other.id);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        // the page has the user's info (and so the follow state) before the other device acts
        Screen.idleUntil(() -> ((UserActivityUserInfoBinding) ReflectionHelpers.getField(page, "binding")).getItem() != null);
        Screen.waitFor(page, "关注+");

        // followed from another device meanwhile: the stand-in refuses a second follow
        Ui.act(me, "api/content/follow", "subjectUserId", other.id);
        // The click still sends a follow because the page shows the not-followed state, so the
        // refusal toast appears and the label stays unchanged.
        Screen.click(page, R.id.title_more_focus);
        Screen.awaitToast("已经关注过了");
        assertTrue(Screen.texts(page).contains("关注+"));
    }
}
