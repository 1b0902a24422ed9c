/*
 * Shows the user's real-name verification status fetched from the server. initData loads the
 * stored credentials and asks AuthenticateStateAction for the state. The action reports back
 * through the BaseLoadResultCallback methods, and loadSuccess reads the result the action holds to
 * fill the views by status code. In the rejected state the confirm button is shown, and its click
 * opens the identity entry screen. A login result re-reads credentials and repeats the request.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAuthenticateStateBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.AuthenticateStateAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;

public class AuthenticateStateActivity extends BaseActivity<UserActivityAuthenticateStateBinding> implements BaseLoadResultCallback {
    /**
     * Created in initData and reused by onActivityResult, so the reload there relies on initData
     * having already run.
     */
    private AuthenticateStateAction action;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_authenticate_state;
    }

    @Override
    protected void findView() {
        setTitle("实名信息");

    }

    @Override
    protected void initData() {
        // Called before the request so that userId and token hold the stored login passed just
        // below.
        getUserInfo();

        // The action keeps its last result, which loadSuccess reads back through
        // getAuthenticateStateResult.
        action = new AuthenticateStateAction(stateModel, bindToLifecycle(), this);
        action.getAuthticateState(userId, token);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.confirm_tv == v.getId()) {
            openWithAnimation(AuthenticateIdentifyActivity.class, AnimationType.RIGHT_IN);
        }
    }

    @Override
    public void loadSuccess() {
        //1：已通过，6：审核中，9：驳回
        switch (Integer.valueOf(action.getAuthenticateStateResult().data.status)) {
            case 1:
                // Approved: the detail panel is hidden, the success state view is shown, and the
                // tip text carries the name and the ID number.
                binding.contentLl.setVisibility(View.GONE);
                setState(StateType.AUTHENTICATE_SUCCESS);
                binding.tipTv.setText("您的实名认证 " + action.getAuthenticateStateResult().data.name + " " + action.getAuthenticateStateResult().data.idNumber + " 已通过");
                break;
            case 6:
                binding.stateTv.setText("审核中");
                binding.nameTv.setText(action.getAuthenticateStateResult().data.name);
                binding.identifyTv.setText(action.getAuthenticateStateResult().data.idNumber);
                binding.stateTv.setBackgroundResource(R.drawable.background_orange_round);
                // Under review the confirm button is hidden, so nothing can be resubmitted from
                // here.
                binding.confirmTv.setVisibility(View.GONE);
                break;
            case 9:
                binding.stateTv.setText("驳回");
                binding.nameTv.setText(action.getAuthenticateStateResult().data.name);
                binding.identifyTv.setText(action.getAuthenticateStateResult().data.idNumber);
                // Rejected: the server's msg goes into the hint, and the confirm button is made
                // visible so the user can enter identity details again.
                binding.hintTv.setText(action.getAuthenticateStateResult().data.msg);
                binding.stateTv.setBackgroundResource(R.drawable.background_red_round);

                binding.confirmTv.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void loadException(Throwable e) {
        // On an exception the detail panel is hidden, so its unfilled fields are not shown.
        binding.contentLl.setVisibility(View.GONE);
    }

    @Override
    public void login() {
        // The reload after login is handled by the LOGIN_RESULT_CODE branch in onActivityResult.
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 17 reloads user info and then fetches the verification state again.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
            action.getAuthticateState(userId, token);
        }
    }
}
