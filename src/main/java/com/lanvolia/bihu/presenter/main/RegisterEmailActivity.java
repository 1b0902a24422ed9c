/*
 * Registers an account by email and invite code. Confirm validates both trimmed fields through
 * RegisterEmailController and then sends them to CheckAction.check. loadSuccess then asks for a
 * code for the email. getCodeSuccess saves the email and invite code to SharedPrefrence and opens
 * the code entry screen in "register" mode. Leaving through back, login or the phone-registration
 * link clears the saved info first.
 */
package com.lanvolia.bihu.presenter.main;

import android.content.IntentFilter;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.databinding.MainActivityRegisterEmailBinding;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.main.requestAction.CheckAction;
import com.lanvolia.bihu.presenter.main.viewController.RegisterEmailController;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.SharedPrefrence;
import com.lanvolia.bihu.vo.main.RegisterVo;

/**
 *
 * 邮箱注册页面
 *
 */
public class RegisterEmailActivity extends BaseActivity<MainActivityRegisterEmailBinding> implements OnEditFocusChangeListener,
        CheckAction.CheckCallback{

    private FinishActivityReceiver finishActivityReceiver;
    private IntentFilter filter;

    private RegisterEmailController controller;
    private CheckAction action;

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_register_email;
    }

    @Override
    protected void findView() {
        setTitle("邮箱注册");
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
        // Registered here and unregistered in onDestroy before super.onDestroy; the two must stay
        // paired.
        registerReceiver(finishActivityReceiver,filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
        super.onDestroy();
    }

    @Override
    protected void initData() {
        controller = new RegisterEmailController();
        action = new CheckAction(stateModel,bindToLifecycle(),this);
    }

    @Override
    protected void setListener() {
        binding.emailEt.setOnEditFocusChangeListener(this);
        binding.inviteCodeEt.setOnEditFocusChangeListener(this);
        setTitleClickIntercept();
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        action = null;
        controller = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                // Cleared before finishing, so stored email data does not stay behind after the
                // user leaves this flow.
                clearRegisgterInfo();
                finish();
                break;
            case R.id.title_more_help://返回登录,结束所有注册页面
                clearRegisgterInfo();
                finishBroadcast(true);
                break;
            case R.id.confirm_tv:
                // The same trimmed values are validated here and sent to check.
                if(controller.showCheckResult(binding.emailEt.getText().toString().trim(),
                        binding.inviteCodeEt.getText().toString().trim())){
                    action.check(binding.emailEt.getText().toString().trim(),
                            binding.inviteCodeEt.getText().toString().trim());
                }
                break;
            case R.id.register_tv:
                clearRegisgterInfo();
                finish();
                break;
            case R.id.schemas_tv:
                openWithAnimation(SchemasActivity.class, AnimationType.BOTTOM_IN);
                break;
            default:
                //将键盘收起
                hideOrShowInputMethod(binding.getRoot(),false);
                break;
        }
    }

    private void clearRegisgterInfo(){
        SharedPrefrence sp = new SharedPrefrence();
        // Storing null erases whatever registration info was saved.
        sp.saveRegisterInfo(null);
    }

    /**
     * 将邮箱与邀请码保存在首选项中<br>
     */
    private void saveRegisterInfo() {
        SharedPrefrence sp = new SharedPrefrence();
        RegisterVo item = new RegisterVo();
        // Both values are trimmed, matching what was checked and sent.
        item.email = binding.emailEt.getText().toString().trim();
        item.recommendId = binding.inviteCodeEt.getText().toString().trim();
        sp.saveRegisterInfo(item);
    }

    @Override
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        //当输入框失去焦点时,判断
        if(!isFocusChanged){
            controller.showCheckResultOnFocusChanged((EditText) v);
        }
    }


    @Override
    public void getCodeFail(String msg) {
        toast(msg);
    }

    @Override
    public void getCodeSuccess() {
        // The info is stored before the code screen opens.
        saveRegisterInfo();
        openSetCodeActivity(binding.emailEt.getText().toString().trim(),
                "register",
                false,false,false,false);
    }

    @Override
    public void loadSuccess() {
        // Reads the email field again at this point, so an edit made after confirm changes the
        // address the code is requested for.
        action.getCode(binding.emailEt.getText().toString().trim());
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
