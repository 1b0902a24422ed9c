/*
 * Collects an amount to send through AssetsUnlockAction, capped by the usable balance passed in
 * the intent extra "useable". The seek bar and the amount field mirror each other: dragging writes
 * the progress into the field, and each edit runs checkInput, which moves the bar to the typed
 * value when it is within range. Confirm validates once more before it sends the request. Results
 * come back through the BaseLoadResultCallback methods, and a success closes the screen.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAssetsUnlockBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.AssetsUnlockAction;
import com.lanvolia.bihu.state.AnimationType;

public class AssetsUnlockActivity extends BaseActivity<UserActivityAssetsUnlockBinding> implements SeekBar.OnSeekBarChangeListener,BaseLoadResultCallback,OnEditAfterListener {

    private AssetsUnlockAction action;
    /**
     * Usable balance read from the intent; it stays 0 when the intent has no extras, so checkInput
     * then rejects every positive amount.
     */
    private float useable;
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_assets_unlock;
    }

    @Override
    protected void findView() {
        setTitle("锁定");
        setTitleMoreHelpText("记录");

        if(null!=getIntent().getExtras()){
            useable = getIntent().getFloatExtra("useable",0.0f);
            binding.useableTv.setText(String.valueOf(useable));
            // The bar maximum is the balance truncated to int, e.g. 12.7 gives a range of 0 to 12.
            // Typed whole numbers are compared with the float, so 12 is also the largest amount
            // checkInput accepts.
            binding.progressbar.setMax((int) useable);
        }
    }

    @Override
    protected void initData() {

        // Loads the user info before the action is built; onActivityResult repeats this after a
        // login result.
        getUserInfo();
        action = new AssetsUnlockAction(stateModel,bindToLifecycle(),this);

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
        useable =0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm_tv:
                // The field is validated again here because the text may have changed since the
                // last edit callback. The same trimmed text is then parsed as a long for the
                // request.
                if(checkInput()){
                    action.unlockAssets(userId,token,Long.valueOf(binding.assetsEt.getText().toString().trim()));
                }
                break;

            case R.id.title_more_help:
                openWithAnimation(AssetsStateLogActivity.class,AnimationType.RIGHT_IN);
                break;


        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Dragging rewrites the amount text and moves the cursor to its end, so further typing
        // continues after the digits.
        binding.assetsEt.setText(""+progress);
        binding.assetsEt.setSelection(binding.assetsEt.getText().length());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void loadSuccess() {
        toastSuccess("解锁成功");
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


    private boolean checkInput(){
        boolean isOk = true;
        // Returns true only for a non-empty whole number no larger than useable, and syncs the bar
        // to it. With useable 50, "30" sets the bar to 30 and passes, "60" toasts and fails, "abc"
        // fails the parse and toasts, and empty text resets the bar to 0 and fails without a
        // toast.
        if(!TextUtils.isEmpty(binding.assetsEt.getText().toString().trim())){
            try {
                int assets = Integer.valueOf(binding.assetsEt.getText().toString().trim());
                if(assets>useable){
                    isOk = false;
                    toast("输入的数量大于可用数量");
                }else{
                    binding.progressbar.setProgress(assets);
                }
            }catch (Exception e){
                isOk = false;
                toast("只能输入数字");
            }

        }else{
            binding.progressbar.setProgress(0);
            isOk = false;
        }

        return isOk;
    }

    @Override
    public void onEditAfter(View v) {
        // Each edit is validated at once so errors toast while the user types; the boolean result
        // is not used here.
        checkInput();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a login screen returns this result code, the user info is reloaded for later
        // requests.
        if(Constants.LOGIN_RESULT_CODE==resultCode){
            getUserInfo();
        }
    }
}
