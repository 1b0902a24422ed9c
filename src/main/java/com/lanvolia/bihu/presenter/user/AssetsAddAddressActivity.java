/*
 * A form for adding a withdrawal address with an optional label. Confirm checks only that the
 * address is non-empty and then submits both trimmed fields. When the submit succeeds, the screen
 * finishes and returns the entered label and address as result extras. Any other tap finishes
 * without extras. Both exits use Constants.RESULT_CODE, so the caller can tell a new address from
 * a cancel only by whether the extras are present.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAddAddressBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.AssetsAddAddressAction;

public class AssetsAddAddressActivity extends BaseActivity<UserActivityAddAddressBinding> implements BaseLoadResultCallback{
    private AssetsAddAddressAction action;
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_add_address;
    }

    @Override
    protected void findView() {
        setTitle("添加地址");
    }

    @Override
    protected void initData() {
        getUserInfo();
        action = new AssetsAddAddressAction(stateModel,bindToLifecycle(),this);
        // The form needs no initial load, so the normal state is shown directly.
        setNormalState();
    }

    @Override
    protected void setListener() {
        setTitleClickIntercept();
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        action = null;
    }

    @Override
    public void onClick(View v) {
        if(R.id.confirm_tv == v.getId()){
            if(checkAddress()){
                // The label (introduceEt) is sent as is, even when empty; only the address is
                // validated.
                action.addAddress(userId,token,binding.introduceEt.getText().toString().trim(),binding.addressEt.getText().toString().trim());
            }
        }else{
            // Every view other than confirm, including the title back button, acts as a cancel.
            finishThis(true);
        }
    }

    private boolean checkAddress(){
        boolean result = true;
        if(TextUtils.isEmpty(binding.addressEt.getText().toString().trim())){
            result = false;
            toast("地址不能为空");
        }

        return result;
    }
    @Override
    public void loadSuccess() {
        finishThis(false);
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
    private void finishThis(boolean isBack){
        Intent backIntent = new Intent();
        if(!isBack){
            // The trimmed text is read again at finish time, matching what addAddress sent unless
            // the fields changed while the request was pending.
            backIntent.putExtra("name",binding.introduceEt.getText().toString().trim());
            backIntent.putExtra("address",binding.addressEt.getText().toString().trim());
        }
        // The same result code is used for both success and cancel; the "name" and "address"
        // extras are the only difference.
        setResult(Constants.RESULT_CODE,backIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
        }
    }
}
