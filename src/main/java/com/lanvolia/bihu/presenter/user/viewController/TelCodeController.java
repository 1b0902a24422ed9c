/*
 * Validates a verification code and switches the get-code TextView between a disabled grey look
 * and an enabled look. The code check rejects empty input and anything shorter than 6 characters,
 * showing a toast for each case.
 */
package com.lanvolia.bihu.presenter.user.viewController;

import android.text.TextUtils;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.widget.ToastView;

public class TelCodeController {

    /**
     * Only length is checked, not content: "abcdef" passes and "12345" fails.
     */
    public boolean checkInput(String code) {

        if (TextUtils.isEmpty(code)){
            ToastView.toast("验证码不能为空");
            return false;
        }else if (code.length() < 6){
            ToastView.toast("验证码格式不正确！");
            return false;
        }

        return true;

    }

    /**
     * Leaves the text unchanged; resetGetCodeState is the call that sets new text and enables the
     * view again.
     */
    public void forbidGetCodeState(TextView getCodeTV) {

        getCodeTV.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.gray));
        getCodeTV.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));
        getCodeTV.setEnabled(false);

    }

    public void resetGetCodeState(TextView getCodeTV, String msg){

        getCodeTV.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.blue));
        getCodeTV.setBackgroundColor(BaseApplication.getContext().getResources().getColor(android.R.color.white));
        getCodeTV.setText(msg);

        getCodeTV.setEnabled(true);


    }

}
