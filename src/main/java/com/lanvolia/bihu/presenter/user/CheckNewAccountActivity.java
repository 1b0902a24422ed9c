/*
 * Verifies a new account. The user types the code sent to the account named in the Intent extras,
 * and on completion the account change is submitted through CheckNewAccountAction. A Handler
 * countdown keeps the resend label disabled for 60 one-second ticks, then resetGetCode turns it
 * back on. Results come back through the action callbacks, which show toasts, finish on success or
 * start a login.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityCheckNewEmailBinding;
import com.lanvolia.bihu.delegate.OnFinishListener;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.user.requestAction.CheckNewAccountAction;

public class CheckNewAccountActivity extends BaseHandlerActivity<UserActivityCheckNewEmailBinding> implements OnFinishListener, CheckNewAccountAction.CheckNewAccountCallback {
    /**
     * 从发送到可以重新发送的时间，60s
     */
    private int remainderTime = 60;
    private final static int DELAY = 1000;

    private CheckNewAccountAction action;

    @Override
    protected void handleMessage(Message msg) {
        // Trace from 60: the ticks carry what = 60, 59 … 1 and show 59 down to 0 seconds. The tick
        // with what = 1 posts what = 0, whose arrival calls resetGetCode, so the label stays
        // locked for about 61 seconds.
        if (msg.what > 0) {
            binding.resendTv.setText(remainderTime + "秒后可重发验证码");
            handler.sendEmptyMessageDelayed(remainderTime--, DELAY);
        } else {
            resetGetCode();
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_check_new_email;
    }

    @Override
    protected void findView() {
        setTitle("验证账号");
        setTitleColor(R.color.black_txt);
        setTitleBackground(R.color.white);

        if (getIntent().getExtras() != null) {
            // The hint names the account from the "account" extra and is set only when the Intent
            // carries extras.
            binding.codeTv.setText("验证码已发送到您的" + getIntent().getStringExtra("account") + "\n请在这里输入");
        }
    }

    @Override
    protected void initData() {
        getUserInfo();

        handler = new MyHandler(this);
        // The countdown starts on entry without any code request from this screen; getCode is
        // called here only on a resend click.
        handler.sendEmptyMessageDelayed(remainderTime--, DELAY);
        binding.resendTv.setEnabled(false);
        forbidGetCode();

        action = new CheckNewAccountAction(stateModel, bindToLifecycle(), this);
    }

    @Override
    protected void setListener() {
        binding.passwordEt.setOnFinishListener(this);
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
        if (R.id.resend_tv == v.getId()) {
            // A resend reuses the "code", "account" and "isTel" extras; isTel defaults to false
            // when absent.
            action.getCode(userId, token, getIntent().getStringExtra("code"), getIntent().getStringExtra("account"), getIntent().getBooleanExtra("isTel", false));
            handler.sendEmptyMessageDelayed(remainderTime--, DELAY);
            binding.resendTv.setEnabled(false);
            forbidGetCode();
        }
    }

    private void resetGetCode() {
        // Clearing every pending message drops any tick still queued, so no countdown step can
        // follow a reset.
        handler.removeCallbacksAndMessages(null);
        binding.resendTv.setTextColor(getResources().getColor(R.color.blue));
        binding.resendTv.setText("获取验证码");
        binding.resendTv.setEnabled(true);
        remainderTime = 60;
    }

    private void forbidGetCode() {
        binding.resendTv.setEnabled(false);
        binding.resendTv.setTextColor(getResources().getColor(R.color.gray_txt));
    }

    @Override
    public void onFinish(View view, boolean isFinish) {
        if (isFinish) {
            // Sent only once the input reports it is finished, with the text read from passwordEt
            // and the account and isTel from the Intent.
            action.modifyAccount(userId, token, getIntent().getStringExtra("account"), binding.passwordEt.getPassword(), getIntent().getBooleanExtra("isTel", false));
        }
    }

    @Override
    public void modifyFail(String message) {
        toast(message);
    }

    @Override
    public void modifySuccess() {
        toastSuccess("修改成功");
        finishBroadcast(false);
    }

    @Override
    public void loadSuccess() {
        toast("验证码已发送，请注意查收");
    }

    @Override
    public void loadException(Throwable tr) {

    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String message) {
        toast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code alone, ignoring requestCode; after a login result the user
        // info is fetched again.
        switch (resultCode) {
            case Constants.LOGIN_RESULT_CODE:
                getUserInfo();
                break;
            default:
                break;
        }
    }
}
