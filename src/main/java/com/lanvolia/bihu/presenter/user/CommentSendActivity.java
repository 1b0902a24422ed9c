/*
 * Lists comment entries loaded through CommentSendAction; tapping one opens a user profile or a
 * detail page. initData binds an empty list to a SingleAdapter, starts the single unpaged request
 * and sets the normal state. loadSuccess rebuilds the rows from the result's list, toggles
 * load-more against its total and falls back to the abstract empty state. A login result reloads
 * the user info.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityCommentSendBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.home.AbstractDetailActivity;
import com.lanvolia.bihu.presenter.user.requestAction.CommentSendAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.CommentSendVo;

import java.util.ArrayList;
import java.util.List;

public class CommentSendActivity extends BaseActivity<UserActivityCommentSendBinding> implements BaseLoadResultCallback {
    private List<CommentSendVo> data;
    private CommentSendAction action;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_comment_send;
    }

    @Override
    protected void findView() {
        setTitle("评论");
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        initAdapter();
        getUserInfo();

        action = new CommentSendAction(stateModel, bindToLifecycle(), this);
        action.getCommentSends(userId, token);
        // The normal state is set right after the request is issued, not after its result arrives.
        setNormalState();
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.user_adapter_comment_send_pic_item, false, true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // The request is not paged, so every load replaces the list instead of appending to it.
        this.isRefresh = true;
        action.getCommentSends(userId, token);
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
        binding.refresh.setRefreshing(false);

        // On a refresh the list is emptied and pushed to the adapter first, so an empty result
        // still clears the old rows.
        if (isRefresh) {
            data.clear();
            ((SingleAdapter) adapter).setData(data);
        }
        // Both data and its list are checked, and rows are added only when the list has entries.
        if (action.getCommentSendResult().data != null && !EmptyOrNoneUtil.isEmptyList(action.getCommentSendResult().data.list)) {
            data.addAll(action.getCommentSendResult().data.list);
            ((SingleAdapter) adapter).setData(data);
            // Load-more stays on while fewer rows are held than total; 10 of 25 keeps it on.
            setLoadMoreEnable(data.size() < action.getCommentSendResult().data.total);
        }
        // Checked after the merge, so the empty state appears only when no rows remain at all.
        if (data.size() == 0) {
            setState(StateType.EMPTY_ABSTRACT);
        }
    }

    @Override
    public void loadException(Throwable tr) {

    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String message) {
        binding.refresh.setRefreshing(false);
        toast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login result code is handled, whatever the request code. It reloads the user
        // info but does not run the request again.
        switch (resultCode) {
            case Constants.LOGIN_RESULT_CODE:
                getUserInfo();
                break;
            default:
                break;
        }
    }

    public class ItemPresenter implements BaseItemPresenter {
        public void onItemClick(View v) {
            CommentSendVo item = (CommentSendVo) v.getTag();
            Bundle d = new Bundle();
            // The avatar opens the profile keyed by the comment's userId. Any other tapped view
            // opens the detail page keyed by the comment id, each passed as a string "id" extra.
            if (R.id.user_pic_iv == v.getId()) {
                d.putString("id", "" + item.userId);
                openWithAnimation(d, UserInfoActivity.class, AnimationType.RIGHT_IN);
            } else {
                d.putString("id", String.valueOf(item.id));
                openWithAnimation(d, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
            }
        }
    }
}
