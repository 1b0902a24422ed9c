/*
 * Shows a paged list of the users the current account follows, with pull-to-refresh, load-more and
 * a confirmed unfollow. A FocusAction fetches each page and reports back through loadSuccess,
 * which appends results to the shared list bound to the adapter and advances the page counter. A
 * click on an item records its position; an unfollow is confirmed in a dialog, and on success the
 * row at that stored position is removed. Other clicks open the user's profile.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserFragmentFocusBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.user.requestAction.FocusAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.FocusVo;

import java.util.ArrayList;
import java.util.List;

public class PeopleFragment extends BaseFragment<UserFragmentFocusBinding>
        implements FocusAction.FocusCallback{

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_fragment_focus;
    }

    @Override
    protected void findView() {

    }

    private List<FocusVo> data;
    private FocusAction action;
    @Override
    protected void initData() {
        // The same list object is handed to the adapter, so later appends and clears change what
        // is shown.
        data = new ArrayList<>();
        initAdapter();
        getUserInfo();
        action = new FocusAction(stateModel,bindToLifecycle(),this);
        // The first request uses the page value held at this point.
        action.getFocusData(userId,token,page);
    }

    private void initAdapter(){
        adapter = new SingleAdapter<>(getFragmentContext(),R.layout.user_adapter_focus_item,false,true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        binding.refresh.setRefreshing(false);
        if(isRefresh){
            // A pull-to-refresh restarts from page 1, while load-more keeps the current page.
            page = 1;
        }
        action.getFocusData(userId,token,page);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
        position = 0;
    }

    @Override
    public void loadSuccess() {
        // On refresh the old rows are dropped before the new page is appended.
        if(isRefresh){
            data.clear();
            ((SingleAdapter) adapter).setData(data);
        }
        if(action.getFocusResult().data != null){
            if(!EmptyOrNoneUtil.isEmptyList(action.getFocusResult().data.list)){
                data.addAll(action.getFocusResult().data.list);
                ((SingleAdapter) adapter).setData(data);
                setLoadMoreEnable(action.getFocusResult().data.hasNextPage);
                // The page advances only when a non-empty list arrives; for example, a successful
                // page 1 sets page to 2 for the next load-more.
                page++;
            }
        }
        // The empty state is shown only when the list is still empty after appending.
        if(data.size() == 0){
            setState(StateType.EMPTY_FOCUS);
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
        // Shows a fixed message and ignores the server's message.
        toast("数据加载失败");
    }

    private void showDialog(final String id){
        showDialogNormalWithoutMessageIOS("您确认取消对该用户的关注", "确定", "取消", new Presenter() {
            @Override
            public void onClick(View v) {
                // The dialog's confirm button sends the cancel request and then closes the dialog.
                action.cancelFocus(userId,token,id);
                dialogIOS.dismiss();
            }
        });
    }

    @Override
    public void cancelFocusFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelFocusSuccess() {
        ((SingleAdapter) adapter).deleteAtIndex(position);
    }

    private int position;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Constants.LOGIN_REQUEST_CODE == requestCode
                && Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }

    public class ItemPresenter implements BaseItemPresenter {

        public void onItemClick(View v) {
            FocusVo item = (FocusVo)v.getTag();
            // Stored in the fragment so that cancelFocusSuccess can remove the same row later.
            position = PeopleFragment.this.data.indexOf(item);
            if(R.id.focus_tv == v.getId()){
                //取消对该用户的关注
                if(1 == item.follow){
                    showDialog(item.userId+"");
                }
            }else{
                Bundle d = new Bundle();
                // The profile screen receives the user's id as a string under the key "id".
                d.putString("id",data.get(position).userId+"");
                openWithAnimation(d, UserInfoActivity.class,AnimationType.RIGHT_IN);
            }
        }
    }
}
