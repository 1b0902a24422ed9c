/*
 * Loads the list of rewards a user has received and marks those messages read. getRewards calls
 * MessageInteraction.getRewardMessages and caches a successful page in rewardsResult. setAllRead
 * sends setAllReaded and reports only its outcome. Both subscribe a BaseResponseAction under the
 * base class's lifecycle binding and map the server's res code onto the ReceiveRewardCallback: 1
 * means success, Constants.NEED_LOGIN_FLAG calls login(), and any other value goes to a fail
 * method with resMsg.
 */
package com.lanvolia.bihu.presenter.message.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.message.message.MessageInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.message.RewardMessageBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ReceiveRewardAction extends BaseRequestAction<ReceiveRewardAction.ReceiveRewardCallback> {

    /**
     * Holds null until a page comes back with res 1, and each later success replaces it.
     */
    private ObservableField<RewardMessageBackVo> rewardsResult;

    public ReceiveRewardAction(StateModel viewModel, LifecycleTransformer lifecycle, ReceiveRewardCallback callback) {
        super(viewModel, lifecycle, callback);
        rewardsResult = new ObservableField<>();
    }

    // ****************************** data **************************** //
    // **************************************************************************** //
    // data
    public void setRewardsResult(RewardMessageBackVo result) {
        // This setter is public, so code outside the class can replace the cached page directly.
        // Setting the ObservableField notifies its data-binding observers either way.
        rewardsResult.set(result);
    }

    public RewardMessageBackVo getRewardsResult() {
        // Returns the stored response object for the callback owner to read after loadSuccess.
        return rewardsResult.get();
    }

    // ****************************** action **************************** //
    // **************************************************************************** //
    // get Reward list
    public void getRewards(String userId, String version, int page) {
        MessageInteraction messageInteraction = new MessageInteraction();
        messageInteraction
                .getRewardMessages(userId, version, page)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<RewardMessageBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // Load errors use showBindThrowable with false, while setAllRead uses
                        // disappearBindThrowable with true.
                        showBindThrowable(e, false);
                    }

                    @Override
                    public void onNext(RewardMessageBackVo backVo) {
                        // The page is stored before loadSuccess so the callback can read it
                        // straight away. NEED_LOGIN_FLAG calls login() and keeps the previous
                        // page. Any other code forwards resMsg to loadFail.
                        if (1 == backVo.res) {
                            setRewardsResult(backVo);
                            callback.loadSuccess();
                            return;
                        }
                        if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                            callback.login();
                            return;
                        }
                        callback.loadFail(backVo.resMsg);
                    }
                });
    }

    // set message read
    public void setAllRead(String userId, String version, String type) {
        // Progress is set before the request. Both handlers restore normal state before calling
        // back, and type is passed unchanged to setAllReaded.
        setStateProgress();
        MessageInteraction messageInteraction = new MessageInteraction();
        messageInteraction
                .setAllReaded(userId, version, type)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult backVo) {
                        setStateNormal();
                        // Success fires setAllReadedSuccess only. rewardsResult keeps its loaded
                        // read flags until the next successful getRewards.
                        if (1 == backVo.res) {
                            callback.setAllReadedSuccess();
                            return;
                        }
                        if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                            callback.login();
                            return;
                        }
                        callback.setAllReadedFail(backVo.resMsg);
                    }
                });
    }

    // ****************************** callback **************************** //
    // **************************************************************************** //
    public interface ReceiveRewardCallback extends BaseLoadResultCallback{
        void setAllReadedSuccess();
        void setAllReadedFail(String errorMsg);
    }
}
