/*
 * Checks an account identifier, either a phone number or an email, and keeps the server's answer.
 * checkAccount picks one of two BandingInteraction requests and binds it to the lifecycle. It then
 * maps the response code to the generic load callbacks: 1 stores the result and calls loadSuccess,
 * NEED_LOGIN_FLAG calls login, and anything else passes resMsg to loadFail.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.banding.BandingInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * Extends BaseRequestAction without a type argument, so only BaseLoadResultCallback methods are
 * called on callback.
 */
public class BandingCheckAction extends BaseRequestAction {

    public BandingCheckAction(StateModel state, LifecycleTransformer transformer, BaseLoadResultCallback callback) {
        super(state, transformer, callback);
    }

    /**
     * Null until a check succeeds; later failures leave the last successful answer in place.
     */
    private ObservableField<BaseResponseResult> checkResult = new ObservableField<>();

    private void setCheckResult(BaseResponseResult checkResult) {
        this.checkResult.set(checkResult);
    }

    public BaseResponseResult getCheckResult() {
        return checkResult.get();
    }

    /**
     * An email that TextUtils.isEmpty reports as null or empty selects the phone check with tel.
     * Any other email is checked on its own and tel is ignored. For example, email "" with tel set
     * sends checkTel, while a non-empty email sends checkEmail even when tel is also set.
     */
    public void checkAccount(String ucode, String utoken, String email, String tel) {
        if (TextUtils.isEmpty(email)) {//tel
            new BandingInteraction().checkTel(ucode, utoken, tel).compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // A thrown error resets the state and is shown through
                            // disappearBindThrowable; it never reaches loadFail.
                            setStateNormal();
                            disappearBindThrowable(e, true);
                        }

                        @Override
                        public void onNext(BaseResponseResult response) {
                            if (1 == response.res) {
                                setCheckResult(response);
                                callback.loadSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                                callback.login();
                            } else {
                                callback.loadFail(response.resMsg);
                            }
                        }
                    });
        } else { //email
            new BandingInteraction().checkEmail(ucode, utoken, email).compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            disappearBindThrowable(e, true);
                        }

                        @Override
                        public void onNext(BaseResponseResult response) {
                            if (1 == response.res) {
                                setCheckResult(response);
                                callback.loadSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                                callback.login();
                            } else {
                                callback.loadFail(response.resMsg);
                            }
                        }
                    });
        }
    }
}
