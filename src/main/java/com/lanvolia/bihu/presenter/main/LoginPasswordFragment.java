/*
 * Handles password login on the login screen: it reads the saved account, checks and encrypts the
 * input, and sends the login request through LoginPasswordAction, which reports back through the
 * load and code callbacks here. On success it saves the user id, token and account, then either
 * returns a result to the opening screen or opens MainActivity, depending on a saved login flag.
 * Failure messages are mapped to toasts or to a dialog that can switch to code login. initData
 * must run before setListener and any click, since the action, controller and encryptor it creates
 * are used there.
 */
package com.lanvolia.bihu.presenter.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.crypto.PbeEncrypt;
import com.lanvolia.bihu.databinding.MainFragmentLoginPasswordBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.fragment.BaseHandlerFragment;
import com.lanvolia.bihu.presenter.main.requestAction.LoginPasswordAction;
import com.lanvolia.bihu.presenter.main.viewController.LoginPasswordController;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.SharedPrefrence;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * activity_login在页面中默认展示的类
 * **/
public class LoginPasswordFragment extends BaseHandlerFragment<MainFragmentLoginPasswordBinding> implements BaseLoadResultCallback, OnEditFocusChangeListener, LoginPasswordAction.LoginPasswordCallback {


    //进行请求操作的类
    private LoginPasswordAction action;

    //进行文本框焦点变化操作类
    private LoginPasswordController controller;

    //是否显示输入内容,默认不显示
    private boolean isShowed;

    //是否登陆的标志
    private boolean isLoginFlag;

    private PbeEncrypt encrypt;

    private OnClickListener listener;

    public LoginPasswordFragment() {
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_fragment_login_password;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        // The login flag read here decides later, in loadSuccess, whether a successful login
        // finishes this screen with a result or opens MainActivity.
        SharedPrefrence sp = new SharedPrefrence();
        //获取是否登陆的标志
        isLoginFlag = sp.getLoginFlag();

        //设置账号的内容
        binding.telEt.setText(sp.getAccount());
        // Puts the cursor after the restored account text rather than at its start.
        binding.telEt.setSelection(binding.telEt.length());

        isLazyLoad = true;

        controller = new LoginPasswordController();

        //延迟弹出软键盘
        handler = new MyHandler(this);
        // Any message reaching handleMessage shows the soft keyboard on the account field; the 600
        // ms delay lets the layout settle first.
        handler.sendEmptyMessageDelayed(-1, 600);

        action = new LoginPasswordAction(stateModel, bindToLifecycle(), this);
        encrypt = new PbeEncrypt();
        isReady = true;
    }

    @Override
    protected void setListener() {
        //设置点击时候获取,丢失焦点的监听
        binding.telEt.setOnEditFocusChangeListener(this);
        binding.passwordEt.setOnEditFocusChangeListener(this);
        binding.setPresenter(new Presenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        action = null;
        controller = null;
        encrypt = null;
    }

    /**
     * 监听结果类
     * **/
    //请求成功,保存登录信息并跳转
    @Override
    public void loadSuccess() {
        // The user id and token come from the last login response held by the action, so this must
        // only run after a successful login request.
        SharedPrefrence sp = new SharedPrefrence();
        sp.saveUserId(action.getLoginResult().data.userId);
        sp.saveToken(action.getLoginResult().data.accessToken);
        sp.saveAccount(binding.telEt.getText().toString().trim());

        // When the flag is set, the result code and the "login" extra are returned to the opening
        // screen; MainActivity re-reads user info when it receives LOGIN_RESULT_CODE. The flag is
        // then cleared so the next login takes the MainActivity path.
        if (isLoginFlag) {
            //如果是从其他登陆跳转的
            Intent backIntent = new Intent();
            backIntent.putExtra("login", true);
            getActivity().setResult(Constants.LOGIN_RESULT_CODE, backIntent);

            sp.saveLoginFlag(false);

            getActivity().finish();

        } else {

            //如果是未登陆跳转如这个页面的
            open(MainActivity.class);

        }
    }

    @Override
    public void loadException(Throwable e) {
    }

    @Override
    public void login() {
    }

    //获取数据失败,提示获取数据失败
    @Override
    public void loadFail(String msg) {
        checkErrorState(msg);
    }

    public void setLoginCodeListener(OnClickListener listener) {
        this.listener = listener;
    }

    public OnClickListener getLoginCodeListener() {
        return listener;
    }

    /**
     * 判断传入的信息
     * **/
    private void checkErrorState(String msg) {

        // Only these exact server messages give feedback; any other message is ignored and no
        // toast is shown.
        switch (msg) {
            case "密码错误":
                toast("您输入的账号与密码不匹配，请重新输入");
                break;
            case "账号不存在":
                toast("您的账号不存在，请重新输入");
                break;
            case "尚未注册":
                toast("您的手机尚未注册，可直接使用验证码登录");
                break;
            case "尚未设置密码":
                showDialog();
                break;
            case "被锁定":
                toast("您的账号已经被锁定\n请30分钟后重试或找回密码");
                break;
        }

    }

    private void showDialog() {
        // The cancel_tv button requests a verification code for the typed account; any other
        // button calls the registered login-code listener with 0, if one is set. The dialog is
        // closed in both cases.
        showDialogNormalIOS("您的手机尚未设置密码", "您可以选择短信快捷登录或设置登录密码。", "去设置", "验证码登录", new com.lanvolia.bihu.delegate.Presenter() {
            @Override
            public void onClick(View v) {
                if (R.id.cancel_tv == v.getId()) {
                    // CheckUtil.isMobileTel returning 2 is treated as a phone number; the same
                    // test is used in getCodeSuccess and at login.
                    action.getCode(binding.telEt.getText().toString().trim(), 2 == CheckUtil.isMobileTel(binding.telEt.getText().toString().trim()));
                } else {
                    if (null != listener) {
                        listener.onClick(0);
                    }
                }
                dialogIOS.dismiss();
            }
        });
    }

    /**
     * 监听EditText焦点变化
     * **/
    @Override
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        //activity未结束、失去焦点且不是验证码登录时检查输入
        if (!getActivity().isFinishing() && !isFocusChanged && !((LoginActivity) getActivity()).isLoginCode) {
            // The host activity is cast to LoginActivity, so this fragment must only be hosted
            // there.
            controller.showCheckResultOnFocusChanged((EditText) v);
        }
    }

    @Override
    protected void handleMessage(Message msg) {
        // The message content is not checked; every message shows the keyboard.
        hideOrShowInputMethod(binding.telEt, true);
    }

    @Override
    public void getCodeFail(String msg) {
        toast(msg);
    }

    @Override
    public void getCodeSuccess() {
        // SetCodeActivity receives the trimmed account, whether it is a phone number, and "login"
        // as the activity type.
        Bundle data = new Bundle();
        data.putString("account", binding.telEt.getText().toString().trim());
        data.putBoolean("isTel", 2 == CheckUtil.isMobileTel(binding.telEt.getText().toString().trim()));
        data.putString("activityType", "login");
        data.putBoolean("isOther", false);
        openWithAnimation(data, SetCodeActivity.class, AnimationType.RIGHT_IN);
    }

    /**
     * 事件监听类
     * **/
    public class Presenter {
        public void onClick(View v) {
            switch (v.getId()) {

                //点击切换是否显示输入内容按钮
                case R.id.pic_iv:
                    isShowed = !isShowed;
                    //改变眼睛开关样式
                    ComponentUtil.changeSwitchState(binding.picIv, isShowed);

                    //隐藏/显示密码的内容
                    hideOrShowInputContent(binding.passwordEt, isShowed);

                    //保持光标不变
                    binding.passwordEt.setSelection(binding.passwordEt.getText().length());
                    break;

                case R.id.forget_tv:
                    openWithAnimation(ForgetActivity.class, AnimationType.RIGHT_IN);
                    break;


                case R.id.confirm_tv:
                    //检查输入的数据状态,全部通过才调用登录接口,否则就不调用
                    if (controller.showCheckResult(binding.telEt.getText().toString().trim(), binding.passwordEt.getText().toString())) {
                        // The progress state is set before the request so the user sees loading
                        // while the login runs.
                        setState(StateType.PROGRESSING);

                        String account = binding.telEt.getText().toString().trim();
                        try {
                            String password = encrypt.encryt(binding.passwordEt.getText().toString().trim(), 2000);
                            boolean isTel = 2 == CheckUtil.isMobileTel(account);
                            // A phone account goes in the first argument and any other account in
                            // the second, with the unused one null. For example, an account that
                            // isMobileTel rates 2 is sent as (account, null, password).
                            action.login(isTel ? account : null, isTel ? null : account, password);
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    break;

                default:
                    // Clicks on any other bound view hide the soft keyboard.
                    hideOrShowInputMethod(binding.getRoot(), false);
                    break;
            }
        }
    }
}
