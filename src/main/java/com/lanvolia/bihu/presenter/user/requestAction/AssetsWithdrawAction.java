/*
 * Fetches a user's withdrawal information and keeps the last successful reply for the screen to
 * read. getWithdrawInfo sets the shared state to progress and subscribes to the AssetsInteraction
 * request. On every reply or error it first sets the state back to normal. A reply with res 1 is
 * stored in infoResult before loadSuccess fires, so a caller reading getInfoResult inside
 * loadSuccess already sees the new value.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.assets.AssetsInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.AssetsWithdrawBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 个人中心-获取提现信息表
 */
public class AssetsWithdrawAction extends BaseRequestAction {

    /**
     * Holds the last reply whose res was 1. It stays null until such a reply arrives, and later
     * failed replies leave the previous value in place.
     */
    private ObservableField<AssetsWithdrawBackVo> infoResult = new ObservableField<>();

    public AssetsWithdrawAction(StateModel stateModel, LifecycleTransformer lifecycle,
                                BaseLoadResultCallback callback) {
        super(stateModel, lifecycle, callback);
    }

    private void setInfoResult(AssetsWithdrawBackVo infoResult) {
        this.infoResult.set(infoResult);
    }

    public AssetsWithdrawBackVo getInfoResult() {
        return infoResult.get();
    }

    /**
     * Result codes are handled in this order: 1 stores the reply and calls loadSuccess,
     * Constants.NEED_LOGIN_FLAG calls login, and any other code passes resMsg to loadFail.
     */
    public void getWithdrawInfo(String userId, String token) {
        setStateProgress();

        new AssetsInteraction().getWithdrawInfo(userId, token)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<AssetsWithdrawBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // Errors end the progress state and go to disappearBindThrowable with
                        // true; the callback is not called directly on this path.
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(AssetsWithdrawBackVo backVo) {
                        setStateNormal();
                        if (1 == backVo.res) {
                            setInfoResult(backVo);
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                            callback.login();
                        } else {
                            callback.loadFail(backVo.resMsg);
                        }
                    }
                });
    }
}
