/*
 * Lists received rewards page by page; tapping a row opens the rewarded content. initData builds
 * the list and adapter, reads user info and asks ReceiveRewardAction for the first page. The
 * action calls back into loadSuccess, loadFail, login or the mark-read callbacks. refresh resets
 * to page 1 and sets isRefresh so that loadSuccess replaces rows rather than appending them. A
 * FinishActivityReceiver is registered from findView until onDestroy.
 */
package com.lanvolia.bihu.presenter.message;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.MessageActivityReceiveRewardBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.home.AbstractDetailActivity;
import com.lanvolia.bihu.presenter.message.requestAction.ReceiveRewardAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.message.RewardVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到的打赏
 */

public class ReceiveRewardActivity extends BaseActivity<MessageActivityReceiveRewardBinding> implements ReceiveRewardAction.ReceiveRewardCallback {

    private ReceiveRewardAction action;
    private List<RewardVo> data;
    private IntentFilter filter;
    private FinishActivityReceiver finishActivityReceiver;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.message_activity_receive_reward;
    }

    @Override
    protected void findView() {
        setTitle("奖赏");
        setTitleMoreHelpText("全部已读");
        // Registered here and unregistered with the same instance in onDestroy.
        finishActivityReceiver = new FinishActivityReceiver();
        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        registerReceiver(finishActivityReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        initAdapter();
        // User info is read before the first request, which sends userId and token.
        getUserInfo();
        action = new ReceiveRewardAction(stateModel, bindToLifecycle(), this);
        action.getRewards(userId, token, page);
        // setNormalState runs right after the first request is sent, not after it answers.
        setNormalState();
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.message_adapter_receive_reward_item, false, true);
        ((SingleAdapter)adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    /**
     * 获取数据
     * @param isRefresh true:刷新，false:加载更多
     */
    @Override
    protected void refresh(boolean isRefresh) {
        // The refresh spinner is hidden at once; the list changes later, in loadSuccess.
        binding.refresh.setRefreshing(false);
        this.isRefresh = isRefresh;
        if(isRefresh) {
            page = 1;
        }
        // When loading more, page already points past the last loaded page, because loadSuccess
        // incremented it.
        action.getRewards(userId, token, page);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_more_help:
                // The "reward" category marks all reward notices read.
                action.setAllRead(userId, token, "reward");
                break;
        }
    }

    /**
     * 点击监听器
     */
    public class ItemPresenter implements BaseItemPresenter {
        public void onItemClick(RewardVo rewardVo) {
            Bundle bundle = new Bundle();
            // contentId is put as it is under "id", the same key ReceiveGoodActivity uses when it
            // opens AbstractDetailActivity.
            bundle.putString("id", rewardVo.contentId);
            openWithAnimation(bundle, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
        }
    }

    @Override
    public void loadSuccess() {
        if(isRefresh) {
            // Clearing here keeps the old rows on screen until the refreshed page arrives.
            data.clear();
        }
        // Only a non-empty page is appended and moves page on, so page 1 with rows sets page to 2;
        // an empty page leaves page and load-more as they were.
        if(null != action.getRewardsResult().data && !EmptyOrNoneUtil.isEmptyList(action.getRewardsResult().data.list)) {
            data.addAll(action.getRewardsResult().data.list);
            ((SingleAdapter)adapter).setData(data);
            setLoadMoreEnable(action.getRewardsResult().data.hasNextPage);
            page++;
        }
        // EMPTY_MESSAGE_REWARD is set only when the list ends up with no rows at all.
        if(data.size() == 0) {
            setState(StateType.EMPTY_MESSAGE_REWARD);
        }
    }

    @Override
    public void loadException(Throwable throwable) {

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
    public void setAllReadedFail(String msg) {
        toast(msg);
    }

    @Override
    public void setAllReadedSuccess() {
        toast("已设置成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a login, user info is read again for later requests without reloading the list.
        if(Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
