/*
 * Asks the user for an image verification code. initData creates one UUID and asks CheckCodeAction
 * for a code image under it. The action reports back through the callback methods: loadSuccess
 * draws the image from the action's last response, and checkFail or checkSuccess handle the answer
 * to a submitted code. The same UUID is sent with every image refresh and with the check, so they
 * all refer to one id.
 */
package com.lanvolia.bihu.presenter.main;

import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.MainActivityCheckCodeBinding;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.main.requestAction.CheckCodeAction;
import com.lanvolia.bihu.util.CommonUtil;
import com.lanvolia.bihu.util.ComponentUtil;
import com.bumptech.glide.Glide;

import java.io.IOException;

public class CheckCodeActivity extends BaseActivity<MainActivityCheckCodeBinding> implements OnEditFocusChangeListener, OnEditAfterListener, CheckCodeAction.CheckCodeCallback {

    /**
     * Created once per screen and unchanged until releaseMemory clears it.
     */
    private String uuid;
    private CheckCodeAction action;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_check_code;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        uuid = CommonUtil.createUUID();
        action = new CheckCodeAction(stateModel, bindToLifecycle(), this);
        action.getImageCode(uuid);
    }

    @Override
    protected void setListener() {
        binding.codeEt.setOnEditAfterListener(this);
        binding.codeEt.setOnEditFocusChangeListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        uuid = null;
        action = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.confirm_tv:
                // Emptiness is tested on the trimmed text, and the trimmed text is what gets
                // sent.
                if (checkCode()) {
                    action.checkCode(binding.codeEt.getText().toString().trim(), uuid);
                }
                break;
            case R.id.code_tv:
            // Tapping the image or the change link both reload the image under the same UUID.
            case R.id.change_tv:
                action.getImageCode(uuid);
                break;
            default:
                hideOrShowInputMethod(binding.getRoot(), false);
                break;
        }
    }

    /**
     * Shows a toast and returns false for blank or whitespace-only input. It is called on confirm
     * and on focus loss.
     */
    private boolean checkCode() {
        boolean flag = true;
        if (TextUtils.isEmpty(binding.codeEt.getText().toString().trim())) {
            toast("验证码不能为空");
            flag = false;
        }
        return flag;
    }

    @Override
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        if (!isFocusChanged) {
            checkCode();
        }
    }

    @Override
    public void onEditAfter(View v) {
        // Unlike checkCode, this tests the untrimmed text. Input of only spaces therefore enables
        // the button, but confirm then shows a toast and sends nothing.
        ComponentUtil.changeConfirmButtonState(binding.confirmTv, !TextUtils.isEmpty(binding.codeEt.getText().toString()));
    }

    @Override
    public void checkFail(String msg) {
        // The msg argument is ignored, and a fixed wrong-code message is shown instead.
        toast("您输入的验证码不正确，请重新输入");
    }

    @Override
    public void checkSuccess() {
        finish();
    }

    @Override
    public void loadSuccess() {
        // Loads the image from the body bytes of the last response held by action.
        byte[] bytes = null;
        try {
            bytes = action.getImageCodeResult().bytes();
        } catch (IOException e) {
            // If reading the bytes throws, bytes stays null and Glide is still called with it.
            loadException(e);
        }
        Glide.with(BaseApplication.getContext())
                .load(bytes)
                .placeholder(R.drawable.avatar)
                .error(R.drawable.avatar)
                .into(binding.codeTv);
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {

    }

    @Override
    public void loadFail(String msg) {
        //获取验证码失败
    }
}
