/*
 * Sends a new name for the user through ModifyInfosInteraction and reports the outcome to a
 * BaseLoadResultCallback; the reply is not kept.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.modifyInfos.ModifyInfosInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ModifyInfosAction extends BaseRequestAction {

    public ModifyInfosAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, BaseLoadResultCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    /**
     * No progress state is set before the call, though both handlers reset it to normal. A reply
     * with res 1 calls loadSuccess, the login flag calls login, and any other code calls loadFail
     * with resMsg. A network failure goes to disappearBindThrowable with true.
     */
    public void modify(String userId, String token, String name) {
        ModifyInfosInteraction modifyInfosInteraction = new ModifyInfosInteraction();
        modifyInfosInteraction.modify(userId, token, name).compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {

            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e,true);
            }

            @Override
            public void onNext(BaseResponseResult baseResponseResult) {
                setStateNormal();
                if (1 == baseResponseResult.res) {
                    callback.loadSuccess();
                } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                    callback.login();
                } else {
                    callback.loadFail(baseResponseResult.resMsg);
                }
            }
        });
    }


}
