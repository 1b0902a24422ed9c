/*
 * Binds a phone number to a user in two calls: getCode requests a code for userId and phone, and
 * telBanding submits userId, phone and code. Each call builds a new TelInteraction, composes its
 * observable with bindLifecycle(), and calls setStateNormal() first in either handler; neither
 * sets a progress state beforehand. Responses branch on res: 1 is success,
 * Constants.NEED_LOGIN_FLAG calls login(), and anything else passes resMsg to the matching failure
 * method. No response data is kept, and the class does not enforce that getCode runs before
 * telBanding.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.TelInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.CodeBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 手机绑定
 */

public class TelAction extends BaseRequestAction<TelAction.TelCallback> {

    /**
     * Binding outcomes have their own methods while the code request uses the inherited
     * loadSuccess and loadFail, so a screen can tell the two steps apart.
     */
    public interface TelCallback extends BaseLoadResultCallback {
        void telBandingSuccess();
        void telBandingFail(String result);
    }

    public TelAction(StateModel stateModel, LifecycleTransformer transformer, TelCallback callback) {
        super(stateModel, transformer, callback);
    }

    private ObservableField<CodeBackVo> codeResult = new ObservableField<>();

    /**
     * phone is sent as given together with userId; no format check happens here.
     */
    public void getCode(String userId, String phone) {

        TelInteraction telInteraction = new TelInteraction();

        telInteraction.getCode(userId, phone)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<CodeBackVo>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   disappearBindThrowable(throwable, true);
                               }

                               @Override
                               public void onNext(CodeBackVo codeBackVo) {
                                   setStateNormal();
                                   // A res of 1 only confirms the request; the CodeBackVo itself
                                   // is not stored anywhere.
                                   if (1 == codeBackVo.res) {
                                        callback.loadSuccess();
                                   } else if (Constants.NEED_LOGIN_FLAG == codeBackVo.res) {
                                       callback.login();
                                   } else {
                                       callback.loadFail(codeBackVo.resMsg);
                                   }
                               }
                           }
                );
    }

    private ObservableField<BaseResponseResult> telBandingResult = new ObservableField<>();

    /**
     * code is forwarded unchanged and the class keeps no record of which phone a code was
     * requested for, so pairing the phone with its code is the caller's job.
     */
    public void telBanding(String userId, String phone, String code) {

        TelInteraction telInteraction = new TelInteraction();

        telInteraction.telBanding(userId, phone, code)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   disappearBindThrowable(throwable, true);
                               }

                               @Override
                               public void onNext(BaseResponseResult baseResponseResult) {
                                   setStateNormal();
                                   // 1 reports telBandingSuccess, Constants.NEED_LOGIN_FLAG calls
                                   // login(), and any other code sends resMsg to telBandingFail.
                                   if (1 == baseResponseResult.res) {
                                        callback.telBandingSuccess();
                                   } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                                       callback.login();
                                   } else {
                                       callback.telBandingFail(baseResponseResult.resMsg);
                                   }
                               }
                           }
                );
    }

}
