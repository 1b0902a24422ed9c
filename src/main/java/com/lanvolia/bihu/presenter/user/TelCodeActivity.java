/*
 * Verifies the currently stored phone number before rebinding: initData reads user info and the
 * tel from SharedPrefrence and requests a code at once. The confirm button is active only while
 * the code field has non-blank text, and confirm opens TelBandingActivity once the controller
 * accepts the input. Tapping get_code_tv starts the 60-second countdown immediately, without
 * waiting for the response; a failed or exceptional request stops it and restores the button. The
 * binding callbacks are empty here.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityTelCodeBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.user.requestAction.TelAction;
import com.lanvolia.bihu.presenter.user.viewController.TelCodeController;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.SharedPrefrence;

public class TelCodeActivity extends BaseHandlerActivity<UserActivityTelCodeBinding> implements TextWatcher, TelAction.TelCallback {

    private static final int DELAY = 1000;

    private String userId;
    /**
     * Cached in initData so resend requests use the same number as the first one.
     */
    private String tel;
    private TelCodeController controller;
    private TelAction action;
    private int remainderTime = 60;

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_tel_code;
    }

    @Override
    protected void findView() {
        setTitle("手机号码");
    }

    @Override
    protected void initData() {
        SharedPrefrence sp = new SharedPrefrence();
        binding.setItem(sp.getUserInfo());
        userId = sp.getUserId();
        tel = sp.getTel();
        handler = new MyHandler(this);
        action = new TelAction(stateModel, bindToLifecycle(), this);
        // The first code is requested without starting a countdown; only the get-code button
        // starts one.
        action.getCode(userId, sp.getTel());
        controller = new TelCodeController();
    }

    @Override
    protected void setListener() {
        binding.codeEt.addTextChangedListener(this);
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
                // No break, so the keyboard is hidden in default after this line whether or not
                // the input passes.
                if(controller.checkInput(binding.codeEt.getText().toString().trim())) openWithAnimation(TelBandingActivity.class, AnimationType.RIGHT_IN);

            default:
                hideOrShowInputMethod(binding.getRoot(), false);
                break;

            case R.id.get_code_tv://获取验证码
                controller.forbidGetCodeState(binding.getCodeTv);
                action.getCode(userId, tel);
                // Sends 60 and leaves 59; handleMessage carries the count on from there.
                handler.sendEmptyMessage(remainderTime--);
                break;
        }
    }

    @Override
    protected void handleMessage(Message msg) {
        // Each tick shows the seconds and schedules the next value one second later; when 0
        // arrives the button is reset, pending ticks are dropped and the counter returns to 60 for
        // the next tap.
        if(msg.what > 0) {
            binding.getCodeTv.setText(msg.what + "秒");
            handler.sendEmptyMessageDelayed(remainderTime--, DELAY);
        } else {
            controller.resetGetCodeState(binding.getCodeTv, "重新获取");
            handler.removeCallbacksAndMessages(null);
            remainderTime = 60;
        }
    }

    @Override
    public void loadSuccess() {
        toast("验证码已发送，请注意查收");
    }

    @Override
    public void loadException(Throwable e) {
        // Exceptions are handled as a failure, so the countdown and button are restored the same
        // way.
        loadFail(null);
    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        toast("操作失败，请稍后重试");
        controller.resetGetCodeState(binding.getCodeTv, "获取验证码");
        // Queued ticks are dropped so a pending message cannot overwrite the restored label.
        handler.removeCallbacksAndMessages(null);
        remainderTime = 60;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed, so whitespace alone leaves the confirm button in its off state.
        ComponentUtil.changeConfirmButtonState(binding.confirmTv,
                !TextUtils.isEmpty(binding.codeEt.getText().toString().trim()));
    }

    @Override
    public void telBandingSuccess() {
    }

    @Override
    public void telBandingFail(String msg) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode) getUserInfo();
    }

}
