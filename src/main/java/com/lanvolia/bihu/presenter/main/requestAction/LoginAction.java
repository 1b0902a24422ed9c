/*
 * Requests a code by telephone with the purpose "login", and sends a telephone and key to
 * LoginInteraction.login. A login answer with res 1 is kept as an IdAndTokenBackVo for
 * getLoginResult. Code requests report through getCodeSuccess/getCodeFail and login through
 * loadSuccess/loadFail. Stream errors from either request go to disappearBindThrowable.
 */
package com.lanvolia.bihu.presenter.main.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.code.CodeInteraction;
import com.lanvolia.bihu.interaction.main.login.LoginInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.IdAndTokenBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class LoginAction extends BaseRequestAction<LoginAction.LoginCallback> {

    public LoginAction(StateModel s, LifecycleTransformer l, LoginCallback c) {
        super(s, l, c);
    }

    /**
     * A separate pair for code requests lets one listener tell them from login outcomes.
     */
    public interface LoginCallback extends BaseLoadResultCallback {
        void getCodeSuccess();
        void getCodeFail(String m);
    }

    /**
     * 根据tel获取验证码
     * @param tel tel
     */
    public void getCode(String tel) {
        // Neither request in this class switches the state to progress, but each resets it on
        // every outcome.
        new CodeInteraction().getCodeByTel(tel, "login", "").compose(LoginAction.this.bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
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

    // login
    private ObservableField<IdAndTokenBackVo> loginResult = new ObservableField<>();

    private void setLoginResult(IdAndTokenBackVo r){
        this.loginResult.set(r);
    }

    public IdAndTokenBackVo getLoginResult() {
        return this.loginResult.get();
    }

    /**
     * login
     * @param tel tel
     * @param key code
     */
    public void login(String tel, String key) {
        new LoginInteraction().login(tel, key).compose(LoginAction.this.bindLifecycle()).subscribe(new BaseResponseAction<IdAndTokenBackVo>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e, true);
            }

            @Override
            public void onNext(IdAndTokenBackVo o) {
                setStateNormal();
                // For example, res 1 stores the IdAndTokenBackVo and then calls loadSuccess, so
                // getLoginResult is ready inside that callback. res 0 calls loadFail(resMsg) and
                // keeps any earlier result.
                if (1 == o.res) {
                    setLoginResult(o);
                    callback.loadSuccess();
                } else {
                    callback.loadFail(o.resMsg);
                }
            }
        });
    }
}
