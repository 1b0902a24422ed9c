/*
 * Screen for entering a new phone number to bind. Tapping confirm validates the number with
 * CheckUtil.isMobileTel, then asks BandingNewAction for a code, passing the "code" extra from the
 * previous screen. On success it tells the user a code was sent and opens CheckNewAccountActivity.
 * A FinishActivityReceiver is registered in findView and released in onDestroy.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityBandingNewTelBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.BandingNewAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.CheckUtil;

public class BandingNewTelActivity extends BaseActivity<UserActivityBandingNewTelBinding> implements BaseLoadResultCallback {

    private BandingNewAction action;
    private FinishActivityReceiver finishActivityReceiver;
    private IntentFilter filter;

    public BandingNewTelActivity() {
    }

    @Override
    protected void initBeforeSetLayoutRes() {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_banding_new_tel;
    }

    @Override
    protected void findView() {
        setTitle("手机号码");
        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        finishActivityReceiver = new FinishActivityReceiver();
        // Listens for the SetPasswordActivity action string. This must stay paired with
        // unregisterReceiver in onDestroy, or the receiver outlives the activity.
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
        // The action calls back into this activity as its BaseLoadResultCallback. releaseMemory
        // drops the reference again.
        action = new BandingNewAction(stateModel, bindToLifecycle(), this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void refresh(boolean isRefresh) {
    }

    @Override
    protected void releaseMemory() {
        action = null;
    }

    /**
     * State 0 tells the user the phone number is empty, state 1 that its format is wrong, and only
     * state 2 is accepted. Any other value returns false silently.
     */
    private boolean checkTel() {
        int state = CheckUtil.isMobileTel(binding.telEt.getText().toString());
        if (state == 0) {
            toast("手机号不能为空");
        } else if (1 == state) {
            toast("手机号格式不正确");
        }
        return 2 == state;
    }

    @Override
    public void onClick(View v) {
        // The && short-circuits, so checkTel, and its toasts, run only for the confirm button.
        if (R.id.confirm_tv == v.getId() && checkTel()) {
            // The trailing true marks the account as a phone number, matching isTel=true in
            // loadSuccess.
            action.getCode(userId, token, getIntent().getStringExtra("code"),
                    binding.telEt.getText().toString(), true);
        }
    }

    @Override
    public void loadSuccess() {
        toast("验证码已发送，请注意查收");
        // Appends account and isTel to the extras received by this screen, so the earlier "code"
        // extra reaches CheckNewAccountActivity too.
        Bundle bundle = getIntent().getExtras();
        bundle.putString("account", binding.telEt.getText().toString());
        bundle.putBoolean("isTel", true);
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
        // Only LOGIN_RESULT_CODE triggers a reload of user info. Other result codes are ignored.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
