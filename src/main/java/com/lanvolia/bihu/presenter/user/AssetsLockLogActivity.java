/*
 * Shows a paged list of locked-asset log entries for the signed-in user. initData builds an empty
 * list, binds it to a SingleAdapter, loads userId and token through getUserInfo, then creates an
 * AssetsLogAction with this activity as its callback and requests the current page.
 * Pull-to-refresh goes through refresh, which restarts at page 1 on a full refresh before asking
 * again. Results come back through loadSuccess, loadFail or login. The credentials must be read
 * before the action is built, because both request calls pass them.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAssetsLockLogBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.AssetsLogAction;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.vo.user.AssetsLogVo;

import java.util.ArrayList;
import java.util.List;

public class AssetsLockLogActivity extends BaseActivity<UserActivityAssetsLockLogBinding> implements BaseLoadResultCallback, AssetsLogAction.AssetsLogCallback {

    /**
     * Backing list shared with the adapter through setData; it is cleared on refresh, and its size
     * decides whether the empty state is shown.
     */
    private List<AssetsLogVo> data;
    private AssetsLogAction action;


    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_assets_lock_log;
    }

    @Override
    protected void findView() {
        setTitle("记录");
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        // The adapter and list are bound before the first request is sent.
        initAdapter();
        // getUserInfo fills userId and token, which the request two lines down sends; reversing
        // the order would send whatever values they held before.
        getUserInfo();
        action = new AssetsLogAction(stateModel, bindToLifecycle(), this);
        action.getAssetsLog(userId, token, page);
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.user_adapter_assets_lock_log_item, false, true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Stored so that loadSuccess knows whether to clear the old rows.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            // A full refresh restarts from the first page, and the spinner is hidden at once
            // rather than when the reply arrives.
            page = 1;
            binding.refresh.setRefreshing(false);
        }
        action.getAssetsLog(userId, token, page);
    }

    @Override
    protected void releaseMemory() {
        action = null;
        data = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadSuccess() {
        if (isRefresh) {
            data.clear();
        }
        // no records: show the empty state
        if (data.size() == 0) {
            setState(StateType.EMPTY);
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelUnlockFail(String msg) {

    }

    @Override
    public void cancelUnlockSuccess() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen that reports LOGIN_RESULT_CODE reloads userId and token, so later
        // requests use the new session; the request code is not checked here.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
