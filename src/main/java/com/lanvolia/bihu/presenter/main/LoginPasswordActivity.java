/*
 * Handles password login for an account that may or may not pass the phone-number check. Confirm
 * validates both fields with LoginPasswordController, encrypts the password with PbeEncrypt and
 * sends it through LoginPasswordAction, which answers through the callback methods. On success the
 * user id and token are saved and MainActivity replaces this screen. On failure, checkErrorState
 * counts mismatches and sends the user to CheckCodeActivity from the third one, or offers a dialog
 * when no password is set. A broadcast receiver is registered in findView and unregistered in
 * onDestroy, tying it to this activity's lifetime.
 */
package com.lanvolia.bihu.presenter.main;

import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.crypto.PbeEncrypt;
import com.lanvolia.bihu.databinding.MainActivityLoginPasswordBinding;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.main.requestAction.LoginPasswordAction;
import com.lanvolia.bihu.presenter.main.viewController.LoginPasswordController;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.SharedPrefrence;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public class LoginPasswordActivity extends BaseActivity<MainActivityLoginPasswordBinding> implements OnEditFocusChangeListener, LoginPasswordAction.LoginPasswordCallback {
    private LoginPasswordAction action;
    private LoginPasswordController controller;
    private PbeEncrypt encrypt;
    /**
     * Whether the password is shown as plain text, toggled by switch_iv.
     */
    private boolean isShow;
    /**
     * Number of failures whose message contains 错误. It is capped at 3 in checkErrorState and reset
     * to 0 in releaseMemory.
     */
    private int errorNum;
    private FinishActivityReceiver finishActivityReceiver;
    private IntentFilter filter;

    @Override
    protected void initBeforeSetLayoutRes() {

    }


    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_login_password;
    }

    @Override
    protected void findView() {
        setTitle("密码登录");
        setTitleMoreHelpText("注册");
        setTitleBack(R.drawable.close);
        /**
         * 注册接收 SetPasswordActivity 广播的接收器
         */
        filter =  new IntentFilter();
        // Only broadcasts carrying this action string reach the receiver.
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        finishActivityReceiver = new FinishActivityReceiver();
        registerReceiver(finishActivityReceiver,filter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy. Registration in findView and this call must stay
        // paired, or Android reports a leaked receiver.
        unregisterReceiver(finishActivityReceiver);//注销广播
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
    }

    @Override
    protected void initData() {
        controller = new LoginPasswordController();
        action = new LoginPasswordAction(stateModel, bindToLifecycle(), this);
        encrypt = new PbeEncrypt();
    }

    @Override
    protected void setListener() {
        binding.accountEt.setOnEditFocusChangeListener(this);
        binding.passwordEt.setOnEditFocusChangeListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }


    @Override
    protected void releaseMemory() {
        action = null;
        controller = null;
        encrypt = null;
        errorNum = 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv:
                if (controller.showCheckResult(binding.accountEt.getText().toString().trim(),binding.passwordEt.getText().toString())) {
                    // The progress state is set before encryption and the request start.
                    setState(StateType.PROGRESSING);
                    final String account = binding.accountEt.getText().toString().trim();
                    try {
                        // The trimmed password is encrypted before sending. If encryption throws,
                        // the exception is only printed and no login request is made.
                        String password = encrypt.encryt(binding.passwordEt.getText().toString().trim(),2000);
                        // 判断账号是否为手机号
                        final boolean isTel = 2 == CheckUtil.isMobileTel(account);
                        // Exactly one of the first two arguments is non-null. An account with
                        // isMobileTel result 2 goes first, and any other account goes second.
                        action.login(isTel ? account : null, isTel ? null : account, password);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.login_code_tv:
                // Finishing returns to whatever screen lies beneath this activity.
                finish();
                break;

            case R.id.title_more_help:
                openWithAnimation(RegisterActivity.class, AnimationType.RIGHT_IN);
                break;

            case R.id.switch_iv:
                isShow = !isShow;
                // isShow is flipped first so the field and the switch icon both follow the new
                // value.
                hideOrShowInputContent(binding.passwordEt, isShow);
                ComponentUtil.changeSwitchState(binding.switchIv, isShow);
                break;

            case R.id.forget_tv:
                openWithAnimation(ForgetActivity.class, AnimationType.RIGHT_IN);
                break;
            default:
                hideOrShowInputMethod(binding.getRoot(), false);
                break;
        }
    }

    @Override
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        if(!isFocusChanged){
            // Validates a field only when it loses focus.
            controller.showCheckResultOnFocusChanged((EditText) v);
        }
    }

    @Override
    public void getCodeFail(String msg) {
        toast(msg);
    }

    @Override
    public void getCodeSuccess() {
        // Opens the code-entry step for the trimmed account with purpose "login" and a flag for
        // whether it passed the phone check. The code request it follows is made from the dialog
        // in showDialog.
        openSetCodeActivity(binding.accountEt.getText().toString().trim(),"login",2 == CheckUtil.isMobileTel(binding.accountEt.getText().toString().trim()),false,false,false);
    }

    @Override
    public void loadSuccess() {
        SharedPrefrence sp = new SharedPrefrence();
        sp.saveUserId(action.getLoginResult().data.userId);
        sp.saveToken(action.getLoginResult().data.accessToken);
        // Starts MainActivity and then finishes, so pressing back does not return to the login
        // form.
        open(MainActivity.class);
        finish();
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {

    }

    @Override
    public void loadFail(String msg) {
        checkErrorState(msg);
    }

    private void checkErrorState(String msg) {
        // Any message containing 错误 counts as a mismatch. Starting from 0, failures one and two
        // toast the mismatch text. The third sets 3, toasts the same text and opens
        // CheckCodeActivity. A fourth makes 4, is clamped back to 3, toasts 请进行身份验证, and opens
        // CheckCodeActivity again because the count is 3.
        if (msg.contains("错误")) {
            ++errorNum;
            if (errorNum > 3) {
                errorNum = 3;
                toast("请进行身份验证");
            } else {
                toast("您输入的账号与密码不匹配，请重新输入");
            }

            //连续三次输入错误信息，则用户需要跳转一次身份验证
            if (3 == errorNum) {
                openWithAnimation(CheckCodeActivity.class, AnimationType.BOTTOM_IN);
            }
        }
        else if("尚未设置密码".equals(msg)){
            showDialog();
        }
        else {
            toast(msg);
        }
    }

    private void showDialog() {
        showDialogNormalIOS("您的手机尚未设置密码" ,"您可以选择短信快捷登录或设置登录密码。","去设置" ,"验证码登录" ,new Presenter() {
            @Override
            public void onClick(View v) {
                // cancel_tv requests a code for the trimmed account, passing whether it passed the
                // phone check. Any other button finishes this activity. The dialog is dismissed in
                // both cases.
                if(R.id.cancel_tv == v.getId()){
                    action.getCode(binding.accountEt.getText().toString().trim(),2 == CheckUtil.isMobileTel(binding.accountEt.getText().toString().trim()));
                }else {
                    finish();
                }
                dialogIOS.dismiss();
            }
        });
    }
}
