/*
 * Fetches a user's message set and reward data for the main screen and reports the outcome to a
 * MainCallback. Each public request method builds a fresh interaction, ties its observable to the
 * lifecycle through the base class's bindLifecycle, and subscribes with a BaseResponseAction. Both
 * handlers of each subscription first reset the shared state model with setStateNormal, and the
 * next handler then branches on the response code. A code of 1 counts as success: the body is
 * stored in an ObservableField before the success callback fires, so the callback can read it from
 * the matching getter.
 */
package com.lanvolia.bihu.presenter.main.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.rewardDistribute.RewardDistributeInteraction;
import com.lanvolia.bihu.interaction.message.message.MessageInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.home.RewardGetBackVo;
import com.lanvolia.bihu.vo.message.MessageBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class MainAction extends BaseRequestAction<MainAction.MainCallback> {
    /**
     * Holds the last successful message response. It is null until the first success, and a later
     * failure does not clear it.
     */
    private ObservableField<MessageBackVo> action = new ObservableField<>();

    /**
     * Adds reward-specific outcomes to the load callbacks inherited from BaseLoadResultCallback,
     * which getMessages reports through.
     */
    public interface MainCallback extends BaseLoadResultCallback {
        void getRewardSuccess();
        void getRewardFail(String msg);
    }

    public MainAction(StateModel stateModel, LifecycleTransformer l, MainCallback callback) {
        super(stateModel, l, callback);
    }

    private void setResult(MessageBackVo action) {
        this.action.set(action);
    }

    public MessageBackVo getResult() {
        return this.action.get();
    }

    /**
     * Does not switch the state to progress before sending, yet both handlers still call
     * setStateNormal when the request ends.
     */
    public void getMessages(String userId, String token) {
        MessageInteraction interaction = new MessageInteraction();
        interaction.getMessageSet(userId, token)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<MessageBackVo>() {
                    @Override
                    public void onError(Throwable t) {
                        // Errors here only reset the state and are not passed to
                        // disappearBindThrowable, unlike the handler in getReward.
                        setStateNormal();
                    }

                    @Override
                    public void onNext(MessageBackVo response) {
                        setStateNormal();
                        // Any code other than 1 reports resMsg through loadFail and leaves the
                        // stored result unchanged.
                        if (1 == response.res) {
                            setResult(response);
                            callback.loadSuccess();
                        } else {
                            callback.loadFail(response.resMsg);
                        }
                    }
                });
    }

    //--------------------------------------------------------------------------------
    // --------------------------------获取资产Action-------------------------------
    //--------------------------------------------------------------------------------
    private ObservableField<RewardGetBackVo> rewardResult = new ObservableField<>();

    private void setRewardResult(RewardGetBackVo rewardResult) {
        this.rewardResult.set(rewardResult);
    }

    public RewardGetBackVo getRewardResult() {
        return this.rewardResult.get();
    }

    /**
     * Follows the same flow as getMessages, but reports through getRewardSuccess and getRewardFail
     * and keeps its own stored result.
     */
    public void getReward(String userId, String token) {
        RewardDistributeInteraction interaction = new RewardDistributeInteraction();
        interaction.getReward(userId, token)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<RewardGetBackVo>() {
                    @Override
                    public void onError(Throwable t) {
                        setStateNormal();
                        // Passes the throwable to the base class with the flag set to true, after
                        // the state has been reset.
                        disappearBindThrowable(t, true);
                    }

                    @Override
                    public void onNext(RewardGetBackVo response) {
                        setStateNormal();
                        if (1 == response.res) {
                            // Stored before getRewardSuccess runs, so the callback can already
                            // read the new value through getRewardResult.
                            setRewardResult(response);
                            callback.getRewardSuccess();
                        } else {
                            callback.getRewardFail(response.resMsg);
                        }
                    }
                });
    }
}
