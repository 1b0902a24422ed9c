/*
 * Screen for entering a new email address to bind. Tapping confirm validates the address, then
 * asks BandingNewAction for a code, passing the "code" extra received from the previous screen. On
 * success it moves on to CheckNewAccountActivity. The action reports back through the
 * BaseLoadResultCallback methods below, so loadSuccess, loadFail and login run only in response to
 * that request. A FinishActivityReceiver is registered in findView and unregistered in onDestroy,
 * so its lifetime matches this activity's.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityBandingNewEmailBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.BandingNewAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.CheckUtil;

public class BandingNewEmailActivity extends BaseActivity<UserActivityBandingNewEmailBinding> implements BaseLoadResultCallback {

    private BandingNewAction action;
    private FinishActivityReceiver finishActivityReceiver;
    private IntentFilter filter;

    public BandingNewEmailActivity() {
    }

    @Override
    protected void initBeforeSetLayoutRes() {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_banding_new_email;
    }

    @Override
    protected void findView() {
        setTitle("绑定新邮箱");
        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        finishActivityReceiver = new FinishActivityReceiver();
        // Receives broadcasts whose action is the SetPasswordActivity string. This registration
        // must stay paired with the unregisterReceiver call in onDestroy.
        registerReceiver(finishActivityReceiver,filter);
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
        getUserInfo();
        // bindToLifecycle ties the action's requests to this activity. The action is created here
        // and cleared again in releaseMemory.
        action = new BandingNewAction(stateModel, bindToLifecycle(), this);
    }

    @Override
    protected void setListener() {
    }

    /**
     * CheckUtil.isEmail returns a state. On 0 the user is told the email is empty, on 1 that its
     * format is wrong, and 2 counts as valid. Any other value returns false without a toast.
     */
    private boolean checkEmail() {
        int state = CheckUtil.isEmail(binding.emailEt.getText().toString());
        if (state == 0) {
            toast("邮箱不能为空");
        } else if (1 == state) {
            toast("邮箱格式不正确");
        }
        return 2 == state;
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
        if (R.id.confirm_tv == v.getId()) {
            if (checkEmail()) {
                // The trailing false marks the account as an email rather than a phone number,
                // matching the isTel=false passed on in loadSuccess.
                action.getCode(userId, token, getIntent().getStringExtra("code"),
                        binding.emailEt.getText().toString(), false);
            }
        }
    }

    @Override
    public void loadSuccess() {
        // Reuses the incoming extras, so the "code" extra travels on to CheckNewAccountActivity
        // along with the new account and isTel=false.
        Bundle bundle = getIntent().getExtras();
        bundle.putString("account", binding.emailEt.getText().toString());
        bundle.putBoolean("isTel", false);
        openWithAnimation(bundle, CheckNewAccountActivity.class, AnimationType.RIGHT_IN);
    }

    @Override
    public void loadException(final Throwable throwable) {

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
        // A result equal to LOGIN_RESULT_CODE reloads the user info through getUserInfo. Any other
        // result is ignored.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
