/*
 * Lists the like and dislike notices the user has received, one page at a time, and lets the user
 * follow or unfollow a sender or open the sender or the content. initData builds the list, binds
 * it to a SingleAdapter and asks ReceiveGoodAction for the first page. The action answers through
 * the callback methods below, and loadSuccess appends each page and moves the page counter on.
 * refresh restarts at page 1 and marks the next result as a replacement. The position field links
 * an item tap to the focus callbacks that later update that row.
 */
package com.lanvolia.bihu.presenter.message;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.MessageActivityReceiveGoodBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.home.AbstractDetailActivity;
import com.lanvolia.bihu.presenter.message.requestAction.ReceiveGoodAction;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.message.GoodMessageVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到的赞/踩
 */

public class ReceiveGoodActivity extends BaseActivity<MessageActivityReceiveGoodBinding> implements ReceiveGoodAction.ReceiveGoodCallback {

    private ReceiveGoodAction action;
    private List<GoodMessageVo> data;
    /**
     * Index in data of the last tapped item; focusSuccess and cancelFocusSuccess update the row at
     * this index, so it must still point at the same item when the focus request answers.
     */
    private int position;
    private IntentFilter filter;
    private FinishActivityReceiver finishActivityReceiver;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.message_activity_receive_good;
    }

    @Override
    protected void findView() {
        setTitle("点赞/踩");
        setTitleMoreHelpText("全部已读");
        // The receiver listens for broadcasts with the action below; onDestroy unregisters this
        // same instance, so registration and unregistration must stay paired.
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
        getUserInfo();
        initAdapter();
        // The action reports back to this activity through ReceiveGoodCallback, and the first
        // request sends the userId, token and page values held after getUserInfo.
        action = new ReceiveGoodAction(stateModel, bindToLifecycle(), this);
        action.getGoods(userId, token, page);
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.message_adapter_receive_good_item, false, true);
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
        // The pull-to-refresh spinner is hidden as soon as the request is sent, not when it
        // answers.
        binding.refresh.setRefreshing(false);
        this.isRefresh = isRefresh;
        if(isRefresh) {
            // Only a refresh resets the page; loading more reuses page, which loadSuccess has
            // already moved past the last loaded page, so after page 2 arrives the next request
            // asks for page 3.
            page = 1;
        }
        action.getGoods(userId, token, page);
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
                // Marks every like notice read by sending the "vote" category; the outcome arrives
                // in setAllReadedSuccess or setAllReadedFail.
                action.setAllRead(userId, token, "vote");
                break;
        }
    }



    /**
     * 点击监听器
     */
    public class ItemPresenter implements BaseItemPresenter {
        /**
         * 点击事件
         */
        public void onItemClick(View v) {
            GoodMessageVo vo = (GoodMessageVo) v.getTag();
            // indexOf finds the first element equal to the tagged item, so the row is located by
            // its current place in the list.
            position = data.indexOf(vo);
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.focus_tv:
                    // A follow value of 1 means the sender is followed, so the tap unfollows; any
                    // other value sends a follow request.
                    if(1 == vo.follow) {
                        action.cancelFocus(userId, token, String.valueOf(vo.userId));
                    } else {
                        action.focus(userId, token, String.valueOf(vo.userId));
                    }
                    break;
                case R.id.user_infos_rl:
                    bundle.putString("id", String.valueOf(vo.userId));
                    openWithAnimation(bundle, UserInfoActivity.class, AnimationType.RIGHT_IN);
                    break;
                // Any other tapped view inside the row opens the content detail, keyed by
                // contentId.
                default:
                    bundle.putString("id", String.valueOf(vo.contentId));
                    openWithAnimation(bundle, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
                    break;
            }
        }
    }

    @Override
    public void focusFail(String msg) {
        toast(msg);
    }

    @Override
    public void focusSuccess() {
        //关注成功
        data.get(position).follow = (data.get(position).follow + 1) % 2;
        // The follow flag above flips between 0 and 1, since (1 + 1) % 2 = 0 and (0 + 1) % 2 = 1,
        // and only this row is redrawn.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void cancelFocusFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelFocusSuccess() {
        //取消关注成功
        data.get(position).follow = (data.get(position).follow + 1) % 2;
        // Same flip as in focusSuccess, because the server has accepted the opposite state.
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
        if(isRefresh) {
            // Old rows are cleared here, not in refresh, so the list stays on screen until the new
            // page arrives.
            data.clear();
        }
        // A null body or an empty list adds nothing and leaves page and the load-more setting
        // unchanged, so the next load asks for the same page again.
        if(null != action.getGoodResult().data && !EmptyOrNoneUtil.isEmptyList(action.getGoodResult().data.list)) {
            data.addAll(action.getGoodResult().data.list);
            ((SingleAdapter)adapter).setData(data);
            // Load-more follows the server's hasNextPage flag.
            setLoadMoreEnable(action.getGoodResult().data.hasNextPage);
            page++;
        }
        // The empty state is shown only when the list holds no rows after this result.
        if(data.size() == 0) {
            setState(StateType.EMPTY_MESSAGE_GOOD);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a login screen returns the login result code, user info is read again so later
        // requests use it; the list itself is not reloaded here.
        if(Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
