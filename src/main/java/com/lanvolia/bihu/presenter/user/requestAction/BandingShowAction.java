/*
 * Requests a verification code from the endpoints for the old phone number or old email, as the
 * check before changing either one. getCode sends only userId and token and uses isTel to choose
 * getCodeByOldTel or getCodeByOldEmail. In both branches the state goes back to normal first on
 * any outcome. Res 1 maps to loadSuccess, NEED_LOGIN_FLAG to login, and other codes to loadFail
 * with resMsg. Nothing is stored.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.code.CodeInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 个人中心-手机号修改/邮箱修改-验证
 */
public class BandingShowAction extends BaseRequestAction {

    public BandingShowAction(StateModel stateModel, LifecycleTransformer lifecycle,
                             BaseLoadResultCallback callback) {
        super(stateModel, lifecycle, callback);
    }

    /**
     * Unlike the variants for a new account, no type or account is sent; the request carries only
     * userId and token.
     */
    public void getCode(String userId, String token, boolean isTel) {
        setStateProgress();

        // The two branches differ only in the endpoint they call, and their handler bodies must be
        // kept in step.
        if (isTel) {
            new CodeInteraction().getCodeByOldTel(userId, token)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            // Errors end the progress state and go to disappearBindThrowable with
                            // true, without a direct callback call.
                            disappearBindThrowable(e, true);
                        }

                        @Override
                        public void onNext(BaseResponseResult backVo) {
                            setStateNormal();
                            if (1 == backVo.res) {
                                callback.loadSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                                callback.login();
                            } else {
                                callback.loadFail(backVo.resMsg);
                            }
                        }
                    });
        } else {
            new CodeInteraction().getCodeByOldEmail(userId, token)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            disappearBindThrowable(e, true);
                        }

                        @Override
                        public void onNext(BaseResponseResult backVo) {
                            // Only the callback that fires tells the screen the result; the reply
                            // body is not kept.
                            setStateNormal();
                            if (1 == backVo.res) {
                                callback.loadSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                                callback.login();
                            } else {
                                callback.loadFail(backVo.resMsg);
                            }
                        }
                    });
        }
    }
}
