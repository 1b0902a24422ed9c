/*
 * Sends an unlock request for a given amount of a user's assets, showing progress while it runs
 * and mapping the result code onto the base load callback; nothing from the response is stored.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.assets.AssetsInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

public class AssetsUnlockAction extends BaseRequestAction {
    public AssetsUnlockAction(StateModel stateModel, LifecycleTransformer bindLifecycle, BaseLoadResultCallback callback) {
        super(stateModel, bindLifecycle, callback);
    }

    /**
     * unlockNumber is forwarded as given, with no range check here. Errors reset the state and go
     * to disappearBindThrowable with true.
     */
    public void unlockAssets(String userId, String token, long unlockNumber) {
        setStateProgress();
        new AssetsInteraction().unlockAssets(userId, token, unlockNumber).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult baseDataVo) {
                        setStateNormal();
                        // res 1 calls loadSuccess, Constants.NEED_LOGIN_FLAG calls login, and any
                        // other code calls loadFail with resMsg.
                        if (1 == baseDataVo.res) {
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == baseDataVo.res) {
                            callback.login();
                        } else {
                            callback.loadFail(baseDataVo.resMsg);
                        }
                    }
                });
    }
}
