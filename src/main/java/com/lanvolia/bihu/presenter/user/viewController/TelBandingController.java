/*
 * Validates a phone number and a verification code when binding a phone, and styles the get-code
 * button between its disabled and ready looks. The phone check uses the int that
 * CheckUtil.isMobileTel returns: 0 gives the empty toast, 1 gives the format toast and 2 or more
 * passes. The code must be non-empty and at least 6 characters. Each failure shows one toast and
 * returns false.
 */
package com.lanvolia.bihu.presenter.user.viewController;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.widget.ToastView;

public class TelBandingController {

    public boolean checkTel(String tel) {

        int result = CheckUtil.isMobileTel(tel);

        // Example: a value of 1 is below 2 and not 0, so the format toast is shown and false is
        // returned.
        if (result < 2) {
            if (result == 0) {
                ToastView.toast("手机号不能为空");
            } else {
                ToastView.toast("手机号格式不正确");
            }
            return false;
        }

        return true;

    }

    /**
     * Checks the phone first and returns at the first failure, so the code is never checked while
     * the phone is invalid. For the code, "12345" fails the length check and "123456" passes.
     */
    public boolean checkInput(String tel, String code) {

        boolean isReady = false;

        int result = CheckUtil.isMobileTel(tel);

        if (result < 2) {
            if (result == 0) {
                ToastView.toast("手机号不能为空");
            } else {
                ToastView.toast("手机号格式不正确");
            }
            return isReady;
        }

        if (TextUtils.isEmpty(code)) {
            ToastView.toast("验证不能为空");
            return isReady;
        } else if (code.length() < 6) {
            ToastView.toast("验证码格式不正确");
            return isReady;
        }

        isReady = true;

        return isReady;

    }

    /**
     * Only tests that both fields are non-empty, with no toast and no format check, so it can run
     * on every keystroke without showing messages.
     */
    public boolean lightConfirm(String tel, String code) {
        return !TextUtils.isEmpty(tel) && !TextUtils.isEmpty(code);
    }


    /**
     * The code branch checks the untrimmed text, while the phone branch trims before calling
     * checkTel.
     */
    public void showCheckResultOnFocusChanged(EditText editText) {

        if (R.id.tel_et == editText.getId()) {
            checkTel(editText.getText().toString().trim());
        } else {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                ToastView.toast("验证码不能为空");
            } else if (editText.getText().toString().length() < 6) {
                ToastView.toast("验证码格式不正确");
            }
        }

    }

    /**
     * Disables the button and greys its background but leaves its text alone, so the caller can
     * write, for example, a countdown into it.
     */
    public void forbidGetCodeState(TextView getCodeTV) {

        getCodeTV.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));
        getCodeTV.setBackgroundColor(BaseApplication.getContext().getResources().getColor(R.color.gray_dark));
        getCodeTV.setEnabled(false);

    }

    /**
     * Restores the enabled look and replaces the text with msg in one call.
     */
    public void resetGetCodeState(TextView getCodeTV, String msg){

        getCodeTV.setText(msg);
        getCodeTV.setBackgroundColor(BaseApplication.getContext().getResources().getColor(android.R.color.white));
        getCodeTV.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.blue));
        getCodeTV.setEnabled(true);

    }

}
