/*
 * Lets the user choose a login password after a code check, either to finish registration or to
 * set or reset the password. findView chooses the title and button text by whether activityType is
 * "register", and registers the same finish action as SetCodeActivity. On confirm both fields are
 * validated, the password is encrypted with PbeEncrypt, and SetPasswordAction sends register,
 * modifyPassword or setPassword. The matching callback then saves the token or moves on. The
 * registration fields (email, verifyCode, recommendId) come from the RegisterVo that
 * SetCodeActivity saved.
 */
package com.lanvolia.bihu.presenter.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.crypto.PbeEncrypt;
import com.lanvolia.bihu.databinding.MainActivitySetPasswordBinding;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.main.requestAction.SetPasswordAction;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.SharedPrefrence;
import com.lanvolia.bihu.vo.main.RegisterVo;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * 设置密码
 */
public class SetPasswordActivity extends BaseActivity<MainActivitySetPasswordBinding> implements OnEditFocusChangeListener, SetPasswordAction.SetPasswordCallback{
    private SetPasswordAction action;
    /**
     * Set only in findView, when the extras carry activityType "register"; it decides which
     * request confirm sends.
     */
    private boolean isRegister;
    /**
     * Hold the show or hide state of each field; each tap on a field's switch flips its flag.
     */
    private boolean isPasswordShow, isRepasswordShow;
    /**
     * Loaded from SharedPrefrence in initData; only the register branch reads it.
     */
    private RegisterVo item;
    private PbeEncrypt encrypt;

    private FinishActivityReceiver finishActivityReceiver;
    private IntentFilter filter;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_set_password;
    }

    @Override
    protected void findView() {
        if (getIntent().getExtras() != null) {
            if ("register".equals(getIntent().getStringExtra("activityType"))) {
                isRegister = true;
                setTitle("设置密码");
                setTitleMoreHelpText("登录");
                setTitleMoreHelpTextColor(R.color.black_txt);
                binding.confirmTv.setText("设置并登陆");
            } else {
                setTitle("设置登录密码");
                binding.confirmTv.setText("提交");
            }
        }

        finishActivityReceiver = new FinishActivityReceiver();
        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        // Unregistered in onDestroy.
        registerReceiver(finishActivityReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
    }

    @Override
    protected void initData() {
        action = new SetPasswordAction(stateModel, bindToLifecycle(), this);
        SharedPrefrence sp = new SharedPrefrence();
        item = sp.getRegisterInfo();
        encrypt = new PbeEncrypt();
        getUserInfo();
    }

    @Override
    protected void setListener() {
        binding.passwordEt.setOnEditFocusChangeListener(this);
        binding.repasswordEt.setOnEditFocusChangeListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        action = null;
        item = null;
        userId = token = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_more_help:
                // The title's login link discards the saved registration data before closing the
                // flow.
                clearRegisterInfo();
                finishBroadcast(true);
                break;
            case R.id.switch_iv:             //是否显示密码
                isPasswordShow = !isPasswordShow;
                hideOrShowInputContent(binding.passwordEt, isPasswordShow);                   //显示或隐藏密码
                ComponentUtil.changeSwitchState(binding.switchIv, isPasswordShow);
                //        将光标移到输入框的最后
                binding.passwordEt.setSelection(binding.passwordEt.getText().length());
                break;
            case R.id.switch1_iv:           //是否显示重复密码
                isRepasswordShow = !isRepasswordShow;
                hideOrShowInputContent(binding.repasswordEt, isRepasswordShow);
                ComponentUtil.changeSwitchState(binding.switch1Iv, isRepasswordShow);
                //        将光标移到输入框的最后
                binding.repasswordEt.setSelection(binding.repasswordEt.getText().length());
                break;
            case R.id.confirm_tv:
                // && stops at the first failure, so a bad password shows only its own toast and
                // the repeat field is not checked.
                if (checkPassword() && checkRepassword()) {
                    try {
                        // The trimmed text is encrypted with the argument 2000, and only the
                        // encrypted string is passed to SetPasswordAction.
                        String password = encrypt.encryt(binding.passwordEt.getText().toString().trim(), 2000);
                        if (isRegister) {
                            action.register(item.email, item.verifyCode, item.recommendId, password);
                        } else {
                            // Forget-password resets go through modifyPassword and all other
                            // non-register flows through setPassword; both use the userId and
                            // token from getUserInfo.
                            if ("forgetPassword".equals(getIntent().getStringExtra("activityType")))
                                action.modifyPassword(userId, token, password);
                            else
                                action.setPassword(userId, token, password);
                        }
                    } catch (UnsupportedEncodingException e) {
                        // If either encryption exception occurs, the stack trace is printed and no
                        // request is sent.
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                hideOrShowInputMethod(binding.getRoot(), false);
                break;
        }
    }

    private void clearRegisterInfo () {
        SharedPrefrence sp = new SharedPrefrence();
        sp.saveRegisterInfo(null);
    }

    /**
     * 检查密码是否合法
     */
    private boolean checkPassword () {
        // The code treats 0 as empty, 1 as a bad format and 2 as valid. A valid result still fails
        // when the raw text is under 8 characters: a 7-character entry that passes isPassword
        // becomes state 1.
        int state = CheckUtil.isPassword(binding.passwordEt.getText().toString());
        if (state == 0)
            toast("密码不能为空");
        else if(1 == state)
            toast("密码格式不正确");
        else if (binding.passwordEt.getText().length() < 8) {
            toast("密码格式不正确");
            state = 1;
        }
        return 2 == state;
    }

    /**
     * 检查重复密码是否合法
     */
    private boolean checkRepassword () {
        // A format result of 1 gets no toast here; only an empty field or a mismatch with the
        // password, compared after trimming, shows a message, and the method returns true only for
        // state 2.
        int state = CheckUtil.isPassword(binding.repasswordEt.getText().toString());
        if (state == 0)
            toast("重复密码不能为空");
        else if (!binding.passwordEt.getText().toString().trim().equals(binding.repasswordEt.getText().toString().trim())) {
            toast("重复密码与密码不一致");
            state = 1;
        }
        return 2 == state;
    }

    @Override
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        // Checks a field when it loses focus; any view other than password_et is treated as the
        // repeat field.
        if (!isFocusChanged) {
            if (R.id.password_et == v.getId())
                checkPassword();
            else
                checkRepassword();
        }
    }

    @Override
    public void modifyFail(String msg) {
        toast(msg);
    }

    @Override
    public void modifySuccess() {
        open(MainActivity.class);
    }

    @Override
    public void setFail(String msg) {
        toast(msg);
    }

    @Override
    public void setSuccess() {
        toastSuccess("密码设置成功！");
        // A reset password returns to MainActivity; other flows close through
        // finishBroadcast(false).
        if ("forgetPassword".equals(getIntent().getStringExtra("activityType")))
            open(MainActivity.class);
        else
            finishBroadcast(false);
    }

    /**
     * Called when registration succeeds: the token and user id that came back are saved before
     * MainActivity opens.
     */
    @Override
    public void loadSuccess() {
        SharedPrefrence sp = new SharedPrefrence();
        sp.saveToken(action.getRegisterResult().data.accessToken);
        sp.saveUserId(action.getRegisterResult().data.userId);
        toastSuccess("注册成功！");
        open(MainActivity.class);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a finished login, with both the request code and the result code matching, reloads
        // the user info through getUserInfo.
        if (Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
