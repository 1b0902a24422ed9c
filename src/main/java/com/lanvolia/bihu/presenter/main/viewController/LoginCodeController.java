/*
 * Validates the phone number and verification code on the code-login form, toasting the first
 * problem and returning whether both passed. showCheckResult checks the phone first and returns
 * early if it fails. showCheckResultOnFocusChanged checks only the field whose id matches. isTel
 * is a silent validity test that shows no toast.
 */
package com.lanvolia.bihu.presenter.main.viewController;

import android.text.TextUtils;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.widget.ToastView;

public class LoginCodeController {

    public boolean showCheckResult(String telStr, String codeStr){
        if(!checkTel(telStr)){
            return false;
        }
        return checkCode(codeStr);
    }

    public boolean isTel(String account){
        // State 2 is CheckUtil's valid state, so this returns true only for a well-formed number
        // and never toasts.
        return 2 == CheckUtil.isMobileTel(account);
    }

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

    public void showCheckResultOnFocusChanged(EditText et){
        switch (et.getId()){
            case R.id.tel_et:
                // Unlike the other controllers, the phone text is not trimmed here.
                checkTel(et.getText().toString());
                break;
            default:
                checkCode(et.getText().toString());
                break;
        }
    }
}
