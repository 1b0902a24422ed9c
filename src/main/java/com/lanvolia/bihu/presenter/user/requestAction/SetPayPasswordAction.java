/*
 * Submits a pay password together with a sign code for a user and login token through
 * PasswordInteraction, and reports the outcome through the plain BaseLoadResultCallback without
 * keeping any response data. setStateProgress() runs before the request, setStateNormal() runs
 * first in either handler, and the handler then branches on the res code.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.password.PasswordInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 设置支付密码
 */

public class SetPayPasswordAction extends BaseRequestAction {

    /**
     * Takes the base callback type, so only loadSuccess, loadFail and login are called on it.
     */
    public SetPayPasswordAction(StateModel stateModel, LifecycleTransformer transformer, BaseLoadResultCallback callback) {
        super(stateModel, transformer, callback);
    }

    /**
     * All four strings are forwarded unchanged; nothing here checks the password or sign code, so
     * any format rule has to be applied by the caller.
     */
    public void setPayPassword(String userId, String loginToken, String signCode, String payPassword) {
        setStateProgress();

        PasswordInteraction passwordInteraction = new PasswordInteraction();

        passwordInteraction.setPayPassword(userId, loginToken, signCode, payPassword)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   // Stream errors are handed to disappearBindThrowable rather
                                   // than to the callback directly.
                                   disappearBindThrowable(throwable, true);
                               }

                               @Override
                               public void onNext(BaseResponseResult baseResponseResult) {
                                   setStateNormal();
                                   // res 1 means success, Constants.NEED_LOGIN_FLAG sends the user
                                   // to login(), and every other code forwards the server's resMsg
                                   // to loadFail.
                                   if (1 == baseResponseResult.res) {
                                       callback.loadSuccess();
                                   } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                                       callback.login();
                                   } else {
                                       callback.loadFail(baseResponseResult.resMsg);
                                   }
                               }
                           }
                );
    }

}
