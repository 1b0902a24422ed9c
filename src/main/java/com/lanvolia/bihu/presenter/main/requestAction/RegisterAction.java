/*
 * Checks a phone number and registers an account by phone, reporting each outcome to a
 * RegisterCallback. Each call builds its interaction, ties the observable to the lifecycle through
 * the base class and subscribes to it. Both the error handler and the next handler first call
 * setStateNormal, and errors then go to disappearBindThrowable. A response code of 1 means
 * success: the response is stored in its ObservableField before the callback fires, and any other
 * code passes resMsg to the failure callback. The phone check reports through the inherited
 * loadSuccess and loadFail, while registration uses the register-specific methods.
 */
package com.lanvolia.bihu.presenter.main.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.check.CheckInteraction;
import com.lanvolia.bihu.interaction.main.register.RegisterInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.CodeBackVo;
import com.lanvolia.bihu.vo.main.RegisterBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class RegisterAction extends BaseRequestAction<RegisterAction.RegisterCallback> {
    /**
     * Last successful phone-check response. It is null before the first success and keeps its
     * value when a later check fails.
     */
    private ObservableField<BaseResponseResult> checkResult = new ObservableField<>();
    private ObservableField<CodeBackVo> getCodeResult = new ObservableField<>();
    private ObservableField<RegisterBackVo> registerResult = new ObservableField<>();

    /**
     * register reports through registerSuccess and regisrerFail, while check uses the inherited
     * load methods.
     */
    public interface RegisterCallback extends BaseLoadResultCallback {
        void registerSuccess();

        void regisrerFail(String msg);

        void registerException(Throwable e);
    }

    public RegisterAction(StateModel stateModel, LifecycleTransformer l, RegisterCallback callback) {
        super(stateModel, l, callback);
    }

    //--------------------------------------------------------------------------------
    // --------------------------------校验手机号Action-------------------------------
    //--------------------------------------------------------------------------------
    private void setCheckResult(BaseResponseResult checkResult) {
        this.checkResult.set(checkResult);
    }

    public BaseResponseResult getCheckResult() {
        return this.checkResult.get();
    }

    /**
     * Switches the state to progress before sending, so the setStateNormal call in either handler
     * ends that progress state.
     */
    public void check(String tel) {
        setStateProgress();
        CheckInteraction interaction = new CheckInteraction();
        interaction.checkByTel(tel)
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
                            // Set before loadSuccess so the callback can read the stored value
                            // with getCheckResult.
                            setCheckResult(response);
                            callback.loadSuccess();
                        } else {
                            callback.loadFail(response.resMsg);
                        }
                    }
                });
    }

    private void setRegisterResult(RegisterBackVo registerResult) {
        this.registerResult.set(registerResult);
    }

    public RegisterBackVo getRegisterResult() {
        return this.registerResult.get();
    }

    /**
     * Unlike check, this does not set the progress state first. There is no login-required branch,
     * so every code other than 1 goes to regisrerFail.
     */
    public void register(String tel, String code, String inviteCode) {
        RegisterInteraction interaction = new RegisterInteraction();
        interaction.registerByTel(tel, code, inviteCode)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<RegisterBackVo>() {
                    @Override
                    public void onError(Throwable t) {
                        setStateNormal();
                        disappearBindThrowable(t,true);
                    }

                    @Override
                    public void onNext(RegisterBackVo response) {
                        setStateNormal();
                        if (1 == response.res) {
                            // Stored first so registerSuccess can fetch the new registration data
                            // from getRegisterResult.
                            setRegisterResult(response);
                            callback.registerSuccess();
                        } else {
                            callback.regisrerFail(response.resMsg);
                        }
                    }
                });
    }

}
