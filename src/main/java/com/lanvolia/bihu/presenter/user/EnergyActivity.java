/*
 * Shows the user's energy level as a progress value. initData loads user info, creates the energy
 * action, requests the energy for userId and token, and then creates the handler. On success, when
 * a handler exists and data came back, an empty message is posted; handleMessage then scales
 * powers by 100 into the energy view's progress. A login result code re-reads user info.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityEnergyBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.user.requestAction.EnergyAction;

/**
 * 能量
 */

public class EnergyActivity extends BaseHandlerActivity<UserActivityEnergyBinding>
        implements BaseLoadResultCallback{

    private EnergyAction action;

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_energy;
    }

    @Override
    protected void findView() {
        setTitle("能量");
    }

    @Override
    protected void initData() {
        getUserInfo();
        action=new EnergyAction(stateModel,bindToLifecycle(),this);
        // The request is sent before the handler below is assigned.
        action.getEnergy(userId,token);
        handler=new MyHandler(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        action=null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadSuccess() {
        // Because the handler is created after the request in initData, this check skips posting
        // if the result arrives before the handler exists.
        if (handler!=null &&action.getEnergyResult().data!=null){
            handler.sendEmptyMessage(0);
        }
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
        // Only the login result code triggers getUserInfo; other results are ignored.
        if (Constants.LOGIN_RESULT_CODE==resultCode){
            getUserInfo();
        }
    }

    @Override
    protected void handleMessage(Message msg) {
        if (action.getEnergyResult().data!=null){
            // powers is treated as a fraction, so 0.42 becomes progress 42. The int cast drops the
            // remainder, so 0.999 gives 99.
            binding.energyView.setCurrentProgress((int)(action.getEnergyResult().data.powers*100.0));
        }
    }
}
