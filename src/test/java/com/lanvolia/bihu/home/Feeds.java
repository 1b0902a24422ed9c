package com.lanvolia.bihu.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.home.OtherFragment;
import com.lanvolia.bihu.presenter.main.MainActivity;


import stub.server.Board;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test helper of the home tests: sections in the stand-in and on the home tab, a changed row, dragging a row. */
final class Feeds {
    private static int boards;

    private Feeds() {
    }

    /** A new section; its code is unique in the run. */
    static Board board(String name) {
        synchronized (AppServer.store()) {
            return AppServer.store().addBoard(name, name + (++boards), null);
        }
    }

    /**
     * Chooses the section in the home tab's section popup and answers the section page once it
     * shows the text.
     */
    static View section(MainActivity main, Board board, String text) {
        Screen.click(main, R.id.other_ll);
        View pop = Screen.popup().getContentView();
        Screen.waitFor(pop, board.code);
        Screen.click(Screen.row(pop, board.code).findViewById(R.id.content_tv));
        View page = Screen.fragment(main, OtherFragment.class).getView();
        Screen.waitFor(page, text);
        return page;
    }

    /** Waits until a row of the list shows both texts (a changed row is a new view); answers it. */
    static View rowWith(RecyclerView list, String text, String other) {
        View[] found = new View[1];
        Screen.idleUntil(() -> {
            Screen.layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                java.util.List<String> texts = Screen.texts(list.getChildAt(i));
                if (texts.contains(text) && texts.contains(other)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The rows the page's list holds once the stand-in has had no request for half a second. */
    static int rows(View page) {
        Screen.quiet(page);
        return ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    /**
     * Drags the page up at its end as a finger would to load more: the window is laid out again at
     * its own size, the scroll view scrolled to its bottom, then a press, moves up past the touch
     * slop and a release.
     */
    static void dragUp(View scroll) {
        scroll.getRootView().requestLayout();
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        scroll.scrollTo(0, 100000);
        long t = android.os.SystemClock.uptimeMillis();
        float x = scroll.getWidth() / 2f;
        float y = scroll.getHeight() / 2f;
        scroll.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            scroll.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        scroll.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, y - 200, 0));
        Screen.idle();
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
            Screen.idle();
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, endX, y, 0));
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
    }
}
