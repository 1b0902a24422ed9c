/*
 * Fetches the user-centre profile for a user id and login token through UserInteraction and keeps
 * the latest successful response for the screen to read. getUserInfo composes the request with
 * bindLifecycle(), calls setStateNormal() first in either handler, and stores the response before
 * calling loadSuccess when res is 1, so getUserResult() is current by the time the callback runs.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.userInfo.UserInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.UserCenterBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 个人中心基本信息
 */

public class UserAction extends BaseRequestAction {

    /**
     * Uses the base callback type, so only loadSuccess, loadFail and login are called.
     */
    public UserAction(StateModel stateModel, LifecycleTransformer transformer, BaseLoadResultCallback callback) {
        super(stateModel, transformer, callback);
    }

    /**
     * null until the first successful fetch; a failed fetch keeps the previous value.
     */
    private ObservableField<UserCenterBackVo> userResult = new ObservableField<>();

    private void setUserResult(UserCenterBackVo result) {
        userResult.set(result);
    }

    public UserCenterBackVo getUserResult() {
        return userResult.get();
    }

    /**
     * No setStateProgress() call precedes this request.
     */
    public void getUserInfo(String userId, String loginToken) {

        UserInteraction userInteraction = new UserInteraction();

        userInteraction.getUserCenterInfo(userId, loginToken)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<UserCenterBackVo>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   disappearBindThrowable(throwable, true);
                               }

                               @Override
                               public void onNext(UserCenterBackVo userCenterBackVo) {
                                   setStateNormal();
                                   // Stored before loadSuccess so the callback can read
                                   // getUserResult(); Constants.NEED_LOGIN_FLAG routes to login(),
                                   // and any other code sends resMsg to loadFail.
                                   if (1 == userCenterBackVo.res) {
                                       setUserResult(userCenterBackVo);
                                       callback.loadSuccess();
                                   } else if (Constants.NEED_LOGIN_FLAG == userCenterBackVo.res) {
                                       callback.login();
                                   } else {
                                       callback.loadFail(userCenterBackVo.resMsg);
                                   }
                               }
                           }
                );
    }

}
