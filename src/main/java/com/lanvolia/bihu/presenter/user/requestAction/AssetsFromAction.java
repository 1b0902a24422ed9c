/*
 * Loads reward data for a user and token through AssetsInteraction.getAssetsReward, keeps the
 * latest successful AssetsFromBackVo in an observable field, and signals the outcome through the
 * base load callback. Progress is set before the request and set back to normal when either a
 * response or an error arrives.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.assets.AssetsInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.AssetsFromBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class AssetsFromAction extends BaseRequestAction {
    /**
     * Null until a response with res 1 arrives; later failures do not clear it.
     */
    private ObservableField<AssetsFromBackVo> assetsFromResult = new ObservableField<>();

    public AssetsFromAction(StateModel stateModel, LifecycleTransformer bindLifecycle, BaseLoadResultCallback callback) {
        super(stateModel, bindLifecycle, callback);
    }

    private void setAssetsFromResult(AssetsFromBackVo assetsFromResult) {
        this.assetsFromResult.set(assetsFromResult);
    }

    public AssetsFromBackVo getAssetsFromResult() {
        return assetsFromResult.get();
    }

    public void getAssetsFrom(String userId, String token) {
        setStateProgress();
        new AssetsInteraction().getAssetsReward(userId, token).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<AssetsFromBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                        // Unlike the other actions here, the error path also hands the raw
                        // throwable to loadException after disappearBindThrowable, so the callback
                        // learns of transport failures directly.
                        callback.loadException(e);
                    }

                    @Override
                    public void onNext(AssetsFromBackVo assetsFromBackVo) {
                        setStateNormal();
                        // res 1 stores the response before calling loadSuccess, so the getter
                        // already returns the new value inside that callback;
                        // Constants.NEED_LOGIN_FLAG calls login; other codes call loadFail with
                        // resMsg.
                        if (1 == assetsFromBackVo.res) {
                            setAssetsFromResult(assetsFromBackVo);
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == assetsFromBackVo.res) {
                            callback.login();
                        } else {
                            callback.loadFail(assetsFromBackVo.resMsg);
                        }
                    }
                });
    }
}
