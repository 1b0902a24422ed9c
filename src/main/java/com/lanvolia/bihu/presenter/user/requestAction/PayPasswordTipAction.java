/*
 * Requests a code through CodeInteraction for the account given by user id and token, passes the
 * given type on unchanged, and reports the outcome without keeping the reply.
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

public class PayPasswordTipAction extends BaseRequestAction{


    public PayPasswordTipAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, BaseLoadResultCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    /**
     * Progress is set before the call and reset in both handlers. A reply with res 1 calls
     * loadSuccess, the login flag calls login, and any other code calls loadFail with resMsg. The
     * caller therefore learns only the outcome and gets no data from the reply.
     */
    public void getCode(String userId, String token, String type){
        setStateProgress();

        CodeInteraction codeInteraction = new CodeInteraction();
        codeInteraction.getCodeByAccount(userId,token,type).compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {

            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e,true);
            }

            @Override
            public void onNext(BaseResponseResult baseResponseResult) {
                setStateNormal();
                if(1 == baseResponseResult.res){
                    callback.loadSuccess();
                }else if(Constants.NEED_LOGIN_FLAG == baseResponseResult.res){
                    callback.login();
                }else {
                    callback.loadFail(baseResponseResult.resMsg);
                }
            }
        });
    }
}
