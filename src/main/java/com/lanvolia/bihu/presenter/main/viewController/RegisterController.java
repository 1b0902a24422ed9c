/*
 * Validates the phone number and verification code on the registration form, toasting the first
 * problem found. showCheckResult checks the phone first and checks the code only if the phone
 * passes. The focus handler checks tel_et or code_et and does nothing for any other id. checkInput
 * returns the raw CheckUtil state instead of a boolean.
 */
package com.lanvolia.bihu.presenter.main.viewController;

import android.text.TextUtils;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.widget.ToastView;

public class RegisterController {

    /**
     * Despite its name, this shows the same toasts as checkTel on failure, so it is not a silent
     * test.
     */
    public boolean isTel(String account){
        int state = CheckUtil.isMobileTel(account);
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

    private boolean checkTel(String telStr){
        int state = CheckUtil.isMobileTel(telStr);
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

    private boolean checkCode(String codeStr){
        boolean isSuccess = false;
        if(TextUtils.isEmpty(codeStr)){
            ToastView.toast("验证码不能为空");
        }else if(codeStr.length() < 6){
            ToastView.toast("验证码格式不正确");
        }else{
            isSuccess = true;
        }
        return isSuccess;
    }

    public boolean showCheckResult(String tel, String code){
        if(!checkTel(tel)){
            return false;
        }
        return checkCode(code);
    }

    public void showCheckResultOnFocusChanged(EditText et){
        et.getText().toString();
        // There is no default branch, so ids other than tel_et and code_et trigger no check.
        switch (et.getId()){
            case R.id.tel_et:
                checkTel(et.getText().toString().trim());
                break;
            case R.id.code_et:
                checkCode(et.getText().toString());
                break;
        }
    }

    /**
     * Returns the state 0, 1 or 2 and toasts for 0 or 1. isTel chooses between the phone rule and
     * the password rule.
     */
    private int checkInput(String input, boolean isTel, String emptyToast, String commonErrorToast){
        int state = 0;
        if(isTel) {
            state = CheckUtil.isMobileTel(input);
        }else{
            state = CheckUtil.isPassword(input);
        }
        if(state < 2){
            if(state == 0){
                ToastView.toast(emptyToast);
            }else{
                ToastView.toast(commonErrorToast);
            }
        }
        return state;
    }
}
