/*
 * Changes the login password through a form with three fields: the old password, the new one and
 * the new one repeated. Each field is checked when it loses focus and all three are checked again
 * on confirm. Only when every check passes are the old and new passwords run through PbeEncrypt
 * and sent with userId and token through ModifyPasswordAction, whose callbacks show the outcome.
 * Three toggle flags switch each field between hidden and visible text. A login request from the
 * server goes to loginAccount, and a matching login result reloads user info.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.crypto.PbeEncrypt;
import com.lanvolia.bihu.databinding.UserActivityModifyPasswordBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.ModifyPasswordAction;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.util.ComponentUtil;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public class ModifyPasswordActivity extends BaseActivity<UserActivityModifyPasswordBinding> implements BaseLoadResultCallback, OnEditFocusChangeListener {
    private ModifyPasswordAction action;
    /**
     * Visibility flags for the old, new and repeated password fields; each starts false and is
     * flipped by its own switch icon.
     */
    private boolean isOldShow, isPwdShow, isRepwdShow;
    /**
     * Created in initData, so confirming before initData has run would find it null.
     */
    private PbeEncrypt encrypt;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_modify_password;
    }

    @Override
    protected void findView() {
        setTitle("修改登录密码");
        setTitleBackground(R.color.white);
        setTitleColor(R.color.black_txt);
    }

    @Override
    protected void initData() {
        getUserInfo();
        action = new ModifyPasswordAction(stateModel, bindToLifecycle(), this);
        encrypt = new PbeEncrypt();
        setNormalState();
    }

    @Override
    protected void setListener() {
        binding.oldPasswordEt.setOnEditFocusChangeListener(this);
        binding.passwordEt.setOnEditFocusChangeListener(this);
        binding.repasswordEt.setOnEditFocusChangeListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
                // Without braces the if covers only the try statement, and the break after it runs
                // either way.
                if (check())
                    try {
                        // Both values pass through the same encryption call with the same second
                        // argument; the repeated field is never sent.
                        String oldPwd = encrypt.encryt(binding.oldPasswordEt.getText().toString().trim(), 2000);
                        String pwd = encrypt.encryt(binding.passwordEt.getText().toString().trim(), 2000);
                        action.modifyPassword(userId, token, oldPwd, pwd);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                break;
            case R.id.switch_iv:
                // Each switch flips its flag, applies it to the field and the icon, then puts the
                // cursor after the last character.
                isOldShow = !isOldShow;
                hideOrShowInputContent(binding.oldPasswordEt, isOldShow);
                ComponentUtil.changeSwitchState(binding.switchIv, isOldShow);
                binding.oldPasswordEt.setSelection(binding.oldPasswordEt.getText().length());
                break;
            case R.id.switch1_iv:
                isPwdShow = !isPwdShow;
                hideOrShowInputContent(binding.passwordEt, isPwdShow);
                ComponentUtil.changeSwitchState(binding.switch1Iv, isPwdShow);
                binding.passwordEt.setSelection(binding.passwordEt.getText().length());
                break;
            case R.id.switch2_iv:
                isRepwdShow = !isRepwdShow;
                hideOrShowInputContent(binding.repasswordEt, isRepwdShow);
                ComponentUtil.changeSwitchState(binding.switch2Iv, isRepwdShow);
                binding.repasswordEt.setSelection(binding.repasswordEt.getText().length());
                break;
        }
    }

    @Override
    public void loadSuccess() {
        toastSuccess("密码修改成功");
        finish();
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

    private boolean check() {
        // The && chain stops at the first failure, so the user sees one toast at a time, starting
        // with the old password, then the new one, then the repeat.
        return checkPassword(binding.oldPasswordEt.getText().toString().trim(), "原登录密码不能为空") && checkPassword(binding.passwordEt.getText().toString().trim(), "新密码不能为空") && checkRepassword();
    }

    @Override
    public void onEditFocusChange(View view, boolean isFocusChanged) {
        // Checks run only when the flag is false; the default branch covers the repeat field and
        // any other view that reports focus changes here.
        if (!isFocusChanged) {
            switch (view.getId()) {
                case R.id.password_et:
                    checkPassword(binding.passwordEt.getText().toString().trim(), "新密码不能空");
                    break;
                case R.id.old_password_et:
                    checkPassword(binding.oldPasswordEt.getText().toString().trim(), "原登录密码不能为空");
                    break;
                default:
                    checkRepassword();
            }
        }
    }

    /**
     * CheckUtil.isPassword returns a state: 0 shows the given empty-field message, 1 shows the
     * format message, and only 2 passes. Any other value fails with no toast.
     */
    private boolean checkPassword(String password, String toast) {
        int state = CheckUtil.isPassword(password);
        if (state == 0) {
            toast(toast);
        } else if (1 == state) {
            toast("密码格式不正确");
        }
        return 2 == state;
    }

    /**
     * Empty input is checked before the match, so an empty repeat always gets the empty message
     * even when the new password is also empty.
     */
    private boolean checkRepassword() {
        boolean flag = true;
        if (TextUtils.isEmpty(binding.repasswordEt.getText().toString().trim())) {
            toast("重复密码不能为空");
            flag = false;
        } else if (!binding.passwordEt.getText().toString().trim().equals(binding.repasswordEt.getText().toString().trim())) {
            toast("重复密码与新密码不一致");
            flag = false;
        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
