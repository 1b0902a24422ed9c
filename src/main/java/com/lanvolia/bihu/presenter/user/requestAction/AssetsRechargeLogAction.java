/*
 * Fetches one indexed recharge log result for a user and token as a WithdrawBackVo, holds the
 * latest successful one in an observable field, and reports through the base load callback.
 * Progress is set before the request, and errors are passed to showBindThrowable with false rather
 * than disappearBindThrowable.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.assets.AssetsInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.WithdrawBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class AssetsRechargeLogAction extends BaseRequestAction {
    /**
     * Each successful fetch replaces the held value; it is null until the first response with res
     * 1.
     */
    private ObservableField<WithdrawBackVo> rechargeResult = new ObservableField<>();

    public AssetsRechargeLogAction(StateModel stateModel, LifecycleTransformer bindLifecycle, BaseLoadResultCallback callback) {
        super(stateModel, bindLifecycle, callback);
    }

    private void setRechargeResult(WithdrawBackVo rechargeResult) {
        this.rechargeResult.set(rechargeResult);
    }

    public WithdrawBackVo getRechargeResult() {
        return rechargeResult.get();
    }

    /**
     * index is passed to the interaction's getRechargeLog unchanged; the state returns to normal
     * on every outcome.
     */
    public void getRechargeLog(String userId, String token, int index) {
        setStateProgress();
        new AssetsInteraction().getRechargeLog(userId, token, index).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<WithdrawBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        showBindThrowable(e, false);
                    }

                    @Override
                    public void onNext(WithdrawBackVo withdrawBackVo) {
                        setStateNormal();
                        // res 1 stores the response and then calls loadSuccess;
                        // Constants.NEED_LOGIN_FLAG calls login; any other code, for example 0,
                        // calls loadFail with the server's resMsg.
                        if (1 == withdrawBackVo.res) {
                            setRechargeResult(withdrawBackVo);
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == withdrawBackVo.res) {
                            callback.login();
                        } else {
                            callback.loadFail(withdrawBackVo.resMsg);
                        }
                    }
                });
    }
}
