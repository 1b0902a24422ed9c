/*
 * The first three tests seed the server, build the screen bare, pull it with Mine.pull and wait
 * for the server's text; two of them also assert that a text is absent once the pull has landed.
 * The last test instead overwrites the stored user id and waits on the failure toast from the load
 * the screen makes at start.
 */
package com.lanvolia.bihu.content;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.user.CollectionActivity;
import com.lanvolia.bihu.presenter.user.DynamicActivity;
import com.lanvolia.bihu.presenter.user.LookLogsActivity;
import com.lanvolia.bihu.util.SharedPrefrence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Article;
import stub.server.User;

import static org.junit.Assert.assertFalse;

/**
 * My collection, reading history and dynamic. Nothing in the app opens these
 * screens, so each is started with an explicit Intent; each shows local rows until a pull loads
 * the user's own from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {

    @Test
    public void collectionShowsWhatTheServerKeepsForMe() {
        User me = AppServer.signedIn("secret1");
        AppServer.article(null, me, "收藏夹里的文章", "收藏正文");
        final CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        Mine.pull(screen);
        Mine.waitFor(screen, () -> Screen.shows(screen, "收藏夹里的文章"));
        assertFalse(Screen.shows(screen, "李白"));
    }

    @Test
    public void readingHistoryShowsTheArticleIRead() {
        User author = AppServer.signedIn("secret1");
        User me = AppServer.signedIn("secret1");
        Article read = AppServer.article(null, author, "读过的文章", "读过的正文");
        // The read is recorded by adding me to the article's readers under the store's lock; no
        // screen action marks it.
        synchronized (AppServer.store()) {
            read.readers.add(me.id);
        }
        final LookLogsActivity screen = Robolectric.buildActivity(LookLogsActivity.class).setup().get();
        Mine.pull(screen);
        // The history row shows the article's author, not me, together with +1.
        Mine.waitFor(screen, () -> Screen.shows(screen, author.nickName) && Screen.shows(screen, "+1"));
        assertFalse(Screen.shows(screen, "xdfsd1"));
    }

    @Test
    public void dynamicShowsMyArticle() {
        User me = AppServer.signedIn("secret1");
        AppServer.article(null, me, "我的新动态", "动态的正文");
        final DynamicActivity screen = Robolectric.buildActivity(DynamicActivity.class).setup().get();
        Mine.pull(screen);
        Mine.waitFor(screen, () -> Screen.shows(screen, "我的新动态") && Screen.shows(screen, "动态的正文"));
    }

    @Test
    public void aRefusedLoadSaysSo() {
        AppServer.signedIn("secret1");
        // After sign-in, the stored user id is overwritten with 999999999, which the test expects
        // the server to refuse.
        new SharedPrefrence().saveUserId("999999999");
        final CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // There is no pull here: the toast comes from the load the screen makes on its own as it
        // is set up.
        Mine.waitFor(screen, () -> Screen.lastToast().contains("数据加载失败"));
    }
}
