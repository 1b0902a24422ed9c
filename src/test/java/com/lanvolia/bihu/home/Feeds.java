package com.lanvolia.bihu.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.home.OtherFragment;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.server.Article;
import stub.server.Board;
import stub.server.Comment;
import stub.server.Store;
import stub.server.User;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test helper of the home tests: content in the stand-in, and what the screens show. */
final class Feeds {
    private static int boards;

    private Feeds() {
    }

    static Store store() {
        return AppServer.get().store();
    }

    /** A user of the stand-in with this nickname (not signed in). */
    static User user(String nickName) {
        User u = AppServer.get().createAccount(AppServer.newPhone(), null);
        u.nickName = nickName;
        return u;
    }

    /** A new section; its code is unique in the run. */
    static Board board(String name) {
        synchronized (store()) {
            return store().addBoard(name, name + (++boards), null);
        }
    }

    static Article article(Board board, User author, String title, String content, String... pics) {
        synchronized (store()) {
            return store().addArticle(board, author, title, content, pics);
        }
    }

    /**
     * Chooses the section in the home tab's section popup and answers the section page once it
     * shows the text.
     */
    static View section(MainActivity main, Board board, String text) {
        click(main.findViewById(R.id.other_ll));
        View pop = popup().getContentView();
        RecyclerView hot = pop.findViewById(R.id.hot_recyclerview);
        RecyclerView focus = pop.findViewById(R.id.recyclerview);
        Screen.idleUntil(() -> row(hot, board.code) != null || row(focus, board.code) != null);
        View row = row(hot, board.code) != null ? row(hot, board.code) : row(focus, board.code);
        click(row.findViewById(R.id.content_tv));
        View page = fragment(main, OtherFragment.class).getView();
        waitFor(page, text);
        return page;
    }

    /** The screen the activity started last, of this class, set up from the Intent it was sent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A comment on the article, as createComment stores one. */
    static Comment comment(Article article, User author, String content) {
        synchronized (store()) {
            Comment c = new Comment();
            c.id = store().newId();
            c.articleId = article.id;
            c.authorId = author.id;
            c.content = content;
            c.createTime = store().now();
            store().comments.put(c.id, c);
            article.commentIds.add(c.id);
            return c;
        }
    }

    /** Runs the main looper once. */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static void click(View v) {
        if (!v.performClick()) throw new AssertionError("not clickable: " + v);
        idle();
    }

    /** The texts of the latest toast (the app's toasts carry their own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null || t.getView() == null ? null : String.join(" ", Screen.texts(t.getView()));
    }

    /**
     * Clicks the view of the shown dialog, once the host has given the dialog the window focus
     * (the app's dialogs attach their listeners then) and its bindings have run.
     */
    static void clickInDialog(int id) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog shown");
        dialog.onWindowFocusChanged(true);
        idle();
        click(dialog.findViewById(id));
    }

    static PopupWindow popup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lays the list out large enough to hold its rows, so that each row is a child view. */
    static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    /** The row of a list whose texts contain the text, or null. */
    static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (Screen.texts(child).contains(text)) return child;
        }
        return null;
    }

    /** Waits until a row of the list shows both texts (a changed row is a new view); answers it. */
    static View rowWith(RecyclerView list, String text, String other) {
        View[] found = new View[1];
        Screen.idleUntil(() -> {
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                java.util.List<String> texts = Screen.texts(list.getChildAt(i));
                if (texts.contains(text) && texts.contains(other)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String describe(View v) {
        return Screen.texts(v).toString();
    }

    /** The fragment of this class under the activity (at any depth), or null. */
    static <T extends android.support.v4.app.Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends android.support.v4.app.Fragment> T find(android.support.v4.app.FragmentManager fm, Class<T> type) {
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits (running the main looper) until the view's texts contain the text. */
    static void waitFor(View view, String text) {
        try {
            Screen.idleUntil(() -> {
                layout(view);
                return Screen.texts(view).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + Screen.texts(view));
        }
    }

    /**
     * Drags a grid row onto the place of another as a finger would: press, hold for a long
     * press, move left past the target's left edge, release. The list's window lays it out again
     * first (at its own size), since a drag keeps the positions it starts with.
     */
    static void dragOnto(RecyclerView list, View row, View target) {
        list.getRootView().requestLayout();
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        long t = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        float endX = target.getLeft() - 10;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x + (endX - x) * i / 5, y, 0));
            idle();
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, endX, y, 0));
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
    }
}
