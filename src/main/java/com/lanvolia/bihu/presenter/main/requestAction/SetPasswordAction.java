/*
 * Registers an account by email with a password, sets a password, and changes a forgotten
 * password, reporting outcomes to a SetPasswordCallback. Each method builds its interaction, ties
 * the observable to the lifecycle through the base class and subscribes to it. Both handlers reset
 * the state with setStateNormal, and errors then go to disappearBindThrowable. A response code of
 * 1 means success, Constants.NEED_LOGIN_FLAG sends the two password requests to the inherited
 * login callback, and any other code passes resMsg to a failure callback. Only the registration
 * response is kept, in an ObservableField written before loadSuccess runs.
 */
package com.lanvolia.bihu.presenter.main.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.password.PasswordInteraction;
import com.lanvolia.bihu.interaction.main.register.RegisterInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.RegisterBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class SetPasswordAction extends BaseRequestAction<SetPasswordAction.SetPasswordCallback>{
    /**
     * Last successful email registration. It is null before the first success and unchanged by a
     * failed attempt.
     */
    private ObservableField<RegisterBackVo> registerResult = new ObservableField<>();

    /**
     * setSuccess and setFail belong to setPassword, and modifySuccess and modifyFail to
     * modifyPassword. register reports through the inherited loadSuccess and loadFail.
     */
    public interface SetPasswordCallback extends BaseLoadResultCallback {
        void setSuccess();

        void setFail(String msg);

        void modifySuccess();

        void modifyFail(String msg);
    }

    public SetPasswordAction(StateModel stateModel, LifecycleTransformer l, SetPasswordCallback callback) {
        super(stateModel, l, callback);
    }

    //--------------------------------------------------------------------------------
    // --------------------------------邮箱注册Action-------------------------------
    //--------------------------------------------------------------------------------
    private void setRegisterResult(RegisterBackVo registerResult) {
        this.registerResult.set(registerResult);
    }

    public RegisterBackVo getRegisterResult() {
        return this.registerResult.get();
    }

    public void register(String email, String code, String inviteCode, String password) {
        // Sends the email, code, invite code and password through registerByEmail, and sets no
        // progress state first.
        RegisterInteraction interaction = new RegisterInteraction();
        interaction.registerByEmail(email, code, inviteCode, password)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<RegisterBackVo>() {
                    @Override
                    public void onError(Throwable t) {
                        setStateNormal();
                        disappearBindThrowable(t, true);
                    }

                    @Override
                    public void onNext(RegisterBackVo response) {
                        setStateNormal();
                        // There is no login-required branch here, so a NEED_LOGIN_FLAG code also
                        // ends in loadFail with its resMsg.
                        if (1 == response.res) {
                            // Stored before loadSuccess so the callback can read the new
                            // registration through getRegisterResult.
                            setRegisterResult(response);
                            callback.loadSuccess();
                        } else {
                            callback.loadFail(response.resMsg);
                        }
                    }
                });
    }
    //--------------------------------------------------------------------------------
    // --------------------------------设置密码Action-------------------------------
    //--------------------------------------------------------------------------------
    public void setPassword(String userId, String token, String password) {
        // Uses PasswordInteraction.setPassword with userId, token and password, sets no progress
        // state first, and stores nothing on success.
        PasswordInteraction interaction = new PasswordInteraction();
        interaction.setPassword(userId, token, password)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable t) {
                        setStateNormal();
                        disappearBindThrowable(t, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult response) {
                        setStateNormal();
                        if (1 == response.res) {
                            callback.setSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.setFail(response.resMsg);
                        }
                    }
                });
    }

    //--------------------------------------------------------------------------------
    // --------------------------------忘记密码修改Action-------------------------------
    //--------------------------------------------------------------------------------
    public void modifyPassword(String userId, String token, String password) {
        // Only this request in the class switches to the progress state before sending, and
        // setStateNormal in either handler ends it.
        setStateProgress();
        PasswordInteraction interaction = new PasswordInteraction();
        // Calls forgetModifyPassword rather than setPassword with the same three arguments, so the
        // two password methods differ only in the interaction call and in which callbacks they
        // report to.
        interaction.forgetModifyPassword(userId, token, password)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable t) {
                        setStateNormal();
                        disappearBindThrowable(t, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult response) {
                        setStateNormal();
                        if (1 == response.res) {
                            callback.modifySuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.modifyFail(response.resMsg);
                        }
                    }
                });
    }
}
