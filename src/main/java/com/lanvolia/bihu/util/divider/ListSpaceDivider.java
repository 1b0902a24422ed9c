/*
 * Reserves room after each item in getItemOffsets, then paints a filled rectangle into that room
 * in onDraw, beneath the item views. Both steps ask isLast, so the final adapter item gets neither
 * a gap nor a line. The single size value is both the gap width and the line thickness, which
 * keeps the drawn line exactly filling the reserved space.
 */
package com.lanvolia.bihu.util.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider for a linear list: a thin light-grey line (1dp) after every item except the last,
 * below each item for a vertical list and to the right of each item for a horizontal one.
 */
public class ListSpaceDivider extends RecyclerView.ItemDecoration {

    private static final int DIVIDER_COLOR = 0xFFEEEEEE;

    private final int orientation;
    private final int size;
    private final Paint paint;

    /**
     * @param orientation LinearLayoutManager.VERTICAL (1) or LinearLayoutManager.HORIZONTAL (0)
     */
    public ListSpaceDivider(Context context, int orientation) {
        this.orientation = orientation;
        // One dp rounded to whole pixels, never below 1: density 2.75 gives (int) 3.25 = 3 px,
        // density 0.5 gives (int) 1.0 = 1 px.
        this.size = Math.max(1, (int) (context.getResources().getDisplayMetrics().density + 0.5f));
        paint = new Paint();
        paint.setColor(DIVIDER_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts just past the child's bottom margin and adds its translation, so the line
                // follows items while they animate.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Compares with state.getItemCount rather than the child count, so only the adapter's
        // final item is skipped, not merely the last visible child; a view with no adapter
        // position counts as not last.
        return position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1;
    }
}
