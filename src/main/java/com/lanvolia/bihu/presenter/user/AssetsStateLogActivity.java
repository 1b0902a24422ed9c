/*
 * Shows a paged list of the user's asset lock and unlock records. initData reads userId and token,
 * binds an empty list to a SingleAdapter and asks AssetsStateLogAction for the current page;
 * loadSuccess then reads the stored reply through getAssetsStateResult. A refresh resets page to 1
 * before the request and empties the list when the reply arrives. New rows are appended, page
 * moves forward only when rows arrived, and load-more stays on while fewer rows are held than the
 * reported total. If the list is empty after merging, the EMPTY_ASSETS_LOCK_UNLOCK state is shown.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAssetsStateLogBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.AssetsStateLogAction;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.LogVo;

import java.util.ArrayList;
import java.util.List;

public class AssetsStateLogActivity extends BaseActivity<UserActivityAssetsStateLogBinding> implements BaseLoadResultCallback {

    private AssetsStateLogAction action;
    /**
     * Rows from all loaded pages, shared with the adapter through setData.
     */
    private List<LogVo> data;


    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_assets_state_log;
    }

    @Override
    protected void findView() {
        setTitle("记录");
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        initAdapter();
        // Must run before the request below, which sends userId and token.
        getUserInfo();
        action = new AssetsStateLogAction(stateModel, bindToLifecycle(), this);
        action.getAssetsState(userId, token, page);
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.user_adapter_assets_state_log_item, false, true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {

    }



    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A full refresh restarts from the first page; a load-more keeps the page that the last
        // success advanced to.
        if (isRefresh) {
            page = 1;
        }
        action.getAssetsState(userId, token, page);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadSuccess() {
        // Clearing happens on the reply rather than when the refresh starts, so the old rows stay
        // visible until new ones arrive.
        if (isRefresh) {
            data.clear();
            ((SingleAdapter) adapter).setData(data);
        }
        // A null data block or an empty list adds nothing and leaves page unchanged.
        if (action.getAssetsStateResult().data != null && !EmptyOrNoneUtil.isEmptyList(action.getAssetsStateResult().data.list)) {
            data.addAll(action.getAssetsStateResult().data.list);
            ((SingleAdapter) adapter).setData(data);
            // Example: total 25 with pages of 10 rows. After page 2 the list holds 20 < 25, so
            // load-more stays on; after page 3 it holds 25 and load-more is turned off.
            setLoadMoreEnable(data.size() < action.getAssetsStateResult().data.total);
            page++;
        }
        // no records: show the empty state
        if (data.size() == 0) {
            setState(StateType.EMPTY_ASSETS_LOCK_UNLOCK);
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {

    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a login that reports LOGIN_RESULT_CODE, userId and token are reloaded for the next
        // request.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
