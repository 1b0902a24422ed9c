package com.lanvolia.bihu.presenter.base.adapter;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 列表item的点击、长按监听
 * <p>
 * Added with RecyclerView.addOnItemTouchListener. A tap on an item calls onItemClick and a long
 * press calls onItemLongClick with that item's view holder; a long press is where callers start a
 * drag with {@code adapter.getItemTouchHelper().startDrag(vh)}. The helper never takes the touch
 * stream itself, so the items' own click listeners and the ItemTouchHelper keep working.
 */
public abstract class BaseItemClickHelper implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final GestureDetectorCompat gestureDetector;

    public BaseItemClickHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemGestureListener());
    }

    /**
     * 点击item
     */
    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    /**
     * 长按item
     */
    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Only watches: returning false leaves the events to the children and other listeners.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * The view holder under the point, or null between items.
     */
    private RecyclerView.ViewHolder findViewHolder(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        return child == null ? null : recyclerView.getChildViewHolder(child);
    }

    private class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            RecyclerView.ViewHolder vh = findViewHolder(e);
            if (vh != null) {
                onItemClick(vh);
                return true;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            RecyclerView.ViewHolder vh = findViewHolder(e);
            if (vh != null) {
                onItemLongClick(vh);
            }
        }
    }
}
