/*
 * Collects a pay password and a verification code, then submits an asset withdrawal whose address,
 * fee, amounts and id arrive as extras in the launching Intent. initData reads those extras and
 * builds the request action, the password encryptor and the handler that runs the get-code
 * countdown. Tapping the get-code view disables it, asks the action for a code by phone or email,
 * and posts the first tick, after which handleMessage counts down once per DELAY. The password
 * view reports whether input is complete through onFinish, confirm submits only while that flag is
 * set, and results come back through the callback methods.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.crypto.PbeEncrypt;
import com.lanvolia.bihu.databinding.UserActivityAssetsWithdrawPayPasswordBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.OnFinishListener;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.user.requestAction.AssetsWithdrawPayPasswordAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.ComponentUtil;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 *作用:资产提现支付密码页面
 */
public class AssetsWithdrawPayPasswordActivity extends BaseHandlerActivity<UserActivityAssetsWithdrawPayPasswordBinding> implements BaseLoadResultCallback, OnFinishListener, AssetsWithdrawPayPasswordAction.AssetsWithdrawPayPasswordCallback {

    /**
     * Set by onFinish from the password view; while false, tapping confirm does nothing.
     */
    private boolean isFinish;
    /**
     * Selects the code channel: true requests the code with "phone", false with "email".
     */
    private boolean isTel;
    /**
     * Seconds left on the get-code button; set back to 60 when the countdown reaches zero or the
     * code request fails.
     */
    private int remainderTime=60;
    private float fee;
    private String address;
    private long total,withdraw,id;
    private AssetsWithdrawPayPasswordAction action;
    private PbeEncrypt encrypt;
    //延迟时间
    private static final int DELAY=1000;

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_assets_withdraw_pay_password;
    }

    @Override
    protected void releaseMemory() {
        action=null;
        encrypt=null;
    }

    @Override
    protected void findView() {
        setTitle("提现");
        setTitleMoreHelpText("记录");
    }

    @Override
    protected void initData() {
        //地址，手续费，总金额，提现金额，id
        if (getIntent().getExtras()!=null){
            address=getIntent().getStringExtra("address");
            fee=getIntent().getFloatExtra("fee",0f);
            total=getIntent().getLongExtra("total",0l);
            withdraw=getIntent().getLongExtra("withdraw",0l);
            id=getIntent().getLongExtra("id",0l);
            isTel=getIntent().getBooleanExtra("isTel",false);
        }
        //初始化获取验证视图状态
        binding.getCodeTv.setTextColor(getResources().getColor(R.color.blue));
        binding.getCodeTv.setEnabled(true);
        getUserInfo();
        // The activity passes itself as the callback, so withdrawal and code results arrive in
        // loadSuccess, loadFail, getCodeSuccess and getCodeFail below.
        action=new AssetsWithdrawPayPasswordAction(stateModel,bindToLifecycle(),this);
        encrypt=new PbeEncrypt();
        //获取验证码按钮倒计时
        handler = new MyHandler(this);
        setNormalState();
    }

    @Override
    protected void setListener() {
        binding.passwordEt.setOnFinishListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm_tv:
                if (isFinish){
                    try {
                        // The password is encrypted with the argument 2000 before it is sent; if
                        // encryption throws either checked exception, the trace is printed and no
                        // withdrawal request is made.
                        String pwd=encrypt.encryt(binding.passwordEt.getPassword(),2000);
                        // userId and token are inherited fields; the typed code is trimmed before
                        // sending.
                        action.withdrawAssets(userId,token,address,fee,total,withdraw,pwd,binding.codeEt.getText().toString().trim(),id);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.title_more_help:
                openWithAnimation(AssetsRechargeAndWithdrawLogActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.get_code_tv:
                //获取验证码
                ComponentUtil.forbidGetCodeState(binding.getCodeTv);
                action.getCode(userId,token,isTel ? "phone" : "email");
                handler.sendEmptyMessage(remainderTime);
                break;
            default:
                // A click on any other view hides the soft keyboard.
                hideOrShowInputMethod(binding.getRoot(),false);
                break;
        }
    }

    @Override
    public void loadSuccess() {
        toastSuccess("提现成功");
        finishBroadcast(false);
    }

    @Override
    public void loadException(Throwable e) {
    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    protected void handleMessage(Message msg) {
        // what is the seconds left. A positive value decrements remainderTime and then re-posts
        // it, one tick per DELAY ms, so the chain stops once 0 is posted.
        if (msg.what > 0) {
            binding.getCodeTv.setText(msg.what+"秒");
            // Starting from 60 the button shows 60秒, then 59 is posted one DELAY later, and so on;
            // the sixtieth tick posts 0, which reaches the reset branch.
            handler.sendEmptyMessageDelayed(--remainderTime, DELAY);
        } else if (msg.what == 0) {
            // Re-enables the button with the retry text and restores 60 so the next tap starts a
            // full countdown.
            ComponentUtil.resetGetCodeState(binding.getCodeTv,"重新获取");
            remainderTime=60;
        }else {
            //显示键盘
            hideOrShowInputMethod(binding.codeEt,true);
        }
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    @Override
    public void onFinish(View v, boolean isFinish) {
        // Keeps the latest completeness state so confirm can check it later.
        this.isFinish=isFinish;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login result code reloads user info; other results get just the default
        // handling.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            //刷新获取用户数据
            getUserInfo();
        }
    }

    @Override
    public void getCodeSuccess() {
    }

    @Override
    public void getCodeFail(String msg) {
        toast(msg);
        // Removing every pending message stops the countdown chain before the counter and button
        // are reset.
        handler.removeCallbacksAndMessages(null);
        remainderTime=60;
        ComponentUtil.resetGetCodeState(binding.getCodeTv,"获取验证码");
    }
}
