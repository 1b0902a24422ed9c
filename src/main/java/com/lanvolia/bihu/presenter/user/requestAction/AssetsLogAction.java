/*
 * Handles two requests about unlock records: an indexed fetch of AssetsUnlockBackVo entries and
 * the cancellation of one record by its logId. The fetched result is kept in an observable field,
 * while cancellation only reports its outcome, and the two requests use different callback hooks.
 * Their error handling differs: the fetch sets no progress state and passes errors to
 * showBindThrowable with false, while cancellation sets progress and passes errors to
 * disappearBindThrowable with true.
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
import com.lanvolia.bihu.vo.user.AssetsUnlockBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class AssetsLogAction extends BaseRequestAction<AssetsLogAction.AssetsLogCallback> {
    /**
     * Holds the last result returned with res 1; each new successful fetch replaces it rather than
     * adding to it.
     */
    private ObservableField<AssetsUnlockBackVo> assetsUnlockResult = new ObservableField<>();

    public AssetsLogAction(StateModel stateModel, LifecycleTransformer bindLifecycle, AssetsLogCallback callback) {
        super(stateModel, bindLifecycle, callback);
    }

    private void setAssetsUnlockResult(AssetsUnlockBackVo assetsUnlockResult) {
        this.assetsUnlockResult.set(assetsUnlockResult);
    }

    public AssetsUnlockBackVo getAssetsUnlockResult() {
        return assetsUnlockResult.get();
    }

    /**
     * index goes to getAssetsUnlock unchanged; the state is reset to normal on every outcome even
     * though this method never sets progress.
     */
    public void getAssetsLog(String userId, String token, int index) {
        new AssetsInteraction().getAssetsUnlock(userId, token, index).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<AssetsUnlockBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        showBindThrowable(e, false);
                    }

                    @Override
                    public void onNext(AssetsUnlockBackVo assetsUnlockBackVo) {
                        setStateNormal();
                        if (1 == assetsUnlockBackVo.res) {
                            setAssetsUnlockResult(assetsUnlockBackVo);
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == assetsUnlockBackVo.res) {
                            callback.login();
                        } else {
                            callback.loadFail(assetsUnlockBackVo.resMsg);
                        }
                    }
                });
    }

    /**
     * Adds cancellation hooks on top of the base load callback; fetch results still go through
     * loadSuccess, loadFail and login.
     */
    public interface AssetsLogCallback extends BaseLoadResultCallback {
        void cancelUnlockSuccess();

        void cancelUnlockFail(String msg);
    }

    /**
     * Cancels the record named by logId: res 1 calls cancelUnlockSuccess,
     * Constants.NEED_LOGIN_FLAG calls login, and any other code calls cancelUnlockFail with
     * resMsg. The stored fetch result is left untouched here.
     */
    public void cancelUnlockAssets(String userId, String token, String logId) {
        setStateProgress();
        new AssetsInteraction().cancelUnlockAssets(userId, token, logId).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        setStateNormal();
                        if (1 == baseResponseResult.res) {
                            callback.cancelUnlockSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                            callback.login();
                        } else {
                            callback.cancelUnlockFail(baseResponseResult.resMsg);
                        }
                    }
                });
    }
}
