/*
 * Submits a new address with a remark for a user and token, showing progress while the request
 * runs, and maps the server's result code onto the base load callback. Nothing from the response
 * is kept; only res and resMsg are read.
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

public class AssetsAddAddressAction extends BaseRequestAction {
    public AssetsAddAddressAction(StateModel stateModel, LifecycleTransformer bindLifecycle, BaseLoadResultCallback callback) {
        super(stateModel, bindLifecycle, callback);
    }

    /**
     * remark and address are forwarded to the interaction as given; no check for null or empty
     * values happens here.
     */
    public void addAddress(String userId, String token, String remark, String address) {
        setStateProgress();
        new AssetsInteraction().addAddress(userId, token, remark, address).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        setStateNormal();
                        // res 1 calls loadSuccess, Constants.NEED_LOGIN_FLAG calls login, and any
                        // other code calls loadFail with the server's message.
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
