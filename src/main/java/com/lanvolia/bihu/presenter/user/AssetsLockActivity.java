/*
 * Lets the user lock part of the available balance. The amount arrives in the "useable" extra, is
 * shown, and caps the SeekBar. The SeekBar and the amount field stay in step: dragging writes the
 * progress into the field, and editing the field runs checkInput, which moves the bar. Confirm
 * sends the amount only when checkInput passes. On success the screen shows a toast and finishes.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAssetsLockBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.AssetsLockAction;
import com.lanvolia.bihu.state.AnimationType;

public class AssetsLockActivity extends BaseActivity<UserActivityAssetsLockBinding> implements SeekBar.OnSeekBarChangeListener, OnEditAfterListener,BaseLoadResultCallback{
    private float useable;
    private AssetsLockAction action;
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_assets_lock;
    }

    @Override
    protected void findView() {
        setTitle("可用");
        setTitleMoreHelpText("记录");
        if(getIntent().getExtras() != null){
            useable = getIntent().getFloatExtra("useable",0.0f);
            binding.useableTv.setText(String.valueOf(useable));
            // The cap is truncated to an int, so 12.7 available gives a bar maximum of 12.
            binding.progressbar.setMax((int) useable);
        }
    }

    @Override
    protected void initData() {
        getUserInfo();
        action = new AssetsLockAction(stateModel,bindToLifecycle(),this);
        setNormalState();
    }

    @Override
    protected void setListener() {
        binding.progressbar.setOnSeekBarChangeListener(this);
        binding.assetsEt.setOnEditAfterListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        action = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm_tv:
                if(checkInput()){
                    // The value is parsed as a Long here, after checkInput has already accepted it
                    // as an Integer no larger than useable.
                    action.lockAssets(userId,token, Long.valueOf(binding.assetsEt.getText().toString().trim()));
                }
                break;
            case R.id.title_more_help:
                openWithAnimation(AssetsStateLogActivity.class, AnimationType.RIGHT_IN);
                break;
            default:

                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The cursor is moved to the end so typing after dragging continues after the digits
        // written here.
        binding.assetsEt.setText("" + progress);
        binding.assetsEt.setSelection(binding.assetsEt.getText().length());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Returns true only for a parseable integer not above useable. An empty field resets the bar
     * to 0 and returns false. Text that is not a number shows a toast and returns false. A value
     * above the cap shows a toast and returns false. For example, with useable 12.7, 12 passes and
     * 13 is rejected.
     */
    private boolean checkInput(){
        if(!TextUtils.isEmpty(binding.assetsEt.getText().toString().trim())){
            try{
                int assets = Integer.valueOf(binding.assetsEt.getText().toString().trim());
                if(assets > useable){
                    toast("锁定数量超过可用数量");
                    return false;
                }
                // The bar follows the typed value only once it has passed the cap check.
                binding.progressbar.setProgress(assets);
                return true;
            }catch (Exception e){
                toast("只能输入数字");
            }
        }else{
            binding.progressbar.setProgress(0);
        }
        return false;
    }
    @Override
    public void onEditAfter(View v) {
        // The return value is ignored here; the call is made for its toasts and for moving the
        // bar.
        checkInput();
    }

    @Override
    public void loadSuccess() {
        toastSuccess("锁定成功");
        // After finishing, the assets screen's onResume fetches the totals again, since its first
        // load has completed.
        finish();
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
        if(Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
        }
    }
}
