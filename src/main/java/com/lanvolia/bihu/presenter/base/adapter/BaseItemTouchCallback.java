package com.lanvolia.bihu.presenter.base.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.lanvolia.bihu.delegate.OnDragActionListener;
import com.lanvolia.bihu.delegate.OnItemTouchListener;

import java.util.Collections;
import java.util.List;

/**
 * 列表拖动排序、滑动删除的回调
 * <p>
 * Reads its switches from the adapter:
 * <ul>
 * <li>getEnableDrag: a long press starts a drag by itself;</li>
 * <li>getCustomDrag: drags are allowed but started by the caller with
 * {@code getItemTouchHelper().startDrag(vh)} (edit mode);</li>
 * <li>getEnableSwipe: swiping an item sideways deletes it.</li>
 * </ul>
 * A move asks the adapter's OnItemTouchListener to reorder its data (onSwipeItems); when it agrees
 * the row moves too. Without such a listener the adapter's own data list is reordered. The
 * adapter's OnDragActionListener hears when a drag starts and when the dragged row is let go.
 */
public class BaseItemTouchCallback extends ItemTouchHelper.Callback {

    private final BaseItemAdapter<?> adapter;

    /**
     * Range of positions moved during the current drag, rebound when it ends so that rows bound
     * with their position show the new one. -1 when nothing moved.
     */
    private int movedFrom = -1;
    private int movedTo = -1;

    public BaseItemTouchCallback(BaseItemAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return adapter.getEnableDrag();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return adapter.getEnableSwipe();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        boolean isGrid = manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager;
        boolean isHorizontal = manager instanceof LinearLayoutManager && !isGrid
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;

        int dragFlags = 0;
        if (adapter.getEnableDrag() || adapter.getCustomDrag()) {
            if (isGrid) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (isHorizontal) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
        }

        int swipeFlags = 0;
        if (adapter.getEnableSwipe() && !isGrid) {
            swipeFlags = isHorizontal ? ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION || from == to) {
            return false;
        }
        OnItemTouchListener listener = adapter.getOnItemTouchListener();
        if (listener != null) {
            // The listener reorders the data and may refuse the move.
            if (!listener.onSwipeItems(from, to)) {
                return false;
            }
        } else {
            List<?> data = adapter.getData();
            if (data == null || from >= data.size() || to >= data.size()) {
                return false;
            }
            moveItem(data, from, to);
        }
        adapter.notifyItemMoved(from, to);
        movedFrom = movedFrom == -1 ? Math.min(from, to) : Math.min(movedFrom, Math.min(from, to));
        movedTo = Math.max(movedTo, Math.max(from, to));
        return true;
    }

    /**
     * Moves the item at from to to, shifting the ones between by one place.
     */
    private static void moveItem(List<?> data, int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int countBefore = adapter.getItemCount();
        OnItemTouchListener listener = adapter.getOnItemTouchListener();
        if (listener != null) {
            // The listener removes the item from the data.
            listener.onDeleteItem(position);
        } else if (adapter.getData() != null && position < adapter.getData().size()) {
            adapter.getData().remove(position);
        }
        if (adapter.getItemCount() < countBefore) {
            adapter.notifyItemRemoved(position);
        } else {
            // Nothing was removed: the swiped row is rebound so it comes back into view.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && viewHolder != null) {
            movedFrom = -1;
            movedTo = -1;
            OnDragActionListener dragListener = adapter.getDragActionListener();
            if (dragListener != null) {
                dragListener.onDragStartSelectedChanged(viewHolder, actionState);
            }
        }
    }

    @Override
    public void clearView(final RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        OnDragActionListener dragListener = adapter.getDragActionListener();
        if (dragListener != null) {
            dragListener.onDragEndClearView(recyclerView, viewHolder);
        }
        if (movedFrom != -1) {
            final int start = movedFrom;
            final int count = movedTo - movedFrom + 1;
            movedFrom = -1;
            movedTo = -1;
            // Rows bind their position, so the moved range is rebound once the drag is over.
            // Posting avoids notifying while the list is in a layout pass.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (start + count <= adapter.getItemCount()) {
                        adapter.notifyItemRangeChanged(start, count);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
