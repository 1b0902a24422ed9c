/*
 * Drives another user's profile: focusing on and cancelling focus on otherId, loading their info,
 * loading a page of their abstracts, and marking an abstract as good. Each method builds the
 * interaction it needs, composes the observable with bindLifecycle(), and subscribes an anonymous
 * BaseResponseAction that branches on res: 1 for success, Constants.NEED_LOGIN_FLAG for login(),
 * and anything else passes resMsg to a failure method. User info and abstracts are stored in
 * separate ObservableFields before their success callbacks run, so the screen reads them through
 * getUserInfoResult() and getAbstractResult(); the other three requests keep no data. Stream
 * errors go to disappearBindThrowable, except for abstracts, which use showBindThrowable.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.abstracts.AbstractInteraction;
import com.lanvolia.bihu.interaction.home.goodAndBad.GoodAndBadInteraction;
import com.lanvolia.bihu.interaction.user.fans.FansInteraction;
import com.lanvolia.bihu.interaction.user.userInfo.UserInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.AbstractBackVo;
import com.lanvolia.bihu.vo.user.UserInfoBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 用户个人信息
 */

public class UserInfoAction extends BaseRequestAction<UserInfoAction.UserInfoCallback> {

    /**
     * Each request has its own success and failure methods except focusOther, which reports
     * through the inherited loadSuccess and loadFail; the failure methods receive the server's
     * resMsg.
     */
    public interface UserInfoCallback extends BaseLoadResultCallback {
        void getUserInfoSuccess();
        void getUserInfoFail(String result);
        void getUserInfoException(Throwable throwable);
        void getAbstractSuccess();
        void getAbstractFail(String code);
        void goodSuccess();
        void goodFail(String code);
        void cancelFocusSuccess();
        void cancelFocusFail(String code);
    }

    public UserInfoAction(StateModel stateModel, LifecycleTransformer transformer, UserInfoCallback callback) {
        super(stateModel, transformer, callback);
    }

    /**
     * Calls setStateProgress() first; within this class only this method calls loadSuccess and
     * loadFail, so the callback can treat those two as focus results.
     */
    public void focusOther(String userId, String token, String otherId) {
        setStateProgress();
        FansInteraction fansInteraction = new FansInteraction();

        fansInteraction.focusPeople(userId, token, otherId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   disappearBindThrowable(throwable, true);
                               }

                               @Override
                               public void onNext(BaseResponseResult baseResponseResult) {
                                   setStateNormal();
                                   // 1 calls loadSuccess, Constants.NEED_LOGIN_FLAG calls login(),
                                   // and other codes forward resMsg to loadFail.
                                   if (1 == baseResponseResult.res) {
                                       callback.loadSuccess();
                                   } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                                       callback.login();
                                   } else {
                                       callback.loadFail(baseResponseResult.resMsg);
                                   }
                               }
                           }
                );
    }

    /**
     * Same flow as focusOther but against cancelFocusPeople, reporting through cancelFocusSuccess
     * and cancelFocusFail.
     */
    public void cancelFocus(String userId, String token, String otherId) {

        setStateProgress();
        FansInteraction fansInteraction = new FansInteraction();

        fansInteraction.cancelFocusPeople(userId, token, otherId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   disappearBindThrowable(throwable, true);
                               }

                               @Override
                               public void onNext(BaseResponseResult baseResponseResult) {
                                   setStateNormal();
                                   if (1 == baseResponseResult.res) {
                                        callback.cancelFocusSuccess();
                                   } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                                       callback.login();
                                   } else {
                                       callback.cancelFocusFail(baseResponseResult.resMsg);
                                   }
                               }
                           }
                );

    }

    /**
     * Profile of otherId as requested by userId; null until getUserInfo succeeds and kept across
     * later failures.
     */
    private ObservableField<UserInfoBackVo> userInfoResult = new ObservableField<>();

    private void setUserInfoResult(UserInfoBackVo result) {
        userInfoResult.set(result);
    }

    public UserInfoBackVo getUserInfoResult() {
        return userInfoResult.get();
    }

    /**
     * No setStateProgress() runs before this request, and onNext does not call setStateNormal();
     * only the error path does.
     */
    public void getUserInfo(String userId, String loginToken, String otherId) {
        UserInteraction userInteraction = new UserInteraction();

        userInteraction.getUserMsg(userId, loginToken, otherId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<UserInfoBackVo>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   disappearBindThrowable(throwable, true);
                               }

                               @Override
                               public void onNext(UserInfoBackVo userInfoBackVo) {
                                   // Stored before getUserInfoSuccess so the callback can read
                                   // getUserInfoResult() straight away.
                                   if (1 == userInfoBackVo.res) {
                                        setUserInfoResult(userInfoBackVo);
                                        callback.getUserInfoSuccess();
                                   } else if (Constants.NEED_LOGIN_FLAG == userInfoBackVo.res) {
                                       callback.login();
                                   } else {
                                       callback.getUserInfoFail(userInfoBackVo.resMsg);
                                   }
                               }
                           }
                );
    }

    /**
     * Holds only the last successful page of abstracts, so loading page 2 replaces page 1; any
     * appending is done by the caller.
     */
    private ObservableField<AbstractBackVo> abstractResult = new ObservableField<>();

    private void setAbstractResult(AbstractBackVo result) {
        abstractResult.set(result);
    }

    public AbstractBackVo getAbstractResult() {
        return abstractResult.get();
    }

    /**
     * id, userId, loginToken and page are forwarded to AbstractInteraction unchanged; no range
     * check on page is made.
     */
    public void getAbstracts(String id, String userId, String loginToken, int page) {
        setStateProgress();
        AbstractInteraction abstractInteraction = new AbstractInteraction();

        abstractInteraction.getUserAbstracts(id, userId, loginToken, page)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<AbstractBackVo>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   // Errors here go to showBindThrowable with false, whereas every
                                   // other request in this class uses disappearBindThrowable with
                                   // true.
                                   showBindThrowable(throwable, false);
                               }

                               @Override
                               public void onNext(AbstractBackVo abstractBackVo) {
                                   setStateNormal();
                                   // The page is stored before getAbstractSuccess runs, so the
                                   // callback sees the new data.
                                   if (1 == abstractBackVo.res) {
                                       setAbstractResult(abstractBackVo);
                                       callback.getAbstractSuccess();
                                   } else if (Constants.NEED_LOGIN_FLAG == abstractBackVo.res) {
                                       callback.login();
                                   } else {
                                       callback.getAbstractFail(abstractBackVo.resMsg);
                                   }
                               }
                           }
                );
    }

    /**
     * Calls setStateNormal() in its handlers but not setStateProgress() before the request, and
     * stores no result.
     */
    public void good(String userId, String loginToken, String abstractId, String authorId) {
        GoodAndBadInteraction goodAndBadInteraction = new GoodAndBadInteraction();

        // abstractId and authorId are passed through, and the fourth argument is always null from
        // this method.
        goodAndBadInteraction.good(userId, loginToken, abstractId, null, authorId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   disappearBindThrowable(throwable, true);
                               }

                               @Override
                               public void onNext(BaseResponseResult baseResponseResult) {
                                   setStateNormal();
                                   // 1 calls goodSuccess, Constants.NEED_LOGIN_FLAG calls login(),
                                   // and other codes pass resMsg to goodFail.
                                   if (1 == baseResponseResult.res) {
                                       callback.goodSuccess();
                                   } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                                       callback.login();
                                   } else {
                                       callback.goodFail(baseResponseResult.resMsg);
                                   }
                               }
                           }
                );
    }
}
