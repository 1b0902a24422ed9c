/*
 * Fetches one indexed assets state log result as a LogBackVo, holding the latest successful one in
 * an observable field for callers to read after loadSuccess. It sets progress before the request
 * and resets to normal on any outcome, and errors go to showBindThrowable with false.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.assets.AssetsInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.LogBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class AssetsStateLogAction extends BaseRequestAction {
    /**
     * Null until a response with res 1 arrives; each later success replaces it and failures leave
     * it as it was.
     */
    private ObservableField<LogBackVo> assetsStateResult = new ObservableField<>();

    public AssetsStateLogAction(StateModel stateModel, LifecycleTransformer bindLifecycle, BaseLoadResultCallback callback) {
        super(stateModel, bindLifecycle, callback);
    }

    private void setAssetsStateResult(LogBackVo assetsStateResult) {
        this.assetsStateResult.set(assetsStateResult);
    }

    public LogBackVo getAssetsStateResult() {
        return assetsStateResult.get();
    }

    /**
     * Shares its name with AssetsAction.getAssetsState, but it calls the interaction's indexed
     * getAssetsState rather than getAssetsActionState.
     */
    public void getAssetsState(String userId, String token, int index) {
        setStateProgress();
        new AssetsInteraction().getAssetsState(userId, token, index).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<LogBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        showBindThrowable(e, false);
                    }

                    @Override
                    public void onNext(LogBackVo logBackVo) {
                        setStateNormal();
                        // res 1 stores and calls loadSuccess, the need-login code calls login, and
                        // anything else calls loadFail with resMsg.
                        if (1 == logBackVo.res) {
                            setAssetsStateResult(logBackVo);
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == logBackVo.res) {
                            callback.login();
                        } else {
                            callback.loadFail(logBackVo.resMsg);
                        }
                    }
                });
    }
}
