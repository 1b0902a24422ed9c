/*
 * Main assets screen. It loads the asset totals and the withdraw/deposit switch state, then routes
 * taps to the help, bill, recharge, lock, unlock, reward and unlock-cancel screens. Any other tap
 * starts a pay-password check, and its outcome decides between the withdraw screen and a prompt to
 * set a pay password. Once the first totals request has finished, either way, each onResume
 * fetches the totals again, so values changed on screens opened from here are shown on return. The
 * "isTel" extra is read once and forwarded to the screen the pay-password check opens.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAssetsBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.AssetsAction;
import com.lanvolia.bihu.state.AnimationType;

public class AssetsActivity extends BaseActivity<UserActivityAssetsBinding> implements AssetsAction.AssetsCallback {
    private AssetsAction action;
    /**
     * Becomes true after the first totals response, success or failure, and gates the reload in
     * onResume so the initial load is not sent twice.
     */
    private boolean isLoaded;
    private boolean isTel;
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_assets;
    }

    @Override
    protected void findView() {
        setTitleBackgroundNull();
        setTitleBack(R.drawable.back_white);
        setTitleMoreSet(R.drawable.doubt);
        setTitleMoreOther(R.drawable.bill);
    }

    @Override
    protected void initData() {
        if(getIntent().getExtras() != null){
            isTel = getIntent().getBooleanExtra("isTel",false);
        }
        getUserInfo();
        action = new AssetsAction(stateModel,bindToLifecycle(),this);
        // Totals and switch state are two separate requests; their answers come back through
        // loadSuccess and getAssetsStateSuccess respectively.
        action.getAssetsAll(userId,token);
        action.getAssetsState(userId,token);
    }

    @Override
    protected void setListener() {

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
        Bundle data = new Bundle();
        switch (v.getId()){
            case R.id.title_more_set:
                // The help page is opened with an empty index, i.e. without a section anchor.
                data.putBoolean("isHelp",true);
                data.putString("index","");
                openWithAnimation(data,UserSchemasActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.title_more_other:
                openWithAnimation(AssetsLogsActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.recharge_tv:
                openWithAnimation(AssetsRechargeActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.useable_ll:
                // The shown available amount is parsed from the text view, e.g. "12.5" becomes
                // 12.5f, and passed under the key "useable".
                data.putFloat("useable",Float.valueOf(binding.useableTv.getText().toString()));
                openWithAnimation(data,AssetsLockActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.lock_ll:
                // The locked amount is passed under the same key "useable", which is the key the
                // target screen reads.
                data.putFloat("useable",Float.valueOf(binding.lockTv.getText().toString()));
                openWithAnimation(data,AssetsUnlockActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.reward_tv:
                openWithAnimation(AssetsFromActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.unlock_tv:
                openWithAnimation(AssetsUnlockCancelActivity.class, AnimationType.RIGHT_IN);
                break;
            default:
                // Every id not listed above falls here and starts the pay-password check handled
                // in getPaySetSuccess.
                action.getPayPasswordState(userId,token);
                break;
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        if(isLoaded && action != null){
            action.getAssetsAll(userId,token);
        }
    }

    @Override
    public void loadSuccess() {
        isLoaded = true;
        // The response object is bound directly, so the layout's bindings supply the text that
        // onClick later parses.
        binding.setItem(action.getAssetsAllResult().data);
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
        isLoaded = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
        }
    }

    @Override
    public void getPaySetFail(String msg) {
        toast(msg);
    }

    @Override
    public void getPaySetSuccess() {
        Bundle data = new Bundle();
        data.putBoolean("isTel",isTel);
        // A true result opens the withdraw screen; false opens the pay-password tip screen. Both
        // receive the same isTel flag.
        if(action.getPayPasswordStateResult().data){
            openWithAnimation(data,AssetsWithdrawActivity.class, AnimationType.RIGHT_IN);
        }else{
            openWithAnimation(data,PayPasswordTipActivity.class, AnimationType.RIGHT_IN);
        }

    }

    @Override
    public void getAssetsStateFail(String msg) {
        toast(msg);
    }

    @Override
    public void getAssetsStateSuccess() {
        // With null data both buttons keep their layout defaults.
        if(action.getAssetsActionResult().data != null){
            boolean withdrawForbid = action.getAssetsActionResult().data.withdraw;
            // When withdraw is true the button reads "提现", turns blue and is enabled; when false
            // it shows the paused text, turns gray and is disabled.
            binding.withdrawTv.setText(withdrawForbid ? "提现" : "暂停提现");
            binding.withdrawTv.setTextColor(getResources().getColor(withdrawForbid ? R.color.blue : R.color.gray_txt));
            binding.withdrawTv.setEnabled(withdrawForbid);
            boolean rechargeForbid = action.getAssetsActionResult().data.deposit;
            // Deposit uses the same pattern, but colors the background rather than the text.
            binding.rechargeTv.setText(rechargeForbid ? "充值" : "暂停充值");
            binding.rechargeTv.setBackgroundColor(getResources().getColor(rechargeForbid ? R.color.blue : R.color.gray_g));
            binding.rechargeTv.setEnabled(rechargeForbid);
        }
    }
}
