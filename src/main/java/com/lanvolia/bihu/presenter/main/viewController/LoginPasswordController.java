/*
 * Validates the account and password on the password-login form. checkInput centralizes the
 * CheckUtil call and the choice of toast for a phone number, email or password, selected by type.
 * showCheckResult routes the account to a phone or email check and reaches the password check only
 * if the account passes. The focus handler re-checks a single field.
 */
package com.lanvolia.bihu.presenter.main.viewController;

import android.text.TextUtils;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.widget.ToastView;

public class LoginPasswordController {

    // type: 0 phone number, 1 email, otherwise password
    private boolean checkInput(String input, String emptyToast, String commonErrorToast, int type){
        // Every switch branch overwrites this initial value.
        int state = 0;
        switch (type){
            case 0:
                state = CheckUtil.isMobileTel(input);
                break;
            case 1:
                state = CheckUtil.isEmail(input);
                break;
            default:
                state = CheckUtil.isPassword(input);
        }
        // state: 0 empty, 1 wrong format, 2 valid
        if(state < 2){
            if(state == 0){
                ToastView.toast(emptyToast);
            }else{
                ToastView.toast(commonErrorToast);
            }
            return false;
        }

        return true;
    }

    /**
     * Returns true for anything Long.valueOf parses, including "0" or "-5". Empty input throws, so
     * an empty account is routed to the email check.
     */
    private boolean isTel(String account){
        try{
            Long.valueOf(account);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    public boolean showCheckResult(String account, String password){
        if(TextUtils.isEmpty(account)){
            ToastView.toast("账号不能为空");
            return false;
        }else if(account.substring(0, 1).equals("1") && !(account.contains("@") && account.contains("."))){
            try{
                // Non-numeric accounts that start with "1" throw here and return false from the
                // catch before any checkInput call.
                Long.valueOf(account);
                if(!checkInput(account, "手机号不能为空", "手机号格式不正确", 0)){
                    return false;
                }
            }catch (Exception e){
                ToastView.toast("邮箱格式不正确");
                return false;
            }
        }else if(!checkInput(account, "邮箱不能为空", "邮箱格式不正确", 1)){
            return false;
        }

        // Type 2 hits the default branch of checkInput, so the password is checked with
        // CheckUtil.isPassword.
        return checkInput(password, "密码不能为空", "密码格式不正确", 2);
    }

    public void showCheckResultOnFocusChanged(EditText et){
        switch (et.getId()){
            case R.id.tel_et:
                String account = et.getText().toString().trim();
                // The route here depends only on whether the text parses as a number. "2345" is
                // checked as a phone number on focus change, but showCheckResult would check it as
                // an email.
                if(isTel(account)){
                    checkInput(et.getText().toString().trim(), "手机号不能为空", "手机号格式不正确", 0);
                }else{
                    checkInput(et.getText().toString().trim(), "邮箱不能为空", "邮箱格式不正确", 1);
                }
                break;
            default:
                // The password is checked untrimmed, so surrounding spaces count toward its
                // format.
                checkInput(et.getText().toString(), "密码不能为空", "密码格式不正确", 2);
                break;
        }
    }
}
