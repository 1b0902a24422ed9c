/*
 * Loads withdrawal records page by page and cancels a single withdrawal, both through
 * AssetsInteraction with the lifecycle binding from the base class. The log result is kept in an
 * ObservableField that getWithdrawResult exposes after loadSuccess. Cancel outcomes are reported
 * through the two extra hooks on WithdrawCallback.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.assets.AssetsInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.user.WithdrawBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class WithdrawAction extends BaseRequestAction<WithdrawAction.WithdrawCallback> {

    /**
     * Holds only the latest successful page; each successful getWithdrawLog overwrites it instead
     * of appending.
     */
    private ObservableField<WithdrawBackVo> withdrawResult = new ObservableField<>();

    public WithdrawAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, WithdrawCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    private void setWithdrawResult(WithdrawBackVo result) {
        withdrawResult.set(result);
    }

    public WithdrawBackVo getWithdrawResult() {
        return withdrawResult.get();
    }

    /**
     * currentPage is passed straight to the interaction. This request has no NEED_LOGIN_FLAG
     * branch, so every non-1 res, including that flag, goes to loadFail with resMsg.
     */
    public void getWithdrawLog(String uid, String token, int currentPage) {
        setStateProgress();
        new AssetsInteraction()
                .getWithdrawLog(uid, token, currentPage)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<WithdrawBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // Errors on the log request go to showBindThrowable with false, while the
                        // other requests here use disappearBindThrowable with true.
                        showBindThrowable(e, false);
                    }

                    @Override
                    public void onNext(WithdrawBackVo o) {
                        setStateNormal();
                        if (1 == o.res) {
                            setWithdrawResult(o);
                            callback.loadSuccess();
                        } else {
                            callback.loadFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * id identifies the withdrawal to cancel. Nothing is stored, so callers react only through
     * cancelWihdrawSuccess or canceWithdrawFail.
     */
    public void cancelWithdraw(String uid, String token, String id) {
            new AssetsInteraction()
                    .cancelWithdraw(uid, token, id)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<BaseResponseResult>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            disappearBindThrowable(e, true);
                        }

                        @Override
                        public void onNext(BaseResponseResult o) {
                            setStateNormal();
                            // 1: success, 110000: token no longer valid
                            if (1 == o.res){
                                callback.cancelWihdrawSuccess();
                            }else if (Constants.NEED_LOGIN_FLAG == o.res){
                                callback.login();
                            }else{
                                callback.canceWithdrawFail(o.resMsg);
                            }
                        }
                    });
    }

    /**
     * The hook names keep their spelling as declared; implementers must match them exactly.
     */
    public interface WithdrawCallback extends BaseLoadResultCallback {
        void cancelWihdrawSuccess();

        void canceWithdrawFail(String msg);
    }
}
