/*
 * Lists reward distribution rows: a title row, then twenty rows built locally, then rows fetched
 * by RewardDistributeAction. A MultipleAdapter shows them with separate TITLE and ITEM layouts.
 * The action reports back through BaseLoadResultCallback. On success the fetched rows are added as
 * ITEM rows, and on a refresh the list is first rebuilt from the local rows. A returning login
 * result reloads the user info.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.HomeActivityRewardDistributeBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.home.requestAction.RewardDistributeAction;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.RewardVo;

import java.util.ArrayList;
import java.util.List;

public class RewardDistributeActivity extends BaseActivity<HomeActivityRewardDistributeBinding> implements BaseLoadResultCallback {

    private List<RewardVo> data;
    private MultiViewTyper typer;
    private RewardDistributeAction action;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_activity_reward_distribute;
    }

    @Override
    protected void findView() {
        setTitle("奖励分配");
    }

    /**
     * Appends to data, so data must already exist. The title row carries only its type. Row i gets
     * a reward of (i + 1) * 1000 with the KEY suffix and stage i: i = 0 gives 1000KEY and i = 19
     * gives 20000KEY.
     */
    private void fillData() {
        RewardVo item = new RewardVo();
        item.type = ViewType.TITLE;
        data.add(item);
        for (int i = 0; i < 20; i++) {
            item = new RewardVo();
            item.name = "用户" + i;
            item.reward= (i+1)*1000+"KEY";
            item.time = "2020/12/12 12:12";
            item.stage=i;
            item.type = ViewType.ITEM;
            data.add(item);
        }
    }

    private void initAdapter() {
        adapter = new MultipleAdapter<>(getApplicationContext());
        ((MultipleAdapter)adapter).addViewTypeAndLayout(ViewType.TITLE, R.layout.home_adapter_reward_distribute_title);
        ((MultipleAdapter)adapter).addViewTypeAndLayout(ViewType.ITEM, R.layout.home_adapter_reward_distribute_item);
        ((MultipleAdapter) adapter).setData(data, typer = new MultiViewTyper() {
            // Returns a RewardVo's own type field and FOOTER for anything else. The typer is kept
            // in a field so loadSuccess can pass the same one when it resets the data.
            @Override
            public int getViewType(Object item) {
                return item instanceof RewardVo ? ((RewardVo)item).type : ViewType.FOOTER;
            }
        });
        binding.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        fillData();
        initAdapter();

        // Must run before the request, because getRewards sends userId and token.
        getUserInfo();
        action = new RewardDistributeAction(stateModel, bindToLifecycle(), this);
        action.getRewards(userId,token);

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Saved for loadSuccess, which resets the list only when this is true.
        this.isRefresh = isRefresh;
        action.getRewards(userId,token);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
        typer = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadSuccess() {
        // On refresh the list is reset to the local rows first, so results replace the earlier
        // ones instead of being appended again.
        if (isRefresh) {
            data = new ArrayList<>();
            fillData();
            ((MultipleAdapter) adapter).setData(data, typer);
        }
        // Fetched rows are added as ITEM rows after the existing ones. An empty result adds
        // nothing.
        if(!EmptyOrNoneUtil.isEmptyList( action.getRewardResult().data)){
            ((MultipleAdapter)adapter).addAll(action.getRewardResult().data, ViewType.ITEM);
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public  void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request code paired with the login result code reloads userId and token.
        // No new request is sent here.
        if(Constants.LOGIN_REQUEST_CODE==requestCode&&Constants.LOGIN_RESULT_CODE==resultCode){
            getUserInfo();
        }
    }
}
