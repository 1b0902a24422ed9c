/*
 * Validates the email and optional invite code on the email registration form, toasting the first
 * problem found. showCheckResult checks the email first and checks the invite code only if the
 * email is valid. The focus handler re-checks whichever field matches the id, with trimmed text.
 */
package com.lanvolia.bihu.presenter.main.viewController;

import android.text.TextUtils;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.widget.ToastView;

public class RegisterEmailController {

    public boolean showCheckResult(String email, String inviteCodeStr){
        if(!checkEmail(email)){
            return false;
        }
        // The invite code is reached only after the email passes, so at most one toast appears per
        // call.
        return checkInviteCode(inviteCodeStr);
    }

    // The invite code is optional; only a non-empty code is checked
    private boolean checkInviteCode(String codeStr){
        // Example: "" passes, "abcd" fails and "abcde" passes. Longer codes are never rejected.
        if(!TextUtils.isEmpty(codeStr) && codeStr.length() < 5){
            ToastView.toast("邀请码格式不正确");
            return false;
        }
        return true;
    }

    private boolean checkEmail(String emailStr){
        int state = CheckUtil.isEmail(emailStr);
        // state: 0 empty, 1 wrong format, 2 valid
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

    public void showCheckResultOnFocusChanged(EditText et){
        switch (et.getId()){
            case R.id.email_et:
                checkEmail(et.getText().toString().trim());
                break;
            // Any field other than email_et is treated as the invite-code field.
            default:
                checkInviteCode(et.getText().toString().trim());
                break;
        }
    }
}
