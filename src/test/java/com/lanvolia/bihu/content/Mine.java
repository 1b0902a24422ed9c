package com.lanvolia.bihu.content;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import stub.server.Article;
import stub.server.Comment;
import stub.server.Store;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the my-content tests: stored content, the Me tab, a pull-to-refresh, toasts. */
final class Mine {
    private Mine() {
    }

    static Store store() {
        return AppServer.get().store();
    }

    /** An article of author, stored as publishing it would (in no section). */
    static Article article(User author, String title, String content) {
        synchronized (store()) {
            return store().addArticle(null, author, title, content);
        }
    }

    /** A comment of author on the article, or a reply to parent, stored as commenting would. */
    static Comment comment(User author, Article article, Comment parent, String text) {
        synchronized (store()) {
            Comment c = new Comment();
            c.id = store().newId();
            c.articleId = article.id;
            c.parentId = parent == null ? null : parent.id;
            c.rootId = parent == null ? null : (parent.rootId == null ? parent.id : parent.rootId);
            c.authorId = author.id;
            c.content = text;
            c.createTime = store().now();
            store().comments.put(c.id, c);
            article.commentIds.add(c.id);
            return c;
        }
    }

    /** Opens the main screen on the Me tab, clicks the view with the id and returns what it opened. */
    static Intent fromMeTab(int id) {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.user_ll).performClick();
        Screen.idleUntil(() -> main.findViewById(id) != null && main.findViewById(id).isShown());
        main.findViewById(id).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the Me tab opened nothing", next);
        return next;
    }

    /** Pulls the list down as a finger would, far enough to start a refresh. */
    static void pull(Activity activity) {
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh);
        pull(refresh);
    }

    static void pull(SwipeRefreshLayout refresh) {
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 80, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 810, 0));
        assertTrue("the pull started no refresh", refresh.isRefreshing());
        // the layout tells its listener when the spinner's settle animation ends, and animations
        // run only on a real screen's frames: tell it as that end would
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        List<String> texts = Screen.texts(toast.getView());
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** Screen.idleUntil, telling what the screen shows when the wait times out. */
    static void waitFor(Activity activity, java.util.concurrent.Callable<Boolean> check) {
        try {
            Screen.idleUntil(check);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; screen: " + Screen.describe(activity), e);
        }
    }

    static boolean shows(Activity activity, String text) {
        return Screen.texts(activity.getWindow().getDecorView()).contains(text);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static void opened(Intent intent, Class<?> screen) {
        assertNotNull("nothing was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }
}
