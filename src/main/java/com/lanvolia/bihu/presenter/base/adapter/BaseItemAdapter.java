/*
 * Base RecyclerView adapter that binds rows through data binding. Each content row receives its
 * data item, the shared presenter and its position as binding variables, and then optional
 * decorator and visibility hooks adjust the view. Subclasses fill the data list and create the
 * holders; this class supplies the count, the choice between the content and loading-more view
 * types, and the binding. The setters for footer state, scrolling and the load-more model rebind
 * every row through notifyDataSetChanged. The listener and touch settings are only stored for
 * later retrieval.
 */
package com.lanvolia.bihu.presenter.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvolia.bihu.BR;
import com.lanvolia.bihu.delegate.BaseItemDecorator;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseItemVisibility;
import com.lanvolia.bihu.delegate.OnDragActionListener;
import com.lanvolia.bihu.delegate.OnItemTouchListener;
import com.lanvolia.bihu.model.LoadMoreModel;
import com.lanvolia.bihu.state.FooterType;

import java.util.List;

/**
 * T is the element type of data; each holder's binding is read through
 * BingViewHolder.getViewHolder.
 */
public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter<BingViewHolder> {
    private boolean isShowLoadMore = true;
    private BaseItemPresenter presenter;
    private OnItemTouchListener listener;
    private OnDragActionListener dragListener;
    private BaseItemDecorator decorator;
    private BaseItemVisibility visibility;
    private LoadMoreModel loadMoreModel;
    /**
     * Starts as INVISIBLE, so a loading-more row bound before setFooterState is called is
     * collapsed.
     */
    private int footerState = FooterType.INVISIBLE;

    private Context context;
    private ItemTouchHelper touchHelper;
    private boolean isEnableDrag;
    private boolean isEnableSwipe;
    private boolean isCustomDrag;
    private boolean isScrolling;

    protected LayoutInflater inflater;
    /**
     * Not assigned in this class; subclasses set it. getItemViewType and getItemByPosition read
     * its size, so it must be non-null before they run, while getItemCount treats null as empty.
     */
    protected List<T> data;

    /**
     * The inflater is built from the context once, for subclasses to inflate their row layouts.
     */
    public BaseItemAdapter(Context context, boolean showLoadMore) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        isShowLoadMore = showLoadMore;
    }


    /**
     * Each of these three setters stores its value and then calls notifyDataSetChanged, so every
     * visible row is bound again.
     */
    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
        notifyDataSetChanged();
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyDataSetChanged();
    }

    public void setLoadMoreModel(LoadMoreModel loadMoreModel) {
        this.loadMoreModel = loadMoreModel;
        notifyDataSetChanged();
    }

    public void setOnItemTouchListener(OnItemTouchListener listener) {
        this.listener = listener;
    }

    public void setOnDragActionListener(OnDragActionListener dragListener) {
        this.dragListener = dragListener;
    }

    public OnDragActionListener getDragActionListener() {
        return dragListener;
    }

    /**
     * Wraps this adapter in a BaseItemTouchCallback and attaches an ItemTouchHelper to the given
     * list. getItemTouchHelper returns null until this has run.
     */
    public void initItemTouch(RecyclerView mRecyclerView) {
        BaseItemTouchCallback callback = new BaseItemTouchCallback(this);

        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mRecyclerView);
    }

    public ItemTouchHelper getItemTouchHelper() {
        return touchHelper;
    }

    public OnItemTouchListener getOnItemTouchListener(){
        return listener;
    }

    /**
     * The drag, swipe and custom-drag flags are only stored and returned; nothing in this class
     * acts on them.
     */
    public void setEnableDrag(boolean b) {
        isEnableDrag = b;
    }

    public boolean getEnableDrag() {
        return isEnableDrag;
    }

    public void setEnableSwipe(boolean b) {
        isEnableSwipe = b;
    }

    public boolean getEnableSwipe() {
        return isEnableSwipe;
    }


    public void setCustomDrag(boolean b) {
        isCustomDrag = b;
    }

    public boolean getCustomDrag() {
        return isCustomDrag;
    }

    public void setItemPresenter(BaseItemPresenter presenter) {
        this.presenter = presenter;
    }

    public BaseItemPresenter getItemPresenter() {
        return presenter;
    }

    public void setItemDecorator(BaseItemDecorator decorator) {
        this.decorator = decorator;
    }

    public void setItemVisibility(BaseItemVisibility visibility) {
        this.visibility = visibility;
    }


    /**
     * A position at or past the end gives null instead of throwing, but a negative position still
     * throws from List.get.
     */
    public T getItemByPosition(int position) {
        if (position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(BingViewHolder holder, int position) {
        // Read before the branch, because both the footer collapse and the visibility hook change
        // these params.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getViewHolder().getRoot().getLayoutParams();
        // Only the loading-more row skips data binding; every other position is looked up in data.
        if (ITEM_TYPE_LOADING_MORE == getItemViewType(position)) {
            // Footer state 4 hides the footer entirely
            if (FooterType.INVISIBLE == footerState) {
                // Hiding the view and zeroing its params together make the row take no space.
                holder.getViewHolder().getRoot().setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }

        }else {
            T mItem = data.get(position);
            holder.getViewHolder().setVariable(BR.item, mItem);
            holder.getViewHolder().setVariable(BR.itemPresenter, presenter);
            holder.getViewHolder().setVariable(BR.position, position);
            // executePendingBindings applies the three variables at once, so the row shows the
            // right item before the hooks run.
            holder.getViewHolder().executePendingBindings();
            // Both hooks are optional, and each receives the position and the view type. The
            // visibility hook also gets the layout params, so it can resize the row.
            if (decorator != null) {
                decorator.decoratorItemView(holder, position, getItemViewType(position));
            }
            if (visibility != null) {
                visibility.onItemVisibility(holder.getViewHolder().getRoot(), layoutParams, position, getItemViewType(position));
            }
        }
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    /**
     * 加载更多的typy类型
     */
    private static final int ITEM_TYPE_LOADING_MORE = 1110;

    /**
     * 正常加载类型
     */
    private static final int ITEM_TYPE_CONTENT = 837;

    @Override
    public int getItemViewType(int position) {
        // Only index data.size() + 1 is reported as loading-more; every other index is content.
        // Example: with 10 items, position 11 is loading-more.
        if (position == data.size() + 1) {
            return ITEM_TYPE_LOADING_MORE;
        }
        return ITEM_TYPE_CONTENT;
    }

}
