/*
 * Lists the reading history as title and item rows in a MultipleAdapter, where each LookLogVo's
 * isTitle flag picks the layout. initData fills the list and binds the adapter first, then loads
 * user info, creates a LookLogAction with this activity as its result callback, and switches to
 * the normal state. A refresh asks the action for logs by userId and page. loadSuccess then swaps
 * the action's result into the adapter with the same typer, while loadFail shows a toast.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityLookLogsBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.LookLogAction;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.vo.user.LookLogVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading-history list. Rows are filled locally until a refresh loads them through LookLogAction.
 */
public class LookLogsActivity extends BaseActivity<UserActivityLookLogsBinding> implements BaseLoadResultCallback {
    private LookLogAction action;
    private List<LookLogVo> data;
    private MultiViewTyper typer;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_look_logs;
    }

    @Override
    protected void findView() {
        setTitle("阅读历史");
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        fillData();
        initAdapter();
        binding.setAdapter(adapter);
        getUserInfo();
        // The action reports back through the BaseLoadResultCallback methods below, so refresh
        // depends on it existing before any refresh can run.
        action = new LookLogAction(stateModel, bindToLifecycle(), this);
        setNormalState();
    }

    private void fillData() {
        // Builds 18 rows, and every fourth one becomes a title (i = 0, 4, 8, 12, 16), which gives
        // five title rows and thirteen items.
        for (int i = 0; i < 18; i++) {
            LookLogVo item = new LookLogVo();
            item.id = "" + i;
            item.name = "xdfsd" + i;
            // readNum grows in steps of 20, so i = 3 gives 60.
            item.readNum = i * 20;
            item.createTime = "2019/12/" + i;
            item.isTitle = i % 4 == 0;
            data.add(item);
        }
    }

    private void initAdapter() {
        adapter = new MultipleAdapter<>(getApplicationContext());
        // view types: 564 = section title, 837 = row item
        ((MultipleAdapter) adapter).addViewTypeAndLayout(ViewType.TITLE, R.layout.user_adapter_look_logs_title);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(ViewType.ITEM, R.layout.user_adapter_look_logs_item);
        ((MultipleAdapter) adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object item) {
                // Uses only TITLE and ITEM, so every row has a registered layout.
                return ((LookLogVo) item).isTitle ? ViewType.TITLE : ViewType.ITEM;
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // The spinner is stopped in loadSuccess and loadFail.
        this.isRefresh = isRefresh;
        action.getLookLogs(userId, page);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        typer = null;
    }

    @Override
    public void loadSuccess() {
        binding.refresh.setRefreshing(false);
        ((MultipleAdapter) adapter).setData(action.getLookLogsResult().data, typer);
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {

    }

    @Override
    public void loadFail(String msg) {
        binding.refresh.setRefreshing(false);
        toast("数据加载失败");
    }

    /**
     * Item click handler for the list rows; it shows the clicked row's name in a toast.
     */
    public class ItemPresenter implements BaseItemPresenter {
        public void onItemClick(LookLogVo item) {
            toast(item.name);
        }
    }
}
