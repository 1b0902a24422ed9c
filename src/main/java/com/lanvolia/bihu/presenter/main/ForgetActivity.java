/*
 * Drives the forgotten-password screen. It fetches an image code tied to a per-screen uuid, checks
 * the phone number and typed code, and then moves on to setting a new password. initData creates
 * the uuid, controller and action, then requests the first image, and ForgetAction reports back
 * through the callback methods of this class. A successful check stores the returned verify token
 * and opens the set-code screen. A get-code failure whose message contains 未设置 offers a dialog
 * instead of a toast.
 */
package com.lanvolia.bihu.presenter.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.databinding.MainActivityForgetBinding;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.main.requestAction.ForgetAction;
import com.lanvolia.bihu.presenter.main.viewController.ForgetController;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.util.CommonUtil;
import com.lanvolia.bihu.util.SharedPrefrence;
import com.bumptech.glide.Glide;

public class ForgetActivity extends BaseActivity<MainActivityForgetBinding> implements OnEditFocusChangeListener, ForgetAction.ForgetCallback {
    private FinishActivityReceiver finishActivityReceiver;
    private ForgetController controller;
    private ForgetAction action;
    /**
     * Created once in initData and sent with every image-code request and with the check, so a
     * refreshed image still uses the same identifier.
     */
    private String uuid;
    private IntentFilter filter;
    private String token;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_forget;
    }

    @Override
    protected void findView() {
        setTitle("找回密码");
        // The receiver registered here for the SetPasswordActivity action is paired with
        // unregisterReceiver in onDestroy; without that pairing Android reports a leaked receiver
        // when the activity goes away.
        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        finishActivityReceiver = new FinishActivityReceiver();
        registerReceiver(finishActivityReceiver, filter);

    }

    @Override
    protected void initData() {
        uuid = CommonUtil.createUUID();
        controller = new ForgetController();
        // Passing this activity as the callback means check and image-code results come back
        // through the overridden callback methods below.
        action = new ForgetAction(stateModel, bindToLifecycle(), this);
        // The first image code is requested right after the uuid exists, because every request
        // needs it.
        getImageCode();
    }

    private void getImageCode() {
        action.getImageCode(uuid);
    }

    @Override
    protected void setListener() {
        binding.telEt.setOnEditFocusChangeListener(this);
        binding.codeEt.setOnEditFocusChangeListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
    }

    @Override
    protected void releaseMemory() {
        controller = null;
        action = null;
        uuid = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv:
                // Both fields are trimmed and validated by the controller. Only a true result
                // sends the check, together with the uuid of the displayed image.
                if(controller.showCheckResult(binding.telEt.getText().toString().trim(),
                        binding.codeEt.getText().toString().trim())){
                    action.check(binding.telEt.getText().toString().trim(),
                            binding.codeEt.getText().toString().trim(), uuid);
                }
                break;
            case R.id.code_tv:
                // Tapping the image asks for a new one under the same uuid.
                getImageCode();
                break;
            default:
                // Any other click target only hides the soft keyboard.
                hideOrShowInputMethod(binding.getRoot(), false);
                break;
        }
    }

    @Override
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        // Only telEt and codeEt register this listener, so the cast always gets an EditText. The
        // field is validated when the flag is false.
        if(!isFocusChanged) {
            controller.showCheckResultOnFocusChanged((EditText) v);
        }
    }

    @Override
    public void checkFail(String msg) {
        toast(msg);
    }

    @Override
    public void checkSuccess() {
        // verifyToken is read from the action's stored check result and persisted through
        // SharedPrefrence before the screen is left.
        token = action.getCheckResult().data.verifyToken;
        SharedPrefrence sp = new SharedPrefrence();
        sp.saveForgetToken(token);
        // The third argument is true only when CheckUtil.isMobileTel returns 2 for the trimmed
        // phone number. The remaining three flags are all false.
        openSetCodeActivity(binding.telEt.getText().toString().trim(),
                "forgetPassword",
                2 == CheckUtil.isMobileTel(binding.telEt.getText().toString().trim()),
                false,
                false, false);
    }

    @Override
    public void getCodeFail(String msg) {
        // A message containing 未设置 opens the choice dialog, and any other failure is only toasted.
        if(msg.contains("未设置")) {
            showDialog();
        } else {
            toast(msg);
        }
    }

    @Override
    public void getCodeSuccess() {

    }

    private void showDialog() {
        showDialogNormalIOS("您的手机尚未设置密码",
                "您可以选择验证码登录或设置登录密码。",
                "去设置",
                "验证码登录",
                new Presenter() {
                    @Override
                    public void onClick(View v) {
                        // The cancel_tv button opens the set-code screen and the other button
                        // broadcasts the code-login request. Either way the dialog is dismissed
                        // and this activity finishes.
                        if(R.id.cancel_tv == v.getId()) {
                            openSetCodeActivity(binding.telEt.getText().toString().trim(),
                                    "forgetPassword",
                                    2 == CheckUtil.isMobileTel(binding.telEt.getText().toString().trim()),
                                    false,
                                    false, false);
                        } else {
                            sendLoginCodeBroadcast();
                        }
                        dialogIOS.dismiss();
                        finish();
                    }
                });
    }

    /**
     * LoginActivity's receiver listens for this ForgetActivity action and, because loginCode is
     * true, switches its pager to the code-login page.
     */
    private void sendLoginCodeBroadcast() {
        Intent loginCodeIntent = new Intent();
        loginCodeIntent.setAction("com.lanvolia.bihu.presenter.main.ForgetActivity");
        loginCodeIntent.putExtra("loginCode", true);
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast also reach applications in the stopped
        // state.
        loginCodeIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        sendBroadcast(loginCodeIntent);
    }

    @Override
    public void loadSuccess() {
        try {
            // Uses the application context, so the load is not tied to this activity's lifecycle.
            // Any exception from reading the bytes or loading is shown as a toast, and codeTv keeps
            // what it showed.
            Glide.with(BaseApplication.getContext()).load(action.getImageCodeResult().bytes())
                    .placeholder(R.drawable.avatar).error(R.drawable.avatar).into(binding.codeTv);
        } catch (Exception e) {
            toast("验证码加载失败，请点击重试");
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {

    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

}
