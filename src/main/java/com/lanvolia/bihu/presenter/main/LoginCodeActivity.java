/*
 * Runs code login. The phone field enables the get-code button once CheckUtil accepts the number,
 * and a click requests a code and starts a 60-second countdown driven by the handler. Confirm
 * validates both fields before calling LoginAction.login. LoginAction replies through the callback
 * methods: a successful login saves the user id and access token and opens MainActivity, while a
 * failed code request stops the countdown. After three code requests from this screen, the
 * get-code button opens CheckCodeActivity instead.
 */
package com.lanvolia.bihu.presenter.main;

import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.MainActivityLoginCodeBinding;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.main.requestAction.LoginAction;
import com.lanvolia.bihu.presenter.main.viewController.LoginCodeController;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.SharedPrefrence;

public class LoginCodeActivity extends BaseHandlerActivity<MainActivityLoginCodeBinding> implements LoginAction.LoginCallback, OnEditAfterListener, OnEditFocusChangeListener {
    private static final int EXIT_TIME = 2000;
    private LoginAction action;
    private LoginCodeController controller;
    private long lastClickTime;
    /**
     * Counts code requests sent from this screen. Only a phone number that passes checkTel
     * increments it.
     */
    private int clickNum;
    /**
     * Seconds left in the countdown. It is restored to 60 when the countdown ends or a code
     * request fails.
     */
    private int remainderTime = 60;
    private static final int DELAY = 1000;

    @Override
    protected void handleMessage(Message msg) {
        // msg.what carries the seconds still to show. The next message is posted with
        // remainderTime after the decrement. A message with 0 ends the countdown, re-enables the
        // button and restores 60.
        if(msg.what > 0) {
            binding.getCodeTv.setText(msg.what + "秒");
            handler.sendEmptyMessageDelayed(--remainderTime, DELAY);
        } else {
            ComponentUtil.resetGetCodeState(binding.getCodeTv, "重新获取");
            remainderTime = 60;
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_login_code;
    }

    @Override
    protected void findView() {
        setTitle("验证码登录");
        setTitleMoreHelpText("注册");
        setTitleBack(R.drawable.close);
    }

    @Override
    protected void initData() {
        controller = new LoginCodeController();
        handler = new MyHandler(this);
        action = new LoginAction(stateModel, bindToLifecycle(), this);
    }

    @Override
    protected void setListener() {
        binding.telEt.setOnEditAfterListener(this);
        binding.codeEt.setOnEditAfterListener(this);
        binding.telEt.setOnEditFocusChangeListener(this);
        binding.codeEt.setOnEditFocusChangeListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        action = null;
        controller = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv:
                // confirm_tv has no break, so after the login attempt it falls through to default
                // and also hides the keyboard.
                if (controller.showCheckResult(binding.telEt.getText().toString(),
                        binding.codeEt.getText().toString())) {
                    action.login(binding.telEt.getText().toString(),
                            binding.codeEt.getText().toString());
                }
            default:
                hideOrShowInputMethod(binding.getRoot(), false);
                break;
            case R.id.title_more_help:
                openWithAnimation(RegisterActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.login_tv:
                openWithAnimation(LoginPasswordActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.get_code_tv://点击获取验证码
                // A request that later fails in getCodeFail still counts toward the three, because
                // clickNum is incremented here at click time.
                if(clickNum < 3) {
                    if (controller.checkTel(binding.telEt.getText().toString())) {
                        // The button is disabled before the request goes out, and the countdown
                        // later re-enables it through resetGetCodeState.
                        ComponentUtil.forbidGetCodeState(binding.getCodeTv);
                        action.getCode(binding.telEt.getText().toString());
                        // Starts the countdown at once with the current remainderTime, normally
                        // 60. handleMessage then shows 60 and posts 59 one second later.
                        handler.sendEmptyMessage(remainderTime);
                        clickNum++;
                    } else {
                        toast("你输入的手机号格式不正确，请重新输入");
                    }
                } else {
                    // after three requests, switch to the check-code screen
                    openWithAnimation(CheckCodeActivity.class, AnimationType.BOTTOM_IN);
                }
                break;
        }
    }

    @Override
    public void getCodeFail(String msg) {
        toast(msg);
        // Removing all pending messages stops the countdown before the button is reset, so no
        // later tick overwrites its text.
        handler.removeCallbacksAndMessages(null);
        remainderTime = 60;
        ComponentUtil.resetGetCodeState(binding.getCodeTv, "获取验证码");
    }

    @Override
    public void getCodeSuccess() {
        toast("验证码发送成功，请注意查收");
    }

    @Override
    public void loadSuccess() {
        SharedPrefrence sp = new SharedPrefrence();
        // Both values come from the action's stored login result and are saved before MainActivity
        // opens.
        sp.saveUserId(action.getLoginResult().data.userId);
        sp.saveToken(action.getLoginResult().data.accessToken);
        open(MainActivity.class);
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {

    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    @Override
    public void onEditAfter(View v) {
        if(R.id.tel_et == v.getId()) {
            // The button is enabled only when isMobileTel returns 2 for the untrimmed text. Any
            // other result greys it out and disables it.
            if(2 == CheckUtil.isMobileTel(binding.telEt.getText().toString())) {
                binding.getCodeTv.setTextColor(getResources().getColor(R.color.blue));
                binding.getCodeTv.setEnabled(true);
            } else {
                binding.getCodeTv.setTextColor(getResources().getColor(R.color.gray_dark));
                binding.getCodeTv.setEnabled(false);
            }
        }
    }

    @Override
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        // Only telEt and codeEt register this listener, so the cast gets one of them. The field is
        // validated when the flag is false.
        if(!isFocusChanged) {
            controller.showCheckResultOnFocusChanged((EditText) v);
        }
    }
}
