/*
 * A base for bottom dialogs that show a RecyclerView, optionally inside a SwipeRefreshLayout.
 * findView looks up both by their ids. The layout manager is built from the linear or grid and
 * orientation flags in every onStart, so flags set before showing take effect. Pulling to refresh
 * calls the subclass's refresh(true). A scroll listener enables pulling only while the first
 * visible child's top is at or below the list's top edge.
 */
package com.lanvolia.bihu.presenter.base.dialog;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.adapter.BaseItemAdapter;

public abstract class BaseBottomListDialog<VM extends ViewDataBinding> extends BaseDialog {

    private boolean isLinearLayout=true;//默认为线性布局
    /**
     * It defaults to false, which means horizontal.
     */
    private boolean isVertical;//是否垂直方向，默认为水平
    /**
     * This is the span count, read only when the grid branch is used.
     */
    private int gridNumber;//标识gridlayout显示的方式

    private Context context;
    protected SwipeRefreshLayout refresh;
    protected RecyclerView recyclerView;
    protected BaseItemAdapter adapter;

    public BaseBottomListDialog(Context context) {
        super(context, R.style.dialogBottom);
        this.context = context;
    }

    // 设置布局配置数据
    public void setLinearLayout(boolean isLinearLayout) {
        this.isLinearLayout = isLinearLayout;
    }

    public void setVertical(boolean isVertical) {
        this.isVertical = isVertical;
    }

    public void setGridNumber(int gridNumber) {
        this.gridNumber = gridNumber;
    }

    public void setLayoutManagerData(boolean isLinearLayout, boolean isVertical, int gridNumber) {
        this.isLinearLayout = isLinearLayout;
        this.isVertical = isVertical;
        this.gridNumber = gridNumber;
    }

    //初始化布局管理器
    private void initLayoutManager() {
        RecyclerView.LayoutManager layoutManager;

        if (isLinearLayout) {
            layoutManager = new LinearLayoutManager(context);
            ((LinearLayoutManager) layoutManager).setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        } else {
            // GridLayoutManager needs a span count of at least 1, so setGridNumber must be called
            // with such a value before start.
            layoutManager = new GridLayoutManager(context, gridNumber);
            ((GridLayoutManager) layoutManager).setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        }

        if (null != recyclerView) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    //初始化recyclerview(设置滑动监听，列表在顶部时才允许下拉刷新)
    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.dialog_recyclerview);
        if (null != recyclerView) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int firstItemTop;
                    // With no children the value is 0, so an empty list keeps refresh enabled. A
                    // first child scrolled to top -40 disables it until the list returns to the
                    // top.
                    firstItemTop = (null == recyclerView || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    if (null != refresh) {
                        refresh.setEnabled(firstItemTop >= 0 ? true : false);
                    }
                }
            });
        }
    }

    private void initRefresh() {
        refresh = (SwipeRefreshLayout) findViewById(R.id.dialog_refresh);
        if (null != refresh) {
            //设置可用
            refresh.setEnabled(true);

            //设置刷新图标颜色
            refresh.setColorSchemeColors(BaseApplication.getContext().getResources().getColor(android.R.color.black));

            //刷新可用才刷新数据（否则不处理）
            refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refresh(true);
                }
            });
        }
    }

    protected abstract void refresh(boolean isRefresh);

    @Override
    protected void findView() {
        // The refresh layout is looked up first so the field is set before any scroll callback
        // reads it.
        initRefresh();
        initRecyclerView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new layout manager is built on each start, so flag changes made while the dialog is
        // hidden apply when it is shown again.
        initLayoutManager();
    }

}
