/*
 * Registers an account by phone number. The get-code button is enabled only while the number
 * passes CheckUtil. Clicking it disables the button, sends the check request through
 * RegisterAction and starts a one-second countdown driven by handler messages. Confirm validates
 * the inputs through RegisterController and then calls register. On success the user id and access
 * token are saved to SharedPrefrence before MainActivity opens. A failed code request stops the
 * countdown and resets the button.
 */
package com.lanvolia.bihu.presenter.main;

import android.content.IntentFilter;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.databinding.MainActivityRegisterBinding;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.main.requestAction.RegisterAction;
import com.lanvolia.bihu.presenter.main.viewController.RegisterController;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.SharedPrefrence;

/**
 *
 * 注册页面
 *
 */
public class RegisterActivity extends BaseHandlerActivity<MainActivityRegisterBinding> implements OnEditAfterListener,
        OnEditFocusChangeListener,
        RegisterAction.RegisterCallback{

    /**
     * Milliseconds between countdown messages.
     */
    private static final int DELAY = 1000;//一秒间隔

    private FinishActivityReceiver finishActivityReceiver;
    private IntentFilter filter;

    private RegisterController controller;
    private RegisterAction action;

    /**
     * 验证码计时器
     */
    private int remainderTime = 60;

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_register;
    }

    @Override
    protected void findView() {
        setTitle("手机号注册");
        setTitleMoreHelpText("登录");
        setTitleBack(R.drawable.close);
        binding.schemasTv.setText(ComponentUtil.appendTextClickableStyle("我已阅读并同意",
                "《币乎用户协议》",
                R.style.txtGrayStyle,
                R.color.blue,
                new Presenter() {
                    @Override
                    public void onClick(View v) {
                        open(SchemasActivity.class);
                    }
                }));
        binding.schemasTv.setMovementMethod(LinkMovementMethod.getInstance());
        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        finishActivityReceiver = new FinishActivityReceiver();
        registerReceiver(finishActivityReceiver,filter);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, matching its registration in
        // findView.
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
    }

    @Override
    protected void initData() {
        controller = new RegisterController();
        action = new RegisterAction(stateModel,bindToLifecycle(),this);
        // The handler must exist before the get-code button is clicked, because onClick sends the
        // first countdown message through it.
        handler = new MyHandler(this);
    }

    @Override
    protected void setListener() {
        binding.telEt.setOnEditAfterListener(this);
        binding.codeEt.setOnEditAfterListener(this);
        binding.telEt.setOnEditFocusChangeListener(this);
        binding.codeEt.setOnEditFocusChangeListener(this);
        binding.inviteCodeEt.setOnEditFocusChangeListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        controller = null;
        action = null;
    }

    @Override
    protected void handleMessage(Message msg) {
        // Countdown trace: the click sends what = 60, shown as "60秒", and the field drops to 59,
        // which is sent one second later, and so on. The message with what 0 restores the button
        // as "重新获取" and resets the field to 60.
        if(msg.what > 0){
            binding.getCodeTv.setText(msg.what + "秒");
            handler.sendEmptyMessageDelayed(--remainderTime,DELAY);
        }else{
            ComponentUtil.resetGetCodeState(binding.getCodeTv,"重新获取");
            remainderTime = 60;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_more_help:
                finishBroadcast(true);
                break;
            case R.id.get_code_tv:
                // Nothing is sent and the countdown does not start unless the controller accepts
                // the number.
                if(controller.isTel(binding.telEt.getText().toString())){
                    ComponentUtil.forbidGetCodeState(binding.getCodeTv);
                    action.check(binding.telEt.getText().toString());
                    // The countdown starts at once, without waiting for the reply; loadFail
                    // cancels it if the request fails.
                    handler.sendEmptyMessage(remainderTime);
                }
                break;
            case R.id.confirm_tv:
                if(controller.showCheckResult(binding.telEt.getText().toString(),
                        binding.codeEt.getText().toString())){
                    action.register(binding.telEt.getText().toString(),
                            binding.codeEt.getText().toString(),
                            binding.inviteCodeEt.getText().toString().trim());
                }
                break;
            case R.id.wechat_iv:
            case R.id.qq_iv:
            case R.id.weibo_iv:
                // All three social login icons open the same screen.
                openWithAnimation(AuthenticateActivity.class,AnimationType.RIGHT_IN);
                break;
            case R.id.register_tv:
                openWithAnimation(RegisterEmailActivity.class,AnimationType.RIGHT_IN);
                break;
            default:
                //将键盘收起
                hideOrShowInputMethod(binding.getRoot(),false);
                break;
        }
    }

    @Override
    public void onEditAfter(View v) {
        if(R.id.tel_et == v.getId()){
            /*
                在获取验证码按钮的可点击与不可点击间进行转换
             */
            if(2 == CheckUtil.isMobileTel(binding.telEt.getText().toString())){
                binding.getCodeTv.setTextColor(getResources().getColor(R.color.blue));
                binding.getCodeTv.setEnabled(true);
            }else{
                binding.getCodeTv.setTextColor(getResources().getColor(R.color.gray_dark));
                binding.getCodeTv.setEnabled(false);
            }
        }
    }

    @Override
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        //当输入框失去焦点时,判断
        if(!isFocusChanged){
            controller.showCheckResultOnFocusChanged((EditText) v);
        }
    }

    @Override
    public void registerSuccess() {
        SharedPrefrence sp = new SharedPrefrence();
        // The id and token are read from the action's stored result and saved before MainActivity
        // opens.
        sp.saveUserId(action.getRegisterResult().data.userId);
        sp.saveToken(action.getRegisterResult().data.accessToken);

        toastSuccess("注册成功");
        open(MainActivity.class);
        // Finishing keeps Back from returning to the registration form.
        finish();
    }

    @Override
    public void regisrerFail(String msg) {
        toast(msg);
    }

    @Override
    public void registerException(Throwable e) {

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

    @Override
    public void loadFail(String msg) {
        toast(msg);
        remainderTime = 60;
        // Dropping every pending message stops the countdown, so a later tick cannot overwrite the
        // reset label.
        handler.removeCallbacksAndMessages(null);
        ComponentUtil.resetGetCodeState(binding.getCodeTv,"获取验证码");
    }
}
