/*
 * Handles the final step of changing the bound phone number or email: requesting a code for the
 * new account, then submitting the change. getCode and modifyAccount both branch on isTel and use
 * separate interactions for phone and email. Each sets the state to progress first and back to
 * normal first on every reply or error. getCode reports through the base loadSuccess, login and
 * loadFail, while modifyAccount reports through modifySuccess and modifyFail, so the screen can
 * tell the two results apart. The code is not kept here and must be passed back as checkCode.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.code.CodeInteraction;
import com.lanvolia.bihu.interaction.user.email.EmailInteraction;
import com.lanvolia.bihu.interaction.user.tel.TelInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 个人中心-手机号修改/邮箱修改-验证新账号并修改
 */
public class CheckNewAccountAction extends BaseRequestAction<CheckNewAccountAction.CheckNewAccountCallback> {

    /**
     * Adds modifySuccess and modifyFail so that the result of modifyAccount does not share
     * loadSuccess and loadFail with getCode.
     */
    public interface CheckNewAccountCallback extends BaseLoadResultCallback {
        void modifySuccess();

        void modifyFail(String message);
    }

    public CheckNewAccountAction(StateModel stateModel, LifecycleTransformer lifecycle,
                                 CheckNewAccountCallback callback) {
        super(stateModel, lifecycle, callback);
    }

    /**
     * isTel true uses getCodeByNewTel and false uses getCodeByNewEmail, with type and account
     * passed unchanged. Res 1 gives loadSuccess, NEED_LOGIN_FLAG gives login, and other codes give
     * loadFail with resMsg.
     */
    public void getCode(String userId, String token, String type, String account,
                        boolean isTel) {
        setStateProgress();

        // The two branches share identical handler bodies, so result handling must be changed in
        // both.
        if (isTel) {
            new CodeInteraction().getCodeByNewTel(userId, token, type, account)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            // Errors end the progress state and go to disappearBindThrowable;
                            // loadSuccess and loadFail are not called directly.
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

    /**
     * account and checkCode go to TelInteraction.modifyTel when isTel is true and to
     * EmailInteraction.modifyEmail otherwise. In both cases res 1 calls modifySuccess,
     * NEED_LOGIN_FLAG calls login, and other codes pass resMsg to modifyFail.
     */
    public void modifyAccount(String userId, String token, String account, String checkCode,
                              boolean isTel) {
        setStateProgress();

        if (isTel) {
            //修改手机号
            new TelInteraction().modifyTel(userId, token, account, checkCode)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            // Errors end the progress state and go to disappearBindThrowable.
                            // Neither modifySuccess nor modifyFail is called, so the screen must
                            // not wait on them after a network failure.
                            disappearBindThrowable(e,true);
                        }

                        @Override
                        public void onNext(BaseResponseResult result) {
                            setStateNormal();
                            if (1 == result.res) {
                                callback.modifySuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == result.res) {
                                callback.login();
                            } else {
                                callback.modifyFail(result.resMsg);
                            }
                        }
                    });
        } else {
            //修改邮箱
            new EmailInteraction().modifyEmail(userId, token, account, checkCode)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            // Same error path as the phone branch, so a failed email change
                            // reaches the screen the same way as a failed phone change.
                            disappearBindThrowable(e, true);
                        }

                        @Override
                        public void onNext(BaseResponseResult result) {
                            setStateNormal();
                            if (1 == result.res) {
                                callback.modifySuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == result.res) {
                                callback.login();
                            } else {
                                callback.modifyFail(result.resMsg);
                            }
                        }
                    });
        }
    }
}
