/*
 * Sends a login with a telephone, an email and a key to LoginPasswordInteraction. It can also
 * request a code by telephone or email with the purpose "login". An accepted login (res 1) is
 * stored as an IdAndTokenBackVo, readable through getLoginResult after loadSuccess, and other
 * answers go to loadFail with resMsg. Code requests report through getCodeSuccess/getCodeFail, and
 * stream errors in every request go to disappearBindThrowable.
 */
package com.lanvolia.bihu.presenter.main.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.code.CodeInteraction;
import com.lanvolia.bihu.interaction.main.loginPassword.LoginPasswordInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.IdAndTokenBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * login password
 */
public class LoginPasswordAction extends BaseRequestAction<LoginPasswordAction.LoginPasswordCallback> {

    public LoginPasswordAction(StateModel s, LifecycleTransformer l, LoginPasswordCallback c) {
        super(s, l, c);
    }

    /**
     * Adds a separate pair for code requests so the same listener can tell them from login
     * results.
     */
    public interface LoginPasswordCallback extends BaseLoadResultCallback {
        void getCodeSuccess();
        void getCodeFail(String m);
    }

    /**
     * Null until a login succeeds; a rejected login leaves the earlier value in place.
     */
    private ObservableField<IdAndTokenBackVo> loginResult = new ObservableField<>();

    private void setLoginResult(IdAndTokenBackVo r){
        this.loginResult.set(r);
    }

    public IdAndTokenBackVo getLoginResult() {
        return this.loginResult.get();
    }

    /**
     * login password
     * @param tel tel
     * @param email email
     * @param key password
     */
    public void login(String tel, String email, String key) {
        // This method does not choose between tel and email; both go as given to
        // LoginPasswordInteraction.login.
        new LoginPasswordInteraction().login(tel, email, key).compose(LoginPasswordAction.this.bindLifecycle()).subscribe(new BaseResponseAction<IdAndTokenBackVo>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e, true);
            }

            @Override
            public void onNext(IdAndTokenBackVo o) {
                setStateNormal();
                // The result is stored before loadSuccess so the listener can read it through
                // getLoginResult within that callback.
                if (1 == o.res) {
                    setLoginResult(o);
                    callback.loadSuccess();
                } else {
                    callback.loadFail(o.resMsg);
                }
            }
        });
    }

    public void getCode(String account, boolean isTel) {
        // isTel chooses the channel: true sends account to getCodeByTel, false to getCodeByEmail,
        // each with the purpose "login" and the same handling of the reply. Unlike
        // ForgetAction.getCode, no progress state is set here before the request.
        if(isTel){
            new CodeInteraction().getCodeByTel(account, "login", "").compose(LoginPasswordAction.this.bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
                @Override
                public void onError(Throwable e) {
                    setStateNormal();
                    disappearBindThrowable(e, true);
                }

                @Override
                public void onNext(BaseResponseResult o) {
                    setStateNormal();
                    if (1 == o.res) {
                        callback.getCodeSuccess();
                    } else {
                        callback.getCodeFail(o.resMsg);
                    }
                }
            });
        }else{
            new CodeInteraction().getCodeByEmail(account, "login", "").compose(LoginPasswordAction.this.bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
                @Override
                public void onError(Throwable e) {
                    setStateNormal();
                    disappearBindThrowable(e, true);
                }

                @Override
                public void onNext(BaseResponseResult o) {
                    setStateNormal();
                    if (1 == o.res) {
                        callback.getCodeSuccess();
                    } else {
                        callback.getCodeFail(o.resMsg);
                    }
                }
            });
        }
    }
}
