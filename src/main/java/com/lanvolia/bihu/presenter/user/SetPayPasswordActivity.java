/*
 * Lets the user enter a pay password twice on a custom popup keypad, checks that both entries
 * match, encrypts the repeated entry with PbeEncrypt and submits it through SetPayPasswordAction
 * with userId, token and the code passed in the intent. Which field receives keys is decided by
 * flags set when a field is clicked and by the first field's onFinish report. The action reports
 * back through the BaseLoadResultCallback methods; on success the screen either continues to the
 * withdraw page or finishes via a broadcast. A FinishActivityReceiver is registered in initData
 * and unregistered in onDestroy.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.crypto.PbeEncrypt;
import com.lanvolia.bihu.databinding.UserActivitySetPayPasswordBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.delegate.OnFinishListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.SetPayPasswordAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.widget.PasswordOtherPopupWindow;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public class SetPayPasswordActivity extends BaseActivity<UserActivitySetPayPasswordBinding> implements OnFinishListener, BaseLoadResultCallback {

    private PasswordOtherPopupWindow passwordPopupWindow;
    private FinishActivityReceiver finishActivityReceiver;
    private IntentFilter filter;
    private SetPayPasswordAction action;
    private PbeEncrypt encrypt;
    /**
     * Optional extra from the launching intent, sent unchanged to setPayPassword.
     */
    private String code;
    /**
     * After a field click exactly one of these two is true; they pick the field that typed keys
     * and the delete key target.
     */
    private boolean isPasswordClick;
    private boolean isRepasswordClick;
    /**
     * Set by onFinish when the first field reports completion and cleared when it reports
     * otherwise.
     */
    private boolean isPasswordFinished;
    /**
     * When true, success forwards the intent extras to AssetsWithdrawActivity instead of
     * finishing.
     */
    private boolean isWithdraw;

    @Override
    protected void initBeforeSetLayoutRes() {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_set_pay_password;
    }

    @Override
    protected void findView() {
        setTitle("设置支付密码");
    }

    @Override
    protected void initData() {
        // Extras are read only when the intent carries a bundle; otherwise code stays null and
        // isWithdraw stays false.
        if (null != getIntent().getExtras()) {
            code = getIntent().getStringExtra("code");
            isWithdraw = getIntent().getBooleanExtra("isWithdraw", false);
        }

        getUserInfo();

        action = new SetPayPasswordAction(stateModel, bindToLifecycle(), this);
        encrypt = new PbeEncrypt();
        finishActivityReceiver = new FinishActivityReceiver();
        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        // Registered here and released in onDestroy, so onDestroy depends on initData having
        // created the receiver.
        registerReceiver(finishActivityReceiver, filter);
        setNormalState();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
    }

    /**
     * showPasswordPopupWindow显示输入框
     */
    private void showPasswordPopupWindow() {
        // Built once on first use; the listeners read the click flags at event time, so the reused
        // popup follows whichever field was clicked last.
        if (null == passwordPopupWindow) {
            passwordPopupWindow = new PasswordOtherPopupWindow(binding.getRoot());
            passwordPopupWindow.setOnItemClickListener(new ItemPresenter() {
                @Override
                public void onItemClick(Object item) {
                    // Keys go to the repeat field only when the first field is complete and the
                    // repeat field is selected; if the repeat field is tapped before the first is
                    // full, digits still go into the first field.
                    if (isPasswordFinished && isRepasswordClick) {
                        binding.repasswordTv.addPasswordText((String) item);
                        binding.passwordTv.setAllPassword();

                        // After the sixth repeated digit the repeat field switches to its full
                        // display as well.
                        if (6 == binding.repasswordTv.getPassword().length()) {
                            binding.repasswordTv.setAllPassword();
                        }

                    } else {
                        binding.passwordTv.addPasswordText((String) item);
                    }
                }
            });

            passwordPopupWindow.setOnDeleteClickListener(new OnClickListener() {
                @Override
                public void onClick(int position) {
                    if (isPasswordClick)
                        binding.passwordTv.deletePasswordText();

                    if (isRepasswordClick)
                        binding.repasswordTv.deletePasswordText();
                }
            });
        }

        passwordPopupWindow.show();
    }

    @Override
    protected void setListener() {
        binding.passwordTv.setOnFinishListener(this);
        binding.passwordTv.setOnClickListener(this);
        binding.repasswordTv.setOnClickListener(this);
        binding.repasswordTv.setOnFinishListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {
    }

    @Override
    protected void releaseMemory() {
        action = null;
        code = null;
        encrypt = null;
    }

    @Override
    public void onClick(View v) {
        // The system keyboard is hidden on every click because input comes from the popup keypad.
        hideOrShowInputMethod(binding.getRoot(), false);

        switch (v.getId()) {
            case R.id.confirm_tv:
                if (checkPassword()) {
                    try {
                        // Only reached after checkPassword passes; if encryption throws either
                        // checked exception the trace is printed and no request is sent.
                        String pwd = encrypt.encryt(binding.repasswordTv.getPassword(), 2000);
                        action.setPayPassword(userId, token, code, pwd);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.password_tv:
                isPasswordClick = true;
                isRepasswordClick = false;
                showPasswordPopupWindow();
                break;

            case R.id.repassword_tv:
                isRepasswordClick = true;
                isPasswordClick = false;
                showPasswordPopupWindow();
                break;
        }
    }

    /**
     * Checks run in order: empty first entry, empty repeat entry, then mismatch; the first failure
     * shows its toast and returns false. Length is not checked here.
     */
    private boolean checkPassword() {
        if(TextUtils.isEmpty(binding.passwordTv.getPassword())) {
            toast("请输入密码");
            return false;
        }

        if(TextUtils.isEmpty(binding.repasswordTv.getPassword())) {
            toast("请重复密码");
            return false;
        }

        if(!binding.repasswordTv.getPassword().equals(binding.passwordTv.getPassword())) {
            toast("两次密码不一致");
            return false;
        }

        return true;
    }

    @Override
    public void onFinish(View v, boolean isFinish) {
        if (isFinish) {
            if (R.id.password_tv == v.getId()) {
                isPasswordFinished = true;
            } else {
                // A completion report from any view other than password_tv is treated as the
                // repeat field finishing; only a mismatch gives a toast, and matching entries
                // produce no message.
                if (!binding.passwordTv.getPassword().equals(binding.repasswordTv.getPassword())) {
                    toast("重复支付密码与支付密码不一致");
                }
            }
        } else {
            // Clearing the flag sends further keys back to the first field.
            if (R.id.password_tv == v.getId()) {
                isPasswordFinished = false;
            }
        }
    }

    @Override
    public void loadSuccess() {
        toastSuccess("支付密码设置成功！");

        // Forwards the full incoming extras, code included, to the withdraw screen.
        if(isWithdraw) openWithAnimation(getIntent().getExtras(), AssetsWithdrawActivity.class, AnimationType.RIGHT_IN);
        else finishBroadcast(false);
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

        // Any login result reloads user info so later requests use the refreshed values; login()
        // starts that flow when the action asks for it.
        if(Constants.LOGIN_RESULT_CODE == resultCode) getUserInfo();
    }

}
