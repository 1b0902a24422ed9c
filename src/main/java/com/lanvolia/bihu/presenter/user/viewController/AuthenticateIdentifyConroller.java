/*
 * Validates a name and an ID number for identity authentication. Each failing check shows a toast
 * and returns false. showCheckResult runs the name check first and stops there when it fails, so
 * at most one toast appears per submit. The focus-change path runs just one check, chosen by the
 * view id.
 */
package com.lanvolia.bihu.presenter.user.viewController;

import android.text.TextUtils;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.widget.ToastView;

public class AuthenticateIdentifyConroller {

    /**
     * Tests emptiness before showing the toast and again for the return value. The two tests give
     * the same answer, so a toast always goes with false.
     */
    private boolean checkName(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastView.toast("姓名不能为空");
        }
        return !TextUtils.isEmpty(name);
    }

    /**
     * The strings are checked as given. Whitespace-only input such as "  " is not empty and passes
     * unless the caller trims it, as the focus path does.
     */
    public boolean showCheckResult(String name, String identify) {

        if (!checkName(name)) {
            return false;
        }
        return checkIdentify(identify);

    }

    private boolean checkIdentify(String identify) {

        if (TextUtils.isEmpty(identify)) {
            ToastView.toast("身份证号码不能为空");
            return false;
        }
        return true;
    }

    public void showCheckResultOnFocusChanged(EditText editText) {

        switch (editText.getId()){
            case R.id.name_et:
                checkName(editText.getText().toString().trim());
                break;
            // Any view other than name_et is treated as the ID field, so only those two EditTexts
            // should be passed in.
            default:
                checkIdentify(editText.getText().toString().trim());
                break;
        }

    }

}
