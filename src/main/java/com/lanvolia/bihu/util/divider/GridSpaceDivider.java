package com.lanvolia.bihu.util.divider;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing for a grid of spanCount columns: spacing pixels between columns and between rows.
 * With includeEdge the same spacing also runs around the outside of the grid; without it the
 * outer items sit flush with the RecyclerView's edges. Each column keeps the same width either
 * way, because the horizontal spacing is shared out per column.
 */
public class GridSpaceDivider extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpaceDivider(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // Column c gets (spanCount - c) / spanCount of a spacing on its left and (c + 1) /
            // spanCount on its right, so every gap, edges included, adds up to one spacing.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Column c gets c / spanCount of a spacing on its left and (spanCount - c - 1) /
            // spanCount on its right: the outer edges get none, inner gaps one spacing.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
