/*
 * Validates the account and verification code on the password-recovery form, showing a toast for
 * the first problem found and returning whether the input passed. showCheckResult checks the
 * account, then the code, and stops at the first failure. showCheckResultOnFocusChanged runs only
 * the check that matches the field's id and discards its result. An account goes to phone or email
 * validation based on its first character and whether it contains '@' and '.'.
 */
package com.lanvolia.bihu.presenter.main.viewController;

import android.text.TextUtils;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.widget.ToastView;

public class ForgetController {

    public boolean checkTel(String telStr){
        int state = CheckUtil.isMobileTel(telStr);
        // state: 0 empty, 1 wrong format, 2 valid
        if(state < 2){
            if(state == 0){
                ToastView.toast("手机号不能为空");
            }else{
                ToastView.toast("手机号格式不正确");
            }
            return false;
        }

        return true;
    }

    public boolean checkEmail(String emailStr){
        int state = CheckUtil.isEmail(emailStr);
        if(state < 2){
            if(state == 0){
                ToastView.toast("邮箱不能为空");
            }else{
                ToastView.toast("邮箱格式不正确");
            }
            return false;
        }

        return true;
    }

    public boolean checkCode(String codeStr){
        if(TextUtils.isEmpty(codeStr)){
            ToastView.toast("验证码不能为空");
            return false;
        }
        return true;
    }

    public boolean showCheckResult(String acconut, String code){
        if(!checkAccount(acconut)){
            return false;
        }
        return checkCode(code);
    }

    private boolean checkAccount(String account){
        if(TextUtils.isEmpty(account)){
            ToastView.toast("账号不能为空");
            return false;
        }else if(account.substring(0, 1).equals("1") && !(account.contains(".") && account.contains("@"))){
            try{
                // Long.valueOf serves only as a numeric test. Letters, or values beyond the long
                // range, throw and fall to the catch, which returns false.
                Long.valueOf(account);
                return checkTel(account);
            }catch (Exception e){
                ToastView.toast("邮箱格式不正确");
                return false;
            }
        }else{
            return checkEmail(account);
        }
    }

    public void showCheckResultOnFocusChanged(EditText et){
        switch (et.getId()){
            case R.id.tel_et:
                // The account is trimmed before checking, but the code in the default branch is
                // not.
                String account = et.getText().toString().trim();
                checkAccount(account);
                break;
            // Every id other than tel_et is treated as the code field.
            default:
                String code = et.getText().toString();
                checkCode(code);
                break;
        }
    }
}
