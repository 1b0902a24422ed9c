package com.lanvolia.bihu.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 滑动到底部自动加载更多的列表
 * <p>
 * When the list is scrolled towards its end and can scroll no further that way, the load-more
 * listener is called once and load more is switched off. The owner switches it on again with
 * {@link #setLoadMoreEnable(boolean)} once the next page has arrived and more pages remain. The
 * screens' base classes add their own scroll listener on top of this, which works the same way.
 */
public class AutoLoadRecyclerView extends RecyclerView {

    /**
     * 加载更多的回调
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable = true;

    public AutoLoadRecyclerView(Context context) {
        super(context);
        init();
    }

    public AutoLoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoLoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkLoadMore(dx, dy);
            }
        });
    }

    /**
     * Only a scroll towards the end counts, so the first layout pass (dx = dy = 0) and scrolling
     * back up never load a page.
     */
    private void checkLoadMore(int dx, int dy) {
        if (loadMoreListener == null || !loadMoreEnable) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        if (manager == null) {
            return;
        }
        boolean atEnd;
        if (manager.canScrollVertically()) {
            atEnd = dy > 0 && !canScrollVertically(1);
        } else {
            atEnd = dx > 0 && !canScrollHorizontally(1);
        }
        if (atEnd) {
            loadMoreEnable = false;
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * 设置加载更多的回调
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * 是否允许加载更多，加载一次之后自动关闭，需要再次打开
     */
    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }
}
