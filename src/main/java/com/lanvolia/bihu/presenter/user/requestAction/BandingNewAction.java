/*
 * Requests a verification code for the new phone number or email address being bound. getCode uses
 * isTel to pick the phone or the email endpoint of CodeInteraction, passing the same userId,
 * token, type and account to either. Both branches handle replies the same way: the state goes
 * back to normal, res 1 goes to loadSuccess, NEED_LOGIN_FLAG goes to login, and other codes go to
 * loadFail with resMsg. No result is stored, so the only outcome the screen sees is which callback
 * fires.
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
 * 个人中心-手机号修改/邮箱修改-更换
 */
public class BandingNewAction extends BaseRequestAction {

    public BandingNewAction(StateModel stateModel, LifecycleTransformer lifecycle,
                            BaseLoadResultCallback callback) {
        super(stateModel, lifecycle, callback);
    }

    /**
     * When isTel is true the request goes to getCodeByNewTel, otherwise to getCodeByNewEmail. For
     * example, isTel false with an address in account uses the email endpoint; type and account
     * are passed unchanged.
     */
    public void getCode(String userId, String token, String type, String account,
                        boolean isTel) {
        setStateProgress();

        // Both branches subscribe with identical handler bodies, so any change to result handling
        // has to be made in both.
        if (isTel) {
            new CodeInteraction().getCodeByNewTel(userId, token, type, account)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            // Errors end the progress state and go to disappearBindThrowable with
                            // true; the callback is not called directly here.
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
            new CodeInteraction().getCodeByNewEmail(userId, token, type, account)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            // Same error path as the phone branch, so phone and email failures
                            // look alike to the screen.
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
        }
    }
}
