/*
 * Changes the account password through PasswordInteraction, shows progress during the call and
 * keeps a successful reply in modifyResult for the caller.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.password.PasswordInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ModifyPasswordAction extends BaseRequestAction {

    /**
     * Set only when res is 1, so a non-null value means a change was accepted at least once.
     * Failed replies leave it as it was.
     */
    private ObservableField<BaseResponseResult> modifyResult = new ObservableField<BaseResponseResult>();

    private void setModifyResult(BaseResponseResult modifyResult) {
        this.modifyResult.set(modifyResult);
    }

    public BaseResponseResult getModifyResult() {
        return modifyResult.get();
    }

    public ModifyPasswordAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer,BaseLoadResultCallback callback) {
        super(stateModel, lifecycleTransformer,callback);
    }

    /**
     * Both passwords are passed on unchanged. Progress is set before the call and reset in each
     * handler, so the progress state ends when the request ends, whether it succeeds or fails.
     */
    public void modifyPassword(String userId, String token, String oldPwd, String newPwd) {
        setStateProgress();
        PasswordInteraction passwordInteraction = new PasswordInteraction();
        passwordInteraction.modifyPassword(userId, token, oldPwd, newPwd).compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {

            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e,true);
            }

            @Override
            public void onNext(BaseResponseResult baseResponseResult) {
                setStateNormal();
                if (1 == baseResponseResult.res) {
                    // Stored before loadSuccess, so getModifyResult returns this reply inside the
                    // callback. A login-expired res calls login instead, and any other failure
                    // calls loadFail with resMsg.
                    setModifyResult(baseResponseResult);
                    callback.loadSuccess();
                } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                    callback.login();
                } else {
                    callback.loadFail(baseResponseResult.resMsg);
                }
            }
        });
    }

}
