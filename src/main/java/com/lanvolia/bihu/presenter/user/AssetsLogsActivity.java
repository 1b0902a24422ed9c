/*
 * Shows the user's bill of asset log entries, page by page. initData reads userId and token, binds
 * an empty list to a SingleAdapter and asks LogsAction for the current page; the action keeps the
 * last reply, and loadSuccess reads it through getLogsResult. Each successful page is appended to
 * the list. Load-more stays enabled while fewer rows are held than the server's total, and page
 * advances by one so that the next load-more fetches the following page. refresh(true) restarts at
 * page 1 and loadSuccess clears the list first; tapping a row toasts its info text.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAssetsLogBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.LogsAction;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.LogVo;

import java.util.ArrayList;
import java.util.List;

public class AssetsLogsActivity extends BaseActivity<UserActivityAssetsLogBinding> implements BaseLoadResultCallback {

    /**
     * Rows from all loaded pages; the adapter is handed this list again after each change.
     */
    private List<LogVo> data;
    private LogsAction action;



    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_assets_log;
    }

    @Override
    protected void findView() {
        setTitle("账单");
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        initAdapter();
        getUserInfo();
        action = new LogsAction(stateModel, bindToLifecycle(), this);
        action.getLogs(userId, token, page);
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.user_adapter_assets_log_item, false, true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        // Installs the presenter that the row bindings call when a row is clicked.
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Read by loadSuccess to decide whether the old rows are dropped.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
        }
        action.getLogs(userId, token, page);
    }

    @Override
    protected void releaseMemory() {
        adapter = null;
        data = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadSuccess() {
        // The spinner is stopped on every outcome: here, in loadException and in loadFail.
        binding.refresh.setRefreshing(false);
        // On a refresh the old rows are cleared before the first page is appended, so rows are not
        // duplicated.
        if (isRefresh){
            data.clear();
            ((SingleAdapter)adapter).setData(data);
        }
        // A null data block or an empty list leaves data and page unchanged, so the next load-more
        // asks for the same page again.
        if (action.getLogsResult().data != null && !EmptyOrNoneUtil.isEmptyList(action.getLogsResult().data.list)){
            data.addAll(action.getLogsResult().data.list);
            ((SingleAdapter)adapter).setData(data);
            // Example: total 45 with pages of 20 rows. After page 2 the list holds 40 < 45, so
            // load-more stays on; after page 3 it holds 45 and load-more is turned off.
            setLoadMoreEnable(data.size() < action.getLogsResult().data.total);
            // page advances only when rows arrived.
            page++;
        }
        // no records: show the empty state
        if (data.size() == 0) {
            setState(StateType.EMPTY_ASSETS_LOG);
        }
    }

    @Override
    public void loadException(Throwable e) {
        binding.refresh.setRefreshing(false);
        // Falls back to toString when the exception has no message, so the toast never shows null.
        toast(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        binding.refresh.setRefreshing(false);
        toast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }

    /**
     * Row presenter: onItemClick receives the clicked LogVo and shows its info text as a toast.
     */
    public class ItemPresenter implements BaseItemPresenter {

        public void onItemClick(LogVo item) {
            toast(item.info);
        }
    }
}
