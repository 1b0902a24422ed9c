/*
 * Shows the account currently bound, taken from the "account" extra, and words the screen for
 * either a phone number or an email depending on the isTel extra. Confirm asks BandingShowAction
 * for a code, passing isTel through. On success it opens the code-entry screen with a phone or
 * email verification type. A FinishActivityReceiver is registered in findView and unregistered in
 * onDestroy.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityBandingShowBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.BandingShowAction;

public class BandingShowActivity extends BaseActivity<UserActivityBandingShowBinding> implements BaseLoadResultCallback {

    private BandingShowAction action;
    private FinishActivityReceiver finishActivityReceiver;
    private IntentFilter filter;
    /**
     * Set from the intent in findView, then read again in onClick and loadSuccess, so both
     * requests use the same phone-or-email choice.
     */
    private boolean isTel;

    public BandingShowActivity() {
    }

    @Override
    protected void initBeforeSetLayoutRes() {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_banding_show;
    }

    @Override
    protected void findView() {
        if (null != getIntent().getExtras()) {
            // When extras exist but lack the flag, isTel defaults to true. With no extras at all,
            // this block is skipped and isTel keeps the Java default false, so the later calls
            // treat the account as an email while the labels stay unset.
            isTel = getIntent().getBooleanExtra("isTel", true);
            binding.bandingTv.setText(getIntent().getStringExtra("account"));
            if (isTel) {
                setTitle("手机号码");
                binding.bandingNowTv.setText("当前手机号码:");
                binding.tipTv.setText("为确保账户安全，换绑前需要验证当前手机号");
            } else {
                setTitle("修改邮箱");
                binding.bandingNowTv.setText("当前邮箱号");
                binding.tipTv.setText("绑定邮箱后需要登录该邮箱进行验证");
                // Only the email variant relabels the confirm button. The phone variant keeps the
                // layout's own text.
                binding.confirmTv.setText("发送验证码");
            }

            binding.bandingTv.setText(getIntent().getStringExtra("account"));
        }

        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        finishActivityReceiver = new FinishActivityReceiver();
        // Must stay paired with the unregisterReceiver call in onDestroy.
        registerReceiver(finishActivityReceiver,filter);
    }

    @Override
    protected void initData() {
        getUserInfo();
        action = new BandingShowAction(stateModel, bindToLifecycle(), this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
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
        // Only confirm_tv is handled. Clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.confirm_tv:
                action.getCode(userId, token, isTel);
                break;
        }
    }

    @Override
    public void loadSuccess() {
        // The verification type follows isTel: true gives "changePhoneVerify" and false gives
        // "changeEmailVerify". The account shown on this screen is passed on unchanged.
        openSetCodeActivity(getIntent().getStringExtra("account"),
                isTel ? "changePhoneVerify" : "changeEmailVerify",
                isTel, false, true, false);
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
        // A LOGIN_RESULT_CODE result refreshes user info. Other results are ignored.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
