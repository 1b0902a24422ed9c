/*
 * Lets the user enter an email address to bind. It validates the format, asks BandingCheckAction
 * to check the address, and on success opens the code-entry screen for it. A
 * FinishActivityReceiver registered in findView listens for a broadcast whose action names the
 * password screen, and onDestroy unregisters it. Validation runs both when the field loses focus
 * and when confirm is clicked.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityBandingEmailBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.home.requestAction.BandingCheckAction;
import com.lanvolia.bihu.util.CheckUtil;

public class BandingEmailActivity extends BaseActivity<UserActivityBandingEmailBinding> implements BaseLoadResultCallback, OnEditFocusChangeListener {
    private BandingCheckAction action;
    private IntentFilter filter;
    private FinishActivityReceiver finishActivityReceiver;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_banding_email;
    }

    @Override
    protected void findView() {
        setTitle("邮箱");

        finishActivityReceiver = new FinishActivityReceiver();
        filter = new IntentFilter();
        // The receiver is registered for this single action string only.
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        registerReceiver(finishActivityReceiver, filter);
    }

    @Override
    protected void initData() {
        getUserInfo();

        action = new BandingCheckAction(stateModel, bindToLifecycle(), this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in findView. An activity that is destroyed while still
        // registered leaks its receiver.
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        binding.emailEt.setOnEditFocusChangeListener(this);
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
        // The request is sent only for a valid address, with the email trimmed and the last
        // argument null.
        if (R.id.confirm_tv == v.getId() && checkEmail()) {
            action.checkAccount(userId, token, binding.emailEt.getText().toString().trim(), null);
        }
    }

    private boolean checkEmail() {
        // 0 gets the empty-address toast and 1 the bad-format toast. Only 2 counts as valid, and
        // any other value returns false with no toast.
        int state = CheckUtil.isEmail(binding.emailEt.getText().toString().trim());
        if (state == 0) {
            toast("邮箱地址不能为空");
        } else if (1 == state) {
            toast("邮箱格式不正确");
        }
        return 2 == state;
    }

    @Override
    public void loadSuccess() {
        // Opens code entry in "setEmail" mode with the same trimmed address that was checked.
        openSetCodeActivity(binding.emailEt.getText().toString().trim(), "setEmail", false, false, false, false);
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
    public void onEditFocusChange(View view, boolean isFocusChanged) {
        // Validates when the field loses focus, so the toast shows early. It does not block
        // anything, and confirm checks again.
        if (!isFocusChanged) {
            checkEmail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the stored credentials after login so the next confirm sends the new userId
        // and token.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
