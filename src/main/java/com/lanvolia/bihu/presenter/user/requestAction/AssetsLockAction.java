/*
 * Sends a lock request for a given amount of a user's assets, showing progress while it runs and
 * reporting the result code to the base load callback; the response body is not stored.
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

public class AssetsLockAction extends BaseRequestAction {
    public AssetsLockAction(StateModel stateModel, LifecycleTransformer bindLifecycle, BaseLoadResultCallback callback) {
        super(stateModel, bindLifecycle, callback);
    }

    /**
     * lockNumber is a long passed through unchanged, with no range or sign check here. Errors
     * reset the state and go to disappearBindThrowable with true.
     */
    public void lockAssets(String userId, String token, long lockNumber) {
        setStateProgress();
        new AssetsInteraction().lockAssets(userId, token, lockNumber).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        setStateNormal();
                        // Success is res 1, the need-login code triggers login, and any other code
                        // reaches loadFail with resMsg.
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
