/*
 * Collects a verification code for several account flows and routes it to the matching server
 * check. getData reads the flow type, the target account and the phone-or-email choice from the
 * intent extras, and findView also registers a FinishActivityReceiver that onDestroy unregisters.
 * initData starts a 60-second resend countdown that handleMessage drives through the inherited
 * handler; the resend button calls getCode, and a failed code request resets the countdown. When
 * the code input reports it is complete, onFinish picks one SetCodeAction call by activityType,
 * and the matching success callback saves results or opens the next screen.
 */
package com.lanvolia.bihu.presenter.main;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.databinding.MainActivitySetCodeBinding;
import com.lanvolia.bihu.delegate.OnFinishListener;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.main.requestAction.SetCodeAction;
import com.lanvolia.bihu.presenter.user.BandingNewEmailActivity;
import com.lanvolia.bihu.presenter.user.BandingNewTelActivity;
import com.lanvolia.bihu.presenter.user.SetPayPasswordActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.util.SharedPrefrence;
import com.lanvolia.bihu.vo.main.RegisterVo;

/**
 * 输入验证码
 */
public class SetCodeActivity extends BaseHandlerActivity<MainActivitySetCodeBinding> implements SetCodeAction.SetCodeCallback, OnFinishListener {
    /**
     * Created in initData and cleared in releaseMemory; the success callbacks read results stored
     * on it, so they need it to be set.
     */
    private SetCodeAction action;
    private String account;
    private String activityType;
    /**
     * isOther switches to the plain code-entry title, and a successful check then goes straight to
     * MainActivity instead of setting a password.
     */
    private boolean isTel, isOther, isForget, isGetCodeByUserId;
    /**
     * Filled only for the forget-password and change-account flows, so it stays null in every
     * other flow.
     */
    private String forgetToken;
    private IntentFilter filter;
    private FinishActivityReceiver finishActivityReceiver;
    /**
     * Countdown tick in milliseconds.
     */
    private final static int DELAY = 1000;
    /**
     * Seconds left before resending is allowed; each tick posts the current value as the message's
     * what and then decrements it, and resetGetCode puts it back to 60.
     */
    private int remainderTime = 60;
    /**
     * Counts resend taps for the life of the activity and is never reset: taps 1 to 3 resend, taps
     * 4 and 5 open CheckCodeActivity, and later taps only show a toast.
     */
    private int clickNum;

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_set_code;
    }

    @Override
    protected void findView() {
        if (getIntent().getExtras() != null) {
            getData();
            getForgetToken();
            // With no account (see getData), the prompt names no address.
            if (TextUtils.isEmpty(account)) {
                binding.codeTv.setText("验证码已发送至您的账号\n请在这里输入");
            } else {
                binding.codeTv.setText("验证码已发送至 " + account + "\n请在这里输入");
            }
            if (isOther) {
                setTitle("输入验证码");
                binding.resendTv.setText("重发短信验证码");
                binding.codeTv.setTextColor(getResources().getColor(R.color.blue));
                binding.codeTv.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                setTitle("验证账号");
            }
        }
        // Uses the same action string that SetPasswordActivity registers, so one broadcast with it
        // reaches the receivers of both screens.
        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        finishActivityReceiver = new FinishActivityReceiver();
        registerReceiver(finishActivityReceiver, filter);          //注册监听
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call that findView always makes; without it the receiver
        // outlives the activity.
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
    }

    @Override
    protected void handleMessage(Message msg) {
        // Trace: initData posts what=60 and leaves remainderTime at 59, so the first tick shows 59
        // and posts 59. This repeats until the tick shown while remainderTime is 0 posts what=0,
        // and that message makes resetGetCode unlock the button.
        if(msg.what > 0) {
            binding.resendTv.setText(remainderTime + "秒后可重发验证码");
            handler.sendEmptyMessageDelayed(remainderTime--, DELAY);
        } else {
            resetGetCode();
        }
    }

    /**
     * Must run before getForgetToken, which depends on the activityType and isForget values set
     * here.
     */
    private void getData() {
        account = getIntent().getStringExtra("account");
        activityType = getIntent().getStringExtra("activityType");
        isForget = "forgetPassword".equals(activityType);
        isOther = getIntent().getBooleanExtra("isOther", false);
        isGetCodeByUserId = getIntent().getBooleanExtra("byUserId", false);
        // With an account, isTel is true only when CheckUtil.isMobileTel returns 2; without one
        // (the pay-password tip), the "isTel" extra says where the code went. It chooses between
        // phone and email in every later request.
        isTel = TextUtils.isEmpty(account) ? getIntent().getBooleanExtra("isTel", false) : 2 == CheckUtil.isMobileTel(account);
    }

    /**
     * Only the forget-password and the two change-verify flows read a stored token; all other
     * flows leave forgetToken null.
     */
    private void getForgetToken () {
        if (isForget || "changeEmailVerify".equals(activityType) || "changePhoneVerify".equals(activityType)) {
            SharedPrefrence sp = new SharedPrefrence();
            forgetToken = sp.getForgetToken();
        }
    }

    /**
     * Clears pending ticks first, so a queued message can't restart the countdown. Runs when the
     * countdown reaches zero and when a code request fails.
     */
    private void resetGetCode () {
        handler.removeCallbacksAndMessages(null);
        binding.resendTv.setTextColor(getResources().getColor(R.color.blue));
        binding.resendTv.setText("获取验证码");
        binding.resendTv.setEnabled(true);
        remainderTime = 60;
    }

    private void forbidGetCode () {
        binding.resendTv.setEnabled(false);
        binding.resendTv.setTextColor(getResources().getColor(R.color.gray_txt));
    }

    @Override
    protected void initData() {
        // userId and token, which the user-id requests use later, are inherited fields that
        // getUserInfo sets up here before any request.
        action = new SetCodeAction(stateModel, bindToLifecycle(), this);
        getUserInfo();
        setTitleClickIntercept();
        // The handler must exist before the first tick is posted. No code is requested here,
        // because the prompt already says one was sent.
        handler = new MyHandler(this);
        handler.sendEmptyMessageDelayed(remainderTime--, DELAY);
        binding.resendTv.setEnabled(false);
        forbidGetCode();
    }

    @Override
    protected void setListener() {
        binding.passwordEt.setOnFinishListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    /**
     * For code requests by user id, the change-verify flows ask by account and the rest ask by
     * user id. All other requests send the typed account, with forgetToken attached.
     */
    private void getCode () {
        if (isGetCodeByUserId) {
            if ("changeEmailVerify".equals(activityType) || "changePhoneVerify".equals(activityType)) {
                action.getCodeByAccount(userId, token, isTel);
            } else
                action.getCodeByUserId(userId, token, isTel);
        } else
            action.getCode(account, activityType, isTel, forgetToken);
    }

    @Override
    protected void releaseMemory() {
        action = null;
        account = activityType = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.resend_tv:
                // Only the first three taps send a code, and each one restarts the countdown from
                // remainderTime, which resetGetCode has set back to 60.
                if (clickNum < 3) {
                    getCode();
                    handler.sendEmptyMessageDelayed(remainderTime--, DELAY);
                    binding.resendTv.setEnabled(false);
                    forbidGetCode();
                } else if (clickNum < 5){
                    openWithAnimation(CheckCodeActivity.class, AnimationType.BOTTOM_IN);
                } else {
                    toast("您请求验证码操作过于频繁，请10分钟后再操作");
                }
                clickNum++;
                break;
            default:
                // Any other tap hides the keyboard.
                hideOrShowInputMethod(binding.getRoot(), false);
                break;
        }
    }

    @Override
    public void loadSuccess() {
        toast("验证码已发送，请注意查收");
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {

    }

    /**
     * A failed request unlocks the resend button at once instead of waiting out the countdown.
     */
    @Override
    public void loadFail(String msg) {
        toast(msg);
        resetGetCode();
    }

    @Override
    public void onFinish(View v, boolean isFinish) {
        // Each branch reads the entered code from passwordEt; any other activityType, including
        // null, goes to checkPayCode.
        if (isFinish) {
            // No code check happens here for registration: the code is stored in the saved
            // RegisterVo, and SetPasswordActivity later sends it with the register request.
            if("register".equals(activityType)) {
                SharedPrefrence sp = new SharedPrefrence();
                RegisterVo item = sp.getRegisterInfo();
                item.verifyCode = binding.passwordEt.getPassword();
                sp.saveRegisterInfo(item);
                openSetPassword();
            } else if ("forgetPassword".equals(activityType) || "login".equals(activityType)) {
                action.checkCode(account, binding.passwordEt.getPassword(), isForget);
            } else if ("setEmail".equals(activityType) || "setPhone".equals(activityType)) {
                action.setAccount(userId, token, account, binding.passwordEt.getPassword(), isTel);
            } else if ("changeEmailVerify".equals(activityType) || "changePhoneVerify".equals(activityType)) {
                action.checkOldAccount(userId, token, binding.passwordEt.getPassword(), isTel);
            } else {
                action.checkPayCode(userId, token, binding.passwordEt.getPassword());
            }
        }
    }

    private void openSetPassword () {
        Bundle data = new Bundle();
        data.putString("activityType", activityType);
        openWithAnimation(data, SetPasswordActivity.class, AnimationType.RIGHT_IN);
    }

    @Override
    public void getCodeByUserIdFail(String msg) {
        toast(msg);
        resetGetCode();
    }

    @Override
    public void getCodeByUserIdSuccess() {
        toast("验证码已发送，请注意查收");
    }

    @Override
    public void checkCodeFail(String msg) {
        // Unlike a failed code request, a failed check leaves the countdown running.
        toast(msg);
    }

    @Override
    public void checkCodeSuccess() {
        if (isOther)
            open(MainActivity.class);
        else {
            // Only the login and forget-password flows save the user id and token from the check
            // result before the password screen opens.
            if ("login".equals(activityType) || "forgetPassword".equals(activityType)) {
                saveIdAndToken();
            }
            openSetPassword();
        }
    }

    /**
     * Reads the result that action stored for checkCode, so it is valid only after checkCode has
     * succeeded.
     */
    private void saveIdAndToken () {
        SharedPrefrence sp = new SharedPrefrence();
        sp.saveUserId(action.getCheckCodeResult().data.userId);
        sp.saveToken(action.getCheckCodeResult().data.accessToken);
    }

    @Override
    public void checkPayCodeFail(String msg) {
        toast(msg);
    }

    @Override
    public void checkPayCodeSuccess() {
        Bundle data = new Bundle();
        // SetPayPasswordActivity receives the server's verifyToken as "code", the withdraw flag
        // passed on from this screen's intent, and the phone-or-email choice.
        data.putString("code", action.getCheckPayCodeResult().data.verifyToken);
        data.putBoolean("isWithdraw", getIntent().getBooleanExtra("isWithdraw",false));
        data.putBoolean("isTel", isTel);
        openWithAnimation(data, SetPayPasswordActivity.class, AnimationType.RIGHT_IN);
    }

    @Override
    public void setAccountFail(String msg) {
        toast(msg);
    }

    @Override
    public void setAccountSuccess() {
        toastSuccess("操作成功");
        finishBroadcast(false);
    }

    @Override
    public void getCodeByAccountFail(String msg) {
        toast(msg);
        resetGetCode();
    }

    @Override
    public void getCodeByAccountSuccess() {
        toast("验证码发送成功，请注意查收");
    }

    @Override
    public void checkOldAccountFail(String msg) {
        toast(msg);
    }

    @Override
    public void checkOldAccountSuccess() {
        Bundle data = new Bundle();
        data.putString("code", action.getCheckOldAccountResult().data.verifyToken);
        // isTel decides whether the phone or the email binding screen opens next.
        if (isTel)
            openWithAnimation(data, BandingNewTelActivity.class, AnimationType.RIGHT_IN);
        else
            openWithAnimation(data, BandingNewEmailActivity.class, AnimationType.RIGHT_IN);
    }
}
