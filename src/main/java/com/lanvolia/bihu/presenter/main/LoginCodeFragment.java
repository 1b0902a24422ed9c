/*
 * Drives a phone-and-code login screen. It prefills the last saved account, enables the get-code
 * button only when CheckUtil rates the number 2, and runs a 60-second resend countdown on the
 * fragment's handler. Clicks go through the inner Presenter bound to the layout, which asks
 * LoginCodeController to validate input and LoginAction to send the code or log in. LoginAction
 * answers through the callback methods, and on login success the user id, token and account are
 * saved. The handler also carries one negative message that raises the keyboard shortly after
 * start.
 */
package com.lanvolia.bihu.presenter.main;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.MainFragmentLoginCodeBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.fragment.BaseHandlerFragment;
import com.lanvolia.bihu.presenter.main.requestAction.LoginAction;
import com.lanvolia.bihu.presenter.main.viewController.LoginCodeController;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.SharedPrefrence;

/**
 * 验证码登录Fragment
 */
public class LoginCodeFragment extends BaseHandlerFragment<MainFragmentLoginCodeBinding> implements BaseLoadResultCallback, LoginAction.LoginCallback, OnEditFocusChangeListener, OnEditAfterListener {
    private LoginAction action;
    private LoginCodeController controller;
    /**
     * Seconds left in the resend countdown. It is both the message code posted to the handler and
     * the number shown, and it is put back to 60 when the countdown ends or sending fails.
     */
    private int remainderTime = 60;
    /**
     * Read from preferences in initData. When true, a successful login returns a result to the
     * calling activity instead of opening MainActivity.
     */
    private boolean isLoginFlag;
    /**
     * Milliseconds between countdown ticks.
     */
    private static final int DELAY = 1000;

    public LoginCodeFragment() {
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_fragment_login_code;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        /**
         * SharedPrefrence()保留上一次登录或者获取的本地信息
         */
        SharedPrefrence sp = new SharedPrefrence();
        isLoginFlag = sp.getLoginFlag();
        // Only a result of 2 from isMobileTel counts as a usable number here, the same test
        // onEditAfter applies while typing. A saved account that fails it leaves the field empty
        // and the button in its layout state.
        if (2 == CheckUtil.isMobileTel(sp.getAccount())) {
            binding.telEt.setText(sp.getAccount());
            // Puts the cursor after the prefilled number.
            binding.telEt.setSelection(binding.telEt.length());
            binding.getCodeTv.setTextColor(getResources().getColor(R.color.blue));
            binding.getCodeTv.setEnabled(true);
        }

        controller = new LoginCodeController();
        // The handler must exist before any click can post countdown messages to it.
        handler = new MyHandler(this);
        // 负数消息：延时弹出输入法
        handler.sendEmptyMessageDelayed(-1, 600L);
        action = new LoginAction(stateModel, bindToLifecycle(), this);
    }

    @Override
    protected void setListener() {
        binding.telEt.setOnEditAfterListener(this);
        binding.codeEt.setOnEditAfterListener(this);
        binding.telEt.setOnEditFocusChangeListener(this);
        binding.codeEt.setOnEditFocusChangeListener(this);
        binding.setPresenter(new Presenter());
    }

    /**
     * view操作相关的Presenter
     */
    public class Presenter {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.get_code_tv:
                // Sends a code request and starts the countdown.
                    if (controller.checkTel(binding.telEt.getText().toString())) {
                        // 禁用获取按钮并开始每秒倒计时
                        ComponentUtil.forbidGetCodeState(binding.getCodeTv);
                        action.getCode(binding.telEt.getText().toString());
                        // Posts 60 at once. The first tick shows 60秒 and schedules 59 a second
                        // later, and so on down to 1秒, after which the 0 message resets the
                        // button.
                        handler.sendEmptyMessage(remainderTime);
                    } else {
                        toast("你输入的手机号格式不正确，请重新输入");
                    }
                    break;

                // This case has no break, so after a login attempt control continues into the
                // branch below and hides the input method too.
                case R.id.confirm_tv:
                    if (controller.showCheckResult(binding.telEt.getText().toString(), binding.codeEt.getText().toString())) {
                        action.login(binding.telEt.getText().toString(), binding.codeEt.getText().toString());
                    }
                case R.id.close_iv:
                default:
                    hideOrShowInputMethod(binding.getRoot(), false);
                    break;
            }
        }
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
    public void loadSuccess() {
        SharedPrefrence sp = new SharedPrefrence();
        // Reads the user id and token from the result LoginAction kept for this login. The account
        // saved is the trimmed field text, which initData prefills next time.
        sp.saveUserId(action.getLoginResult().data.userId);
        sp.saveToken(action.getLoginResult().data.accessToken);
        sp.saveAccount(binding.telEt.getText().toString().trim());
        if (isLoginFlag) {
            // 返回登录结果并关闭当前页面
            Intent backIntent = new Intent();
            backIntent.putExtra("login", true);
            getActivity().setResult(Constants.LOGIN_RESULT_CODE, backIntent);
            // Clears the flag so a later visit does not take this branch unless the flag is saved
            // as true again.
            sp.saveLoginFlag(false);
            getActivity().finish();
        } else {
            open(MainActivity.class);
        }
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
    protected void handleMessage(Message msg) {
        // Positive values are countdown ticks. Each tick decrements remainderTime and then posts
        // it. A tick of 0 restores 60 and re-enables the button. Negative values only
        // show the input method.
        if (msg.what > 0) {
            binding.getCodeTv.setText(msg.what + "秒");
            // With remainderTime at 1 this posts 0, so the last countdown text shown is 1秒 before
            // the reset.
            handler.sendEmptyMessageDelayed(--remainderTime, DELAY);
        } else if (msg.what == 0) {
            remainderTime = 60;
            ComponentUtil.resetGetCodeState(binding.getCodeTv, "重新获取");
        }else {
            hideOrShowInputMethod(binding.telEt,true);
        }
    }

    @Override
    public void getCodeFail(String msg) {
        toast(msg);
        // Drops every pending message, including the scheduled next tick, so the countdown stops
        // before the button is reset. A keyboard message not yet delivered is dropped too.
        handler.removeCallbacksAndMessages(null);
        remainderTime = 60;
        ComponentUtil.resetGetCodeState(binding.getCodeTv, "获取验证码");
    }

    @Override
    public void getCodeSuccess() {
        toast("验证码发送成功，请注意查收");
    }

    @Override
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        // Validates a field only when it loses focus, while the activity is not finishing and the
        // host LoginActivity has isLoginCode set. The cast assumes this fragment is hosted by
        // LoginActivity.
        if(!getActivity().isFinishing()&&!isFocusChanged&&((LoginActivity)getActivity()).isLoginCode){
            controller.showCheckResultOnFocusChanged((EditText) v);
        }
    }

    @Override
    public void onEditAfter(View v) {
        // Only the phone field changes the get-code button. Edits to the code field reach this
        // method but are ignored.
        if (R.id.tel_et == v.getId()) {
            if (2 == CheckUtil.isMobileTel(binding.telEt.getText().toString())) {
                binding.getCodeTv.setTextColor(getResources().getColor(R.color.blue));
                binding.getCodeTv.setEnabled(true);
            } else {
                binding.getCodeTv.setTextColor(getResources().getColor(R.color.gray_dark));
                binding.getCodeTv.setEnabled(false);
            }
        }
    }

}
