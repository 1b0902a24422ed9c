/*
 * Loads the user's real-name verification state for the first step and keeps the last successful
 * reply. getAuthticateState subscribes to AuthenticateStateInteraction. A reply with res 1 is
 * stored before loadSuccess fires, NEED_LOGIN_FLAG leads to login, and other codes go to loadFail
 * with resMsg. On error it sets the state to normal, calls showBindThrowable with false, and then
 * also passes the throwable to loadException, so the callback hears of failures through its own
 * method as well.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.authenticateState.AuthenticateStateInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.AuthenticateStateBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 个人中心-实名认证-步骤一
 */
public class AuthenticateStateAction extends BaseRequestAction {

    /**
     * Null until the first reply with res 1; later failures leave the stored value unchanged.
     */
    private ObservableField<AuthenticateStateBackVo> authenticateStateResult = new ObservableField<>();

    public AuthenticateStateAction(StateModel stateModel, LifecycleTransformer lifecycle,
                                   BaseLoadResultCallback callback) {
        super(stateModel, lifecycle, callback);
    }

    private void setAuthenticateStateResult(AuthenticateStateBackVo authenticateStateResult) {
        this.authenticateStateResult.set(authenticateStateResult);
    }

    public AuthenticateStateBackVo getAuthenticateStateResult() {
        return authenticateStateResult.get();
    }

    public void getAuthticateState(String userId, String token) {
        new AuthenticateStateInteraction().getAuthenticateState(userId, token)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<AuthenticateStateBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        showBindThrowable(e, false);
                        // This runs after showBindThrowable, so the callback gets the same
                        // throwable that was just handed to the base class.
                        callback.loadException(e);
                    }

                    @Override
                    public void onNext(AuthenticateStateBackVo backVo) {
                        setStateNormal();
                        if(1 == backVo.res){
                            // Stored before loadSuccess so that the callback can read
                            // getAuthenticateStateResult straight away.
                            setAuthenticateStateResult(backVo);
                            callback.loadSuccess();
                        }else if(Constants.NEED_LOGIN_FLAG == backVo.res){
                            callback.login();
                        }else{
                            callback.loadFail(backVo.resMsg);
                        }
                    }
                });
    }
}
