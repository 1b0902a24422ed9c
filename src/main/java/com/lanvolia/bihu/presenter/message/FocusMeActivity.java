/*
 * Shows a paged list of users who followed the current user and lets the user follow or unfollow
 * each one back, open their profile, or mark all follow messages as read. initData builds the list
 * and adapter, reads the user info, creates a FocusMeAction with this activity as its callback and
 * requests the current page. Responses come back through the callback methods; loadSuccess appends
 * rows and advances page. The position field links a tap in ItemPresenter to the later
 * focusSuccess or cancelFocusSuccess callback, which updates that same row.
 */
package com.lanvolia.bihu.presenter.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.MessageActivityFocusMeBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.message.requestAction.FocusMeAction;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.message.FocusMessageVo;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 关注我消息页面
 * </pre>
 */
public class FocusMeActivity extends BaseActivity<MessageActivityFocusMeBinding> implements
        FocusMeAction.FocusMeCallback{

    /**
     * Backing list handed to the adapter; loadSuccess appends each page to it, and a refresh
     * clears it only once the new response arrives.
     */
    private List<FocusMessageVo> data;
    private FocusMeAction action;
    /**
     * Index of the last row whose follow button or body was tapped; onItemClick sets it before
     * sending a request, and the focus callbacks read it to know which row to update.
     */
    private int position;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.message_activity_focus_me;
    }

    @Override
    protected void findView() {
        setTitle("关注我的");
        setTitleMoreHelpText("全部已读");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initData() {
        data = new ArrayList<>();
        initAdapter();
        getUserInfo();
        // getUserInfo runs before the first request, which passes userId and token.
        action = new FocusMeAction(stateModel, bindToLifecycle(), this);
        action.getFocusMes(userId, token, page);
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.message_adapter_focus_me_item, false, true);
        ((SingleAdapter<FocusMessageVo>)adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // The pull-to-refresh spinner is stopped at once; new rows arrive later through
        // loadSuccess.
        binding.refresh.setRefreshing(false);
        // Recorded so that loadSuccess knows whether to clear the old rows before appending.
        this.isRefresh = isRefresh;
        if (isRefresh){
            // A pull-to-refresh restarts from page 1, while load-more keeps the page that
            // loadSuccess already advanced.
            page = 1;
        }
        action.getFocusMes(userId, token, page);
    }


    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
    }

    @Override
    public void onClick(View v) {
       if (R.id.title_more_help == v.getId()){
           // "follow" is the message type being marked as read, the same key MessageSetActivity
           // uses for its follow switch.
           action.setAllRead(userId, token, "follow");
       }
    }

    @Override
    public void focusFail(String msg) {
        toast(msg);
    }

    @Override
    public void focusSuccess() {
        // Setting follow to 1 makes the next tap on this row's focus_tv send cancelFocus instead
        // of focus.
        data.get(position).isFocused = !data.get(position).isFocused;
        data.get(position).follow = 1;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void cancelFocusFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelFocusSuccess() {
        data.get(position).isFocused = !data.get(position).isFocused;
        // Setting follow back to 0 makes the next tap send focus again.
        data.get(position).follow = 0;
        adapter.notifyItemChanged(position);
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
    public void loadSuccess() {
        if (isRefresh){
            // Clearing happens here rather than in refresh, so the old rows stay on screen while
            // the request is in flight.
            data.clear();
        }
        if (action.getUsersResult().data != null && !EmptyOrNoneUtil.isEmptyList(action.getUsersResult().data.list)){
            data.addAll(action.getUsersResult().data.list);
            ((SingleAdapter<FocusMessageVo>)adapter).setData(data);
            // Paging advances only when a non-empty list comes back. For example, page 1 returning
            // 10 rows sets page to 2 for the next load-more, while an empty or null result leaves
            // page unchanged.
            setLoadMoreEnable(action.getUsersResult().data.hasNextPage);
            page++;
        }
        // The empty state is shown whenever no rows remain after merging, including a refresh that
        // returned nothing.
        if (data.size() == 0){
            setState(StateType.EMPTY_MESSAGE_FOCUS_ME);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the login screen returns, only the user info is reread; the list is not requested
        // again here.
        if (Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
        }
    }

    public class ItemPresenter implements BaseItemPresenter{

        public void onItemClick(View v) {
            FocusMessageVo item = (FocusMessageVo) v.getTag();
            // The row index is found by looking up the tagged item in data, so it depends on the
            // tag being the same object that is held in the list.
            position = data.indexOf(item);
            if (R.id.focus_tv == v.getId()){
                // A follow value of 1 means this user is already followed, so the tap unfollows;
                // any other value sends a follow.
                if (1 == item.follow){
                    action.cancelFocus(userId, token, String.valueOf(item.userId));
                }else{
                    action.focus(userId, token, String.valueOf(item.userId));
                }
            }else{
                Bundle d = new Bundle();
                // The profile screen receives the user id as a string under the key "id".
                d.putString("id", String.valueOf(item.userId));
                openWithAnimation(d, UserInfoActivity.class, AnimationType.RIGHT_IN);
            }
        }
    }
}
