/*
 * Screen for binding a phone number. The number is validated when the field reports a focus change
 * with false and again on confirm. A valid number is sent to BandingCheckAction.checkAccount. On
 * success the user is told a code was sent and the code-entry screen opens with the "setPhone"
 * type. Taps anywhere other than confirm hide the soft keyboard. A FinishActivityReceiver lives
 * from findView until onDestroy.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.MainActivityBandingTelBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.home.requestAction.BandingCheckAction;
import com.lanvolia.bihu.util.CheckUtil;

public class BandingTelActivity extends BaseActivity<MainActivityBandingTelBinding> implements BaseLoadResultCallback, OnEditFocusChangeListener {

    private BandingCheckAction action;
    private FinishActivityReceiver finishActivityReceiver;
    private IntentFilter filter;

    public BandingTelActivity() {
    }

    @Override
    protected void initBeforeSetLayoutRes() {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_banding_tel;
    }

    @Override
    protected void findView() {
        setTitle("手机绑定");

        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        finishActivityReceiver = new FinishActivityReceiver();
        // Registration here must be matched by the unregisterReceiver call in onDestroy.
        registerReceiver(finishActivityReceiver,filter);
    }

    @Override
    protected void initData() {
        getUserInfo();
        // Created in initData and nulled in releaseMemory, so clicks are only valid between those
        // two calls.
        action = new BandingCheckAction(stateModel, bindToLifecycle(), this);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        // Routes the phone field's focus changes to onEditFocusChange, which reuses checkTel.
        binding.telEt.setOnEditFocusChangeListener(this);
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
        switch (v.getId()) {
            case R.id.confirm_tv:
                if (checkTel()) {
                    // The third argument is passed as null. Only the phone number is supplied as
                    // the account.
                    action.checkAccount(userId, token, null,
                            binding.telEt.getText().toString());
                }
                break;
            default:
                // Any click other than confirm hides the keyboard for the root view.
                hideOrShowInputMethod(binding.getRoot(), false);
                break;
        }
    }

    /**
     * A state of 0 means an empty number and 1 a bad format, each with its own toast. Only 2
     * returns true.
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
    public void loadSuccess() {
        toast("验证码已发送，请注意查收");
        // trim strips surrounding spaces before the number is passed on, while checkTel validated
        // the untrimmed text.
        openSetCodeActivity(binding.telEt.getText().toString().trim(),
                "setPhone", true, false, false, false);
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
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        // Validates only when called with false. The user sees the same toasts as on confirm, but
        // no request is sent.
        if (!isFocusChanged) {
            checkTel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A LOGIN_RESULT_CODE result reloads user info. Any other result is ignored.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
