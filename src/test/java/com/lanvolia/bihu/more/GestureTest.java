package com.lanvolia.bihu.more;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.main.Steps;
import com.lanvolia.bihu.presenter.main.SetGesturePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import static org.junit.Assert.assertEquals;

/** Drawing a gesture password over the nine points. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    @Test
    public void longGestureIsTakenAndShortOneTurnsRed() {
        SetGesturePasswordActivity screen = Screen.start(SetGesturePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetGesturePasswordActivity.class));
        View grid = screen.findViewById(R.id.gesture_view);

        int selected = screen.getResources().getColor(R.color.blue);

        // Six points (the top row, down the right side, then left) are a pattern long enough.
        swipe(grid, 0, 1, 2, 5, 8, 7);
        assertEquals(6, circles(grid, selected));
        assertEquals(0, circles(grid, Color.RED));

        // Three points are too short: they turn red.
        swipe(grid, 0, 1, 2);
        assertEquals(3, circles(grid, Color.RED));
        assertEquals(0, circles(grid, selected));
    }

    /** A finger going down on the first point, over the others and up on the last. */
    private static void swipe(View grid, int... points) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            grid.dispatchTouchEvent(at(grid, t, action, points[i]));
        }
        grid.dispatchTouchEvent(at(grid, t, MotionEvent.ACTION_UP, points[points.length - 1]));
    }

    /** The centre of point i of the square grid centred in the view. */
    private static MotionEvent at(View grid, long t, int action, int i) {
        int side = Math.min(grid.getWidth(), grid.getHeight());
        int left = (grid.getWidth() - side) / 2;
        int top = (grid.getHeight() - side) / 2;
        float x = left + side / 6f + i % 3 * side / 3f;
        float y = top + side / 6f + i / 3 * side / 3f;
        return MotionEvent.obtain(t, t, action, x, y, 0);
    }

    /** How many circles the grid draws in this colour. */
    private static int circles(View grid, int colour) {
        ShadowCanvas canvas = More.drawn(grid);
        int n = 0;
        for (int i = 0; i < canvas.getCirclePaintHistoryCount(); i++) {
            n += canvas.getDrawnCircle(i).paint.getColor() == colour ? 1 : 0;
        }
        return n;
    }
}
