/*
 * Sends the user's introduction text through IntroduceInteraction and reports the outcome to a
 * BaseLoadResultCallback; nothing from the reply is kept.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.introduce.IntroduceInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

public class IntroduceAction extends BaseRequestAction {

    public IntroduceAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, BaseLoadResultCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    /**
     * No progress state is set first, yet both handlers reset it to normal. A network failure goes
     * to disappearBindThrowable with true. A reply is sorted by res: 1 calls loadSuccess, the
     * login flag calls login, and anything else calls loadFail with resMsg.
     */
    public void introduce(String userId, String token, String introduce) {
        IntroduceInteraction introduceInteraction = new IntroduceInteraction();
        introduceInteraction.introduce(userId, token, introduce).compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {

            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable( e,true);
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
