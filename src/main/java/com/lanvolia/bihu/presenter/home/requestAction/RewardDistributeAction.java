/*
 * Loads the list of rewards the user has received and keeps the last successful response in an
 * ObservableField, read through getRewardResult after loadSuccess. The class extends the raw
 * BaseRequestAction and uses only loadSuccess and loadFail of its callback.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.rewardDistribute.RewardDistributeInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.home.RewardBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class RewardDistributeAction extends BaseRequestAction {

    /**
     * Replaced only by a response with res 1, so errors and other codes keep the previous list.
     */
    private ObservableField<RewardBackVo> rewardResult = new ObservableField<>();

    public RewardDistributeAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, BaseLoadResultCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    private void setRewardResult(RewardBackVo result) {
        rewardResult.set(result);
    }

    public RewardBackVo getRewardResult() {
        return rewardResult.get();
    }

    /**
     * 获赏列表
     * @param userId 用户ID
     * @param token 用户token
     */
    public void getRewards(String userId, String token){
        RewardDistributeInteraction rewardDistributeInteraction = new RewardDistributeInteraction();
        rewardDistributeInteraction.getRewards(userId, token)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<RewardBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // Both a transport error (as e.toString()) and any res other than 1 (as
                        // resMsg) end in loadFail, so the callback cannot tell them apart by
                        // method.
                        callback.loadFail(e.toString());
                    }

                    @Override
                    public void onNext(RewardBackVo o) {
                        setStateNormal();
                        if (1 == o.res) {
                            // Stored before loadSuccess so the callback reads the new list.
                            setRewardResult(o);
                            callback.loadSuccess();
                        } else {
                            callback.loadFail(o.resMsg);
                        }
                    }
                });
    }


}
