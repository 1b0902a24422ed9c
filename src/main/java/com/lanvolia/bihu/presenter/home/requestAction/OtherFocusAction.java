/*
 * Drives the screen that lists another user's followings or followers and lets the current user
 * follow or unfollow people from it. One list request, chosen by a flag, fills a single
 * ObservableField that is read through getPeopleResult after loadSuccess; follow and unfollow
 * report only through OtherFocusCallback. Every request sets the progress state first, and both of
 * its handlers return to normal before anything else. Responses then split on res: 1 is success,
 * Constants.NEED_LOGIN_FLAG calls login(), and anything else passes resMsg to a fail method.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.fans.FansInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.PeopleBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class OtherFocusAction extends BaseRequestAction<OtherFocusAction.OtherFocusCallback> {

    /**
     * Shared by the following and follower loads, so it holds whichever list last loaded with res
     * 1 rather than one list per kind. A caller that switches between the two must read it after
     * the matching loadSuccess.
     */
    private ObservableField<PeopleBackVo> peopleResult = new ObservableField<>();

    public OtherFocusAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, OtherFocusCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    private void setPeopleResult(PeopleBackVo result) {
        peopleResult.set(result);
    }

    public PeopleBackVo getPeopleResult() {
        return peopleResult.get();
    }

    /**
     * 获取他人关注列表或粉丝列表
     *
     * @param userId  用户ID
     * @param token   用户token
     * @param otherId 他人ID
     * @param pageId  第几次加载
     * @param isFocus true:获取关注列表 false:获取粉丝列表
     */
    public void getFocusOrFans(String userId, String token, String otherId, int pageId, boolean isFocus) {
        setStateProgress();
        FansInteraction fansInteraction = new FansInteraction();
        // isFocus only picks the endpoint: true calls getFocus, false calls getFans, and both
        // branches handle the response the same way.
        if (isFocus) {
            fansInteraction.getFocus(userId, token, otherId, pageId)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<PeopleBackVo>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            // List load errors go through showBindThrowable with false, whereas
                            // follow and unfollow below use disappearBindThrowable with true.
                            showBindThrowable(e, false);
                        }

                        @Override
                        public void onNext(PeopleBackVo o) {
                            setStateNormal();
                            // Stored before loadSuccess so the callback reads the new page. A
                            // login code (NEED_LOGIN_FLAG) skips loadFail and calls login()
                            // instead.
                            if (1 == o.res) {
                                setPeopleResult(o);
                                callback.loadSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == o.res) {
                                callback.login();
                            } else {
                                callback.loadFail(o.resMsg);
                            }
                        }
                    });
        } else {
            fansInteraction.getFans(userId, token, otherId, pageId)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<PeopleBackVo>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            showBindThrowable(e, false);
                        }

                        @Override
                        public void onNext(PeopleBackVo o) {
                            setStateNormal();
                            if (1 == o.res) {
                                setPeopleResult(o);
                                callback.loadSuccess();
                            } else if (Constants.NEED_LOGIN_FLAG == o.res) {
                                callback.login();
                            } else {
                                callback.loadFail(o.resMsg);
                            }
                        }
                    });
        }

    }

    /**
     * 关注
     *
     * @param userId     用户ID
     * @param token      用户token
     * @param focusOther 被关注者ID
     */
    public void focus(String userId, String token, String focusOther) {
        setStateProgress();
        FansInteraction fansInteraction = new FansInteraction();
        // Nothing is kept from this response. focusSuccess or focusFail is the only outcome the
        // caller sees, and this class does not reload the list afterwards.
        fansInteraction.focusPeople(userId, token, focusOther)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult o) {
                        setStateNormal();
                        if (1 == o.res) {
                            callback.focusSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == o.res) {
                            callback.login();
                        } else {
                            callback.focusFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * 取消关注
     *
     * @param userId        用户ID
     * @param token         用户token
     * @param cancelFocusId 被取消关注者id
     */
    public void cancelFocus(String userId, String token, String cancelFocusId) {
        setStateProgress();
        FansInteraction fansInteraction = new FansInteraction();
        // Same flow as focus, but against cancelFocusPeople, ending in cancelFocusSuccess,
        // cancelFocusFail or login().
        fansInteraction.cancelFocusPeople(userId, token, cancelFocusId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult o) {
                        setStateNormal();
                        if (1 == o.res) {
                            callback.cancelFocusSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == o.res) {
                            callback.login();
                        } else {
                            callback.cancelFocusFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * Adds follow and unfollow outcomes to the inherited load and login callbacks. Each fail
     * method gets the server's resMsg and never a throwable's text, because errors go to the base
     * helpers.
     */
    public interface OtherFocusCallback extends BaseLoadResultCallback {

        void focusSuccess();

        void focusFail(String msg);

        void cancelFocusSuccess();

        void cancelFocusFail(String msg);
    }
}
