/*
 * Lists system announcements page by page and opens a detail screen with the text of a tapped
 * message. It follows the same cycle as the other message lists. initData builds the adapter over
 * data and requests the first page from SystemMessageAction, loadSuccess appends pages and counts
 * page up, and refresh resets to page 1. Unlike those lists, it decides whether more pages exist
 * from the total the server reports.
 */
package com.lanvolia.bihu.presenter.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.MessageActivitySystemMessageBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.message.requestAction.SystemMessageAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.message.SystemMessageVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */

public class SystemMessageActivity extends BaseActivity<MessageActivitySystemMessageBinding> implements SystemMessageAction.SystemMessageCallback {

    private SystemMessageAction action;
    private List<SystemMessageVo> data;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.message_activity_system_message;
    }

    @Override
    protected void findView() {
        setTitle("系统公告");
        setTitleMoreHelpText("全部已读");
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        initAdapter();
        getUserInfo();
        action = new SystemMessageAction(stateModel, bindToLifecycle(), this);
        action.getSystemMessages(userId, token, page);
        // Called right after the first request is sent, not when it answers.
        setNormalState();
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.message_adapter_system_message_item, false, true);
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
        // The spinner is hidden immediately; rows change only in loadSuccess.
        binding.refresh.setRefreshing(false);
        this.isRefresh = isRefresh;
        if(isRefresh) {
            // Loading more keeps page, which already points past the last loaded page.
            page = 1;
        }
        action.getSystemMessages(userId, token, page);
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
                // The "system" category marks all announcements read.
                action.setAllRead(userId, token, "system");
                break;
        }
    }

    /**
     * 点击监听器
     */
    public class ItemPresenter implements BaseItemPresenter {
        public void onItemClick(SystemMessageVo systemMessageVo) {
            // The detail screen shows the tapped message's text.
            Bundle message = new Bundle();
            message.putString("msg", systemMessageVo.msg);
            openWithAnimation(message, SystemMessageDetailActivity.class, AnimationType.RIGHT_IN);
        }
    }

    @Override
    public void loadSuccess() {
        if(isRefresh) {
            // Clearing on refresh happens only once the answer is in, so old rows stay visible
            // meanwhile.
            data.clear();
        }
        // A null body or an empty list changes neither page nor the load-more setting.
        if(null != action.getSystemMessageResult().data && !EmptyOrNoneUtil.isEmptyList(action.getSystemMessageResult().data.list)) {
            data.addAll(action.getSystemMessageResult().data.list);
            ((SingleAdapter)adapter).setData(data);
            // More pages remain while fewer rows are held than the reported total: with a total of
            // 25, 20 loaded rows enable load-more and 25 disable it.
            setLoadMoreEnable(data.size() < action.getSystemMessageResult().data.total);
            page++;
        }
        // The empty state is shown only when no rows are held after this result.
        if(data.size() == 0) {
            setState(StateType.EMPTY_MESSAGE_SYSTEM);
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
        // A successful login reads user info again for later requests; the list is not reloaded.
        if(Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
