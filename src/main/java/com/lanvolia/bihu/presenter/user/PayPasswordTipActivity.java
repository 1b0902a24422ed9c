/*
 * Shows a prompt before setting a withdrawal pay password: a tap on the confirm button asks the
 * server to send a verification code by phone or by email, chosen by the "isTel" extra. When the
 * request succeeds, the code-entry screen opens, and a login result reloads the user info.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityPayPasswordTipBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.PayPasswordTipAction;

public class PayPasswordTipActivity extends BaseActivity<UserActivityPayPasswordTipBinding>
implements BaseLoadResultCallback{

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_pay_password_tip;
    }

    @Override
    protected void findView() {
        setTitle("提现");
    }

    private boolean isTel;
    @Override
    protected void initData() {
        // Defaults to false, so the email route is used when the caller passes no "isTel" extra.
        isTel = getIntent().getBooleanExtra("isTel",false);
        getUserInfo();
        // This activity is the callback for the action, so its loadSuccess, loadFail and login
        // methods receive the request's outcome.
        action = new PayPasswordTipAction(stateModel,bindToLifecycle(),this);
        setNormalState();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    private PayPasswordTipAction action;
    @Override
    protected void releaseMemory() {
        action = null;
    }

    @Override
    public void onClick(View v) {
        if(R.id.confirm_tv == v.getId()){
            // The code is sent with the current userId and token, over the "phone" channel when
            // isTel is true and over "email" otherwise.
            action.getCode(userId,token,isTel ? "phone" : "email");
        }
    }

    @Override
    public void loadSuccess() {
        if (isTel) {
            // The two branches differ only in the first flag, which is isTel itself.
            openSetCodeActivity("", "setPayPasswordVerify", true, false, true, true);
        } else {
            openSetCodeActivity("", "setPayPasswordVerify", false, false, true, true);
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
        // The user info is reloaded only for the login result code, so the next request sends the
        // new credentials.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
