/*
 * Lists records fetched page by page through AssetsLogAction and lets the user cancel one by
 * tapping it. The data list is the one the adapter shows: loadSuccess clears it on a refresh,
 * appends each page, advances page and shows an empty state when nothing is held. A tap stores the
 * record in cancelingItem and sends the cancel request, and no other cancel starts while that
 * field is set. The success, cancel-failure, exception and login callbacks clear cancelingItem so
 * that taps work again.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAssetsUnlockCancelBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.AssetsLogAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.AssetsUnlockVo;

import java.util.ArrayList;
import java.util.List;

public class AssetsUnlockCancelActivity extends BaseActivity<UserActivityAssetsUnlockCancelBinding> implements BaseLoadResultCallback, AssetsLogAction.AssetsLogCallback {

    private List<AssetsUnlockVo> data;
    private AssetsLogAction action;
    private int position;
    /**
     * Record whose cancel request is pending, or null when none is; it also blocks further cancel
     * taps until a callback clears it.
     */
    private AssetsUnlockVo cancelingItem;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_assets_unlock_cancel;
    }

    @Override
    protected void findView() {
        setTitle("解锁中");
        setTitleMoreHelpText("记录");
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        initAdapter();
        getUserInfo();
        action = new AssetsLogAction(stateModel,bindToLifecycle(),this);
        // Requests the first page; its result arrives in loadSuccess.
        action.getAssetsLog(userId,token,page);
    }

    private void initAdapter(){
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.user_adapter_assets_unlock_cancel_item,false,true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        // Row taps go to ItemPresenter.onItemClick.
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A pull refresh restarts at page 1 and stops the spinner now. isRefresh stays set so that
        // loadSuccess drops the old rows before it adds the new page.
        if(isRefresh){
            page = 1;
            binding.refresh.setRefreshing(false);
        }
        action.getAssetsLog(userId,token,page);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
    }

    @Override
    public void onClick(View v) {
        if(R.id.title_more_help==v.getId()){
            openWithAnimation(AssetsStateLogActivity.class,AnimationType.RIGHT_IN);
        }
    }

    @Override
    public void loadSuccess() {
        if(isRefresh){
            // On a refresh the list is emptied and handed back to the adapter before the new page
            // is appended.
            data.clear();
            ((SingleAdapter) adapter).setData(data);
        }

        if(null!=action.getAssetsUnlockResult().data&&!EmptyOrNoneUtil.isEmptyList(action.getAssetsUnlockResult().data.list)){
            data.addAll(action.getAssetsUnlockResult().data.list);
            // Load-more stays on while fewer rows are held than the server total, e.g. 20 of 45
            // keeps it on and 45 of 45 turns it off. page advances only when a page had rows, so
            // an empty page leaves it unchanged.
            setLoadMoreEnable(data.size()< action.getAssetsUnlockResult().data.total);

            ((SingleAdapter) adapter).setData(data);
            page++;
        }

        // Shows the empty state only when no rows remain after the merge.
        if(data.size()==0){
            setState(StateType.EMPTY_ASSETS_UNLOCK);
        }
    }

    @Override
    public void loadException(Throwable e) {
        cancelingItem = null;
    }

    @Override
    public void login() {
        cancelingItem = null;
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelUnlockFail(String msg) {
        cancelingItem = null;
        toast(msg);
    }

    @Override
    public void cancelUnlockSuccess() {
        // cancelingItem is the record captured in onItemClick before the request was sent; it is
        // matched by id because a refresh may have replaced the list.
        AssetsUnlockVo canceled = cancelingItem;
        cancelingItem = null;
        if(null==canceled){
            return;
        }
        // The captured object is flagged as well, which covers the case where it is no longer in
        // data. Every row with the same id is flagged and redrawn.
        canceled.isCanceled = true;
        for(int i=0;i<data.size();i++){
            if(data.get(i).id==canceled.id){
                data.get(i).isCanceled = true;
                adapter.notifyItemChanged(i);
            }
        }
    }

    public class ItemPresenter implements BaseItemPresenter{

        public void onItemClick(AssetsUnlockVo item) {
            position = data.indexOf(item);
            // Records already marked canceled, and any record while a cancel is pending, ignore taps.
            if(!item.isCanceled&&null==cancelingItem){
                cancelingItem = item;
                action.cancelUnlockAssets(userId,token, String.valueOf(item.id));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Constants.LOGIN_RESULT_CODE==resultCode){
            getUserInfo();
        }
    }
}
