/*
 * Runs three independent requests for one user and token: the full assets data, the pay password
 * state and the assets action state. Each successful response is stored in its own observable
 * field, so one request never overwrites another's result. Each request composes with the base
 * class's lifecycle binding, resets the shared state to normal when a response or error arrives,
 * and reports through its own callbacks in AssetsCallback. Callers read the stored values through
 * the getters after the matching success callback.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.main.password.PasswordInteraction;
import com.lanvolia.bihu.interaction.user.assets.AssetsInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.AssetsAllBackVo;
import com.lanvolia.bihu.vo.user.AssetsStateBackVo;
import com.lanvolia.bihu.vo.user.PayPasswordStateBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class AssetsAction extends BaseRequestAction<AssetsAction.AssetsCallback> {
    /**
     * Each of these three fields starts null and is set only when its own request returns res 1; a
     * failed or need-login response leaves the last stored value unchanged.
     */
    private ObservableField<AssetsAllBackVo> assetsAllResult = new ObservableField<>();
    private ObservableField<PayPasswordStateBackVo> payPasswordStateResult = new ObservableField<>();
    private ObservableField<AssetsStateBackVo> assetsActionResult = new ObservableField<>();

    public AssetsAction(StateModel stateModel, LifecycleTransformer bindLifecycle, AssetsCallback callback) {
        super(stateModel, bindLifecycle, callback);
    }

    private void setAssetsAllResult(AssetsAllBackVo assetsAllResult) {
        this.assetsAllResult.set(assetsAllResult);
    }

    public AssetsAllBackVo getAssetsAllResult() {
        return assetsAllResult.get();
    }

    /**
     * Unlike the other two requests, this one does not set the progress state before subscribing,
     * yet it still sets normal on completion. onError calls no callback method directly.
     */
    public void getAssetsAll(String userId, String token) {
        new AssetsInteraction().getAssetsAll(userId, token).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<AssetsAllBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(AssetsAllBackVo assetsAllBackVo) {
                        // Resetting the state before branching means every callback below runs
                        // with the state already normal.
                        setStateNormal();
                        // Three outcomes: res 1 stores the response and calls loadSuccess, res
                        // equal to Constants.NEED_LOGIN_FLAG calls login, and any other code, for
                        // example 0, calls loadFail with resMsg.
                        if (1 == assetsAllBackVo.res) {
                            setAssetsAllResult(assetsAllBackVo);
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == assetsAllBackVo.res) {
                            callback.login();
                        } else {
                            callback.loadFail(assetsAllBackVo.resMsg);
                        }
                    }
                });
    }

    private void setPayPasswordStateResult(PayPasswordStateBackVo payPasswordStateResult) {
        this.payPasswordStateResult.set(payPasswordStateResult);
    }

    public PayPasswordStateBackVo getPayPasswordStateResult() {
        return payPasswordStateResult.get();
    }

    public void getPayPasswordState(String userId, String token) {
        setStateProgress();
        new PasswordInteraction().getPayPasswordState(userId, token).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<PayPasswordStateBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(PayPasswordStateBackVo payPasswordStateBackVo) {
                        setStateNormal();
                        // This request has no need-login branch, so a response carrying
                        // Constants.NEED_LOGIN_FLAG is reported through getPaySetFail, not login.
                        if (1 == payPasswordStateBackVo.res) {
                            setPayPasswordStateResult(payPasswordStateBackVo);
                            callback.getPaySetSuccess();
                        } else {
                            callback.getPaySetFail(payPasswordStateBackVo.resMsg);
                        }
                    }
                });
    }

    /**
     * Adds separate success and failure hooks for the pay password and assets state requests;
     * getAssetsAll still uses loadSuccess, loadFail and login from the base interface.
     */
    public interface AssetsCallback extends BaseLoadResultCallback {
        void getPaySetSuccess();

        void getPaySetFail(String msg);

        void getAssetsStateSuccess();

        void getAssetsStateFail(String msg);
    }

    private void setAssetsActionResult(AssetsStateBackVo assetsActionResult) {
        this.assetsActionResult.set(assetsActionResult);
    }

    public AssetsStateBackVo getAssetsActionResult() {
        return assetsActionResult.get();
    }

    /**
     * Calls getAssetsActionState on the interaction: res 1 stores the result and calls
     * getAssetsStateSuccess, the need-login code calls login, and anything else goes to
     * getAssetsStateFail with resMsg.
     */
    public void getAssetsState(String userId, String token) {
        setStateProgress();
        new AssetsInteraction().getAssetsActionState(userId, token).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<AssetsStateBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(AssetsStateBackVo assetsStateBackVo) {
                        setStateNormal();
                        if (1 == assetsStateBackVo.res) {
                            setAssetsActionResult(assetsStateBackVo);
                            callback.getAssetsStateSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == assetsStateBackVo.res) {
                            callback.login();
                        } else {
                            callback.getAssetsStateFail(assetsStateBackVo.resMsg);
                        }
                    }
                });

    }
}
