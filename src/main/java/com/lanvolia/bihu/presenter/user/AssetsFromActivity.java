/*
 * Displays the user's pending (to be claimed) assets. It requests them on start and on each
 * pull-to-refresh. A null result hides the content and shows the EMPTY_ASSETS_FROM state; an
 * exception also hides the content. Any tap other than title back opens the help page at the
 * "#four" section.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAssetsFromBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.AssetsFromAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;

public class AssetsFromActivity extends BaseActivity<UserActivityAssetsFromBinding> implements BaseLoadResultCallback{
    private AssetsFromAction action;
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_assets_from;
    }

    @Override
    protected void findView() {
        setTitle("待领取");
        setTitleMoreHelpText("领取规则");
    }

    @Override
    protected void initData() {
        getUserInfo();
        action = new AssetsFromAction(stateModel,bindToLifecycle(),this);
        action.getAssetsFrom(userId,token);
        // The normal state is set right after the request is sent, so the page stays usable while
        // the response is pending.
        setNormalState();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // The refresh spinner is stopped immediately, and the response then updates the binding
        // without a spinner.
        binding.refresh.setRefreshing(false);
        action.getAssetsFrom(userId,token);
    }

    @Override
    protected void releaseMemory() {
        action = null;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is excluded; the help text and any other clickable view open the
        // claiming-rules page.
        if(R.id.title_back != v.getId()){
            Bundle data = new Bundle();
            data.putBoolean("isHelp",true);
            data.putString("index","#four");
            openWithAnimation(data,UserSchemasActivity.class, AnimationType.RIGHT_IN);
        }
    }

    @Override
    public void loadSuccess() {
        if(action.getAssetsFromResult().data != null){
            binding.setItem(action.getAssetsFromResult().data);
        }else{
            // Hiding the content keeps values from an earlier successful load from showing behind
            // the empty state.
            binding.contentLl.setVisibility(View.GONE);
            setState(StateType.EMPTY_ASSETS_FROM);
        }
    }

    @Override
    public void loadException(Throwable e) {
        binding.contentLl.setVisibility(View.GONE);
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
        if(Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
        }
    }
}
