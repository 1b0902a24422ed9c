/*
 * Requests a recharge address for a user and token, keeps the latest successful BaseDataVo
 * response in an observable field, and maps its result code onto the base load callback. The
 * progress state is set before the call and reset to normal on every response or error.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.assets.AssetsInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseDataVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class AssetsRechargeAction extends BaseRequestAction {
    /**
     * Null until a response with res 1 arrives; responses with any other code leave it unchanged.
     */
    private ObservableField<BaseDataVo> rechargeResult = new ObservableField<>();

    public AssetsRechargeAction(StateModel stateModel, LifecycleTransformer bindLifecycle, BaseLoadResultCallback callback) {
        super(stateModel, bindLifecycle, callback);
    }

    private void setRechargeResult(BaseDataVo rechargeResult) {
        this.rechargeResult.set(rechargeResult);
    }

    public BaseDataVo getRechargeResult() {
        return rechargeResult.get();
    }

    public void getRechargeAddress(String userId, String token) {
        setStateProgress();
        new AssetsInteraction().getRechargeAddress(userId, token).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseDataVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // Errors only reset the state and go to disappearBindThrowable with true;
                        // onError calls no callback method directly.
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseDataVo baseDataVo) {
                        setStateNormal();
                        // res 1 stores the response before loadSuccess, so the getter is ready
                        // inside that callback; Constants.NEED_LOGIN_FLAG goes to login; other
                        // codes go to loadFail with resMsg.
                        if (1 == baseDataVo.res) {
                            setRechargeResult(baseDataVo);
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
