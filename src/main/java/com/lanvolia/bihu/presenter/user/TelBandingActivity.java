/*
 * Binds a phone number: the user enters a number and a verification code, get_code_tv requests the
 * code and confirm submits both through TelAction. A sent code starts a 60-second countdown on the
 * get-code button, driven by handler messages whose what field carries the seconds left. Focus
 * loss and text edits go to TelBandingController for validation display and confirm-button
 * highlighting. loadSuccess and loadFail report the code request, telBandingSuccess and
 * telBandingFail the binding.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityTelBandingBinding;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.user.requestAction.TelAction;
import com.lanvolia.bihu.presenter.user.viewController.TelBandingController;
import com.lanvolia.bihu.util.SharedPrefrence;

public class TelBandingActivity extends BaseHandlerActivity<UserActivityTelBandingBinding> implements OnEditFocusChangeListener, OnEditAfterListener, TelAction.TelCallback {

    /**
     * Milliseconds between countdown messages.
     */
    private static final int DELAY = 1000;

    /**
     * Read from SharedPrefrence in initData and used for both the code and the binding request.
     */
    private String userId;
    private TelBandingController controller;
    private TelAction action;
    /**
     * Next value to send to the handler; post-decremented on each send.
     */
    private int remainderTime = 60;

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_tel_banding;
    }

    @Override
    protected void findView() {
        setTitle("手机号码");
    }

    @Override
    protected void initData() {
        SharedPrefrence sp = new SharedPrefrence();
        userId = sp.getUserId();
        controller = new TelBandingController();
        action = new TelAction(stateModel, bindToLifecycle(), this);
        handler = new MyHandler(this);
    }

    @Override
    protected void setListener() {
        binding.telEt.setOnEditFocusChangeListener(this);
        binding.codeEt.setOnEditFocusChangeListener(this);
        binding.telEt.setOnEditAfterListener(this);
        binding.codeEt.setOnEditAfterListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        action = null;
        controller = null;
        userId = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // No break: after the request is issued, control falls through to default and hides
            // the keyboard, as for any other view.
            case R.id.confirm_tv:
                if(controller.checkInput(binding.telEt.getText().toString(), binding.codeEt.getText().toString())) {
                    action.telBanding(userId, binding.telEt.getText().toString(), binding.codeEt.getText().toString());
                }

            default:
                hideOrShowInputMethod(binding.getRoot(), false);
                break;

            // Placed after default but still matched by id; only a number that passes checkTel
            // triggers the request.
            case R.id.get_code_tv://获取验证码
                if(controller.checkTel(binding.telEt.getText().toString())) action.getCode(userId, binding.telEt.getText().toString());
                break;

        }
    }

    @Override
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        // Validation is shown when a field loses focus, not while it is being edited.
        if(!isFocusChanged) controller.showCheckResultOnFocusChanged((EditText)v);
    }

    @Override
    public void onEditAfter(View v) {
        controller.lightConfirm(binding.telEt.getText().toString().trim(), binding.codeEt.getText().toString().trim());
    }

    @Override
    protected void handleMessage(Message msg) {
        // Trace: loadSuccess sends 60 and leaves 59; each tick shows its value and sends the next
        // one a second later, so the button reads 60 down to 1 and the tick carrying 0 resets it
        // to "重新获取".
        if(msg.what > 0) {
            binding.getCodeTv.setText(msg.what + "秒");
            handler.sendEmptyMessageDelayed(remainderTime--, DELAY);
        } else {
            controller.resetGetCodeState(binding.getCodeTv, "重新获取");
        }
    }

    @Override
    public void telBandingSuccess() {
        toast("手机号绑定成功！");

        finish();
    }

    @Override
    public void telBandingFail(String msg) {
        // The server message is ignored and a generic failure toast is shown.
        toast("操作失败，请稍后重试");
    }

    @Override
    public void loadSuccess() {
        toast("验证码已发送，请注意查收");
        // Reset so a new request after a finished countdown starts again from 60.
        remainderTime = 60;
        controller.forbidGetCodeState(binding.getCodeTv);
        handler.sendEmptyMessage(remainderTime--);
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
        toast("验证码发送失败，请稍后重试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // User info is reloaded only when a login request comes back with the login result code.
        if(Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode) getUserInfo();
    }

}
