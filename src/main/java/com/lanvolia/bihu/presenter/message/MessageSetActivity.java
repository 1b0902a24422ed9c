/*
 * Shows four notification switches, for comments, votes, follows and rewards, and keeps them in
 * step with the server. initData requests the current settings through MessageSetAction, and
 * loadSuccess sets the switches with their listeners detached, so server values do not echo back
 * as change requests. Each user toggle records which switch changed in type and position and sends
 * modifySet. If that fails, modifySetFail uses position to flip the same switch back.
 */
package com.lanvolia.bihu.presenter.message;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.MessageActivityMessageSetBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.message.requestAction.MessageSetAction;

/**
 * <pre>
 *     desc   : 消息通知设置页面
 * </pre>
 */
public class MessageSetActivity extends BaseActivity<MessageActivityMessageSetBinding> implements
        MessageSetAction.MessageSetCallback, CompoundButton.OnCheckedChangeListener{

    private MessageSetAction action;
    /**
     * Setting key sent with modifySet: "cmt", "vote", "follow" or "reward".
     */
    private String type;
    /**
     * Which switch, 1 to 4, was last toggled; modifySetFail reads it to choose the switch to
     * revert.
     */
    private byte position;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.message_activity_message_set;
    }

    @Override
    protected void findView() {
        setTitle("消息设置");
    }

    @Override
    protected void initData() {
        getUserInfo();
        action = new MessageSetAction(stateModel, bindToLifecycle(), this);
        action.getMessageSet(userId, token);
        // The normal state is set right after the request is sent, not in loadSuccess.
        setNormalState();
    }

    @Override
    protected void setListener() {
        binding.switch1Iv.setOnCheckedChangeListener(this);
        binding.switch2Iv.setOnCheckedChangeListener(this);
        binding.switch3Iv.setOnCheckedChangeListener(this);
        binding.switch4Iv.setOnCheckedChangeListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        action = null;
        type = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadSuccess() {
        if (action.getMessageSetResult().data != null){
            // setChecked fires OnCheckedChangeListener whenever the state changes, so the
            // listeners are removed first; otherwise each server value would send a modifySet
            // request.
            binding.switch1Iv.setOnCheckedChangeListener(null);
            binding.switch2Iv.setOnCheckedChangeListener(null);
            binding.switch3Iv.setOnCheckedChangeListener(null);
            binding.switch4Iv.setOnCheckedChangeListener(null);
            // A stored value of 1 means on; any other value leaves the switch off.
            binding.switch1Iv.setChecked(1 == action.getMessageSetResult().data.cmt);
            binding.switch2Iv.setChecked(1 == action.getMessageSetResult().data.vote);
            binding.switch3Iv.setChecked(1 == action.getMessageSetResult().data.follow);
            binding.switch4Iv.setChecked(1 == action.getMessageSetResult().data.reward);
            // Listeners are reattached only after all four switches are set, so later user toggles
            // are reported again.
            binding.switch1Iv.setOnCheckedChangeListener(this);
            binding.switch2Iv.setOnCheckedChangeListener(this);
            binding.switch3Iv.setOnCheckedChangeListener(this);
            binding.switch4Iv.setOnCheckedChangeListener(this);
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
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The default branch covers switch4_iv; setListener binds only these four switches to this
        // listener.
        switch (buttonView.getId()){
            case R.id.switch1_iv:
                type = "cmt";
                position = 1;
                break;
            case R.id.switch2_iv:
                type = "vote";
                position = 2;
                break;
            case R.id.switch3_iv:
                type = "follow";
                position = 3;
                break;
            default:
                type = "reward";
                position = 4;
                break;
        }
        // A checked switch sends 1 and an unchecked one sends 0. For example, turning votes off
        // sends ("vote", 0).
        action.modifySet(userId, token, type, isChecked ? 1 : 0);
    }

    @Override
    public void modifySetFail(String msg) {
        // The revert inverts the switch's current state rather than restoring a saved value, so it
        // undoes exactly one toggle.
        toast(msg);
        // Revert the switch without triggering another modify request
        switch (position) {
            case 1:
                binding.switch1Iv.setOnCheckedChangeListener(null);
                binding.switch1Iv.setChecked(!binding.switch1Iv.isChecked());
                binding.switch1Iv.setOnCheckedChangeListener(MessageSetActivity.this);
                break;
            case 2:
                binding.switch2Iv.setOnCheckedChangeListener(null);
                binding.switch2Iv.setChecked(!binding.switch2Iv.isChecked());
                binding.switch2Iv.setOnCheckedChangeListener(MessageSetActivity.this);
                break;
            case 3:
                binding.switch3Iv.setOnCheckedChangeListener(null);
                binding.switch3Iv.setChecked(!binding.switch3Iv.isChecked());
                binding.switch3Iv.setOnCheckedChangeListener(MessageSetActivity.this);
                break;
            default:
                binding.switch4Iv.setOnCheckedChangeListener(null);
                binding.switch4Iv.setChecked(!binding.switch4Iv.isChecked());
                binding.switch4Iv.setOnCheckedChangeListener(MessageSetActivity.this);
                break;
        }
    }

    /**
     * No action is needed on success, because the switch already shows the user's choice.
     */
    @Override
    public void modifySetSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the login screen returns, the user info is reread; the settings are not requested
        // again here.
        if (Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
        }
    }
}
