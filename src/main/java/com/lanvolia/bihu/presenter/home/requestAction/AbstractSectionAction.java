/*
 * Runs the network requests behind a section screen: loading hot or new abstracts, loading the
 * section's details, subscribing and unsubscribing, liking, and following or unfollowing a person.
 * Each public request method switches the shared StateModel to progress, builds an Rx stream from
 * an interaction object, binds it to the host lifecycle through bindLifecycle, and subscribes with
 * a BaseResponseAction. On a response it first returns the state to normal, then treats res 1 as
 * success, Constants.NEED_LOGIN_FLAG as a login prompt where that case is checked, and anything
 * else as failure carrying resMsg. Successful responses that carry data are kept in
 * ObservableFields, which the screen reads through the getters after the success callback fires.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.abstracts.AbstractInteraction;
import com.lanvolia.bihu.interaction.home.goodAndBad.GoodAndBadInteraction;
import com.lanvolia.bihu.interaction.home.section.SectionInteraction;
import com.lanvolia.bihu.interaction.user.fans.FansInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.AbstractBackVo;
import com.lanvolia.bihu.vo.home.RewardGetBackVo;
import com.lanvolia.bihu.vo.home.SectionDetailBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * The type argument lets callback be used as an AbstractSectionCallback, so the anonymous
 * subscribers can call the section-specific success and failure hooks directly.
 */
public class AbstractSectionAction extends BaseRequestAction<AbstractSectionAction.AbstractSectionCallback> {

    public AbstractSectionAction(StateModel state, LifecycleTransformer transformer, AbstractSectionCallback callback) {
        super(state, transformer, callback);
    }

    /**
     * Holds the last successfully loaded page of abstracts. It is written only when res is 1, so a
     * failed or errored request leaves the previous page in place, and it is null until the first
     * success.
     */
    private ObservableField<AbstractBackVo> abstractResult = new ObservableField<>();

    private void setAbstractsResult(AbstractBackVo result) {
        this.abstractResult.set(result);
    }

    /**
     * Read this after loadSuccess fires. The hot and the new branch both write the same field, so
     * it reflects whichever request succeeded last.
     */
    public AbstractBackVo getAbstractsResult() {
        return abstractResult.get();
    }

    /**
     * type picks the list: 1 requests hot abstracts and 2 requests new ones, and both get the same
     * uId, userToken, otherId, section and page. Unlike the other requests here, a login-required
     * response is not singled out, so it reaches loadFail with its message.
     */
    public void getAbstracts(String uId, String userToken, String otherId, String section, int page, int type) {
        setStateProgress();
        if (1 == type) { //get hot
            new AbstractInteraction().getHots(uId, userToken, otherId, section, page).compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<AbstractBackVo>() {
                        // Errors here go through showBindThrowable with false, while every other
                        // request in this class uses disappearBindThrowable with true.
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            showBindThrowable(e, false);
                        }

                        @Override
                        public void onNext(AbstractBackVo response) {
                            // The state is reset before the result is stored or any callback runs,
                            // so a callback that starts another request sets progress after this
                            // reset rather than before it.
                            setStateNormal();
                            // res 1 is the only success code. The result is stored before
                            // loadSuccess so that the callback can already read it through
                            // getAbstractsResult.
                            if (1 == response.res) {
                                setAbstractsResult(response);
                                callback.loadSuccess();
                            } else {
                                callback.loadFail(response.resMsg);
                            }
                        }
                    });
        } else if (2 == type) { //get news
            new AbstractInteraction().getNews(uId, userToken, otherId, section, page).compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<AbstractBackVo>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            showBindThrowable(e, false);
                        }

                        @Override
                        public void onNext(AbstractBackVo response) {
                            setStateNormal();
                            if (1 == response.res) {
                                setAbstractsResult(response);
                                callback.loadSuccess();
                            } else {
                                callback.loadFail(response.resMsg);
                            }
                        }
                    });
        }
    }

    /**
     * Section details from the most recent successful getSectionDetail; failures do not clear it.
     */
    private ObservableField<SectionDetailBackVo> sectionDetailResult = new ObservableField<>();

    private void setSectionDetailResult(SectionDetailBackVo result) {
        this.sectionDetailResult.set(result);
    }

    public SectionDetailBackVo getSectionDetailResult() {
        return sectionDetailResult.get();
    }

    /**
     * Loads one section by sectionCode. On success it stores the detail and calls
     * getSectionDetailSuccess; any other res, including a login-required one, goes to
     * getSectionDetailFail.
     */
    public void getSectionDetail(String userId, String token, String sectionCode) {
        setStateProgress();
        new SectionInteraction().getSectionDetail(userId, token, sectionCode).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<SectionDetailBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(SectionDetailBackVo response) {
                        setStateNormal();
                        if (1 == response.res) {
                            setSectionDetailResult(response);
                            callback.getSectionDetailSuccess();
                        } else {
                            callback.getSectionDetailFail(response.resMsg);
                        }
                    }
                });
    }

    /**
     * Subscribes the user to the section with the given id. Nothing from the response is stored:
     * the callback alone reports the outcome, and NEED_LOGIN_FLAG goes to login instead of
     * subscribeSectionFail.
     */
    public void setSubscribeSection(String userId, String token, String id) {
        setStateProgress();
        new SectionInteraction().subscribeSection(userId, token, id).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult response) {
                        setStateNormal();
                        if (1 == response.res) {
                            callback.subscribeSectionSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.subscribeSectionFail(response.resMsg);
                        }
                    }
                });
    }

    /**
     * Reward data returned by a successful like, readable after goodSuccess and null before one.
     */
    private ObservableField<RewardGetBackVo> rewardResult = new ObservableField<>();

    private void setRewardResult(RewardGetBackVo result) {
        this.rewardResult.set(result);
    }

    public RewardGetBackVo getRewardResult() {
        return rewardResult.get();
    }

    /**
     * Passes null as the fourth argument of GoodAndBadInteraction.good, the slot that
     * CommentAction fills with a comment id, and passes commentUId as the last argument.
     */
    public void good(String userId, String token, String id, String commentUId) {
        setStateProgress();
        new GoodAndBadInteraction().good(userId, token, id, null, commentUId).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<RewardGetBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(RewardGetBackVo response) {
                        setStateNormal();
                        if (1 == response.res) {
                            setRewardResult(response);
                            callback.goodSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.goodFail(response.resMsg);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as setSubscribeSection but calls cancelSubscribeSection; the three
     * outcomes map to cancelSubscribeSuccess, login and cancelSubscribeFail.
     */
    public void cancelSubscribe(String userId, String token, String id) {
        setStateProgress();
        new SectionInteraction().cancelSubscribeSection(userId, token, id).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult response) {
                        setStateNormal();
                        if (1 == response.res) {
                            callback.cancelSubscribeSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.cancelSubscribeFail(response.resMsg);
                        }
                    }
                });
    }

    /**
     * Follows the person with the given id through FansInteraction. cancelFocus below is the same
     * flow calling cancelFocusPeople, and neither stores the response.
     */
    public void focus(String userId, String token, String id) {
        setStateProgress();
        new FansInteraction().focusPeople(userId, token, id).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult response) {
                        setStateNormal();
                        if (1 == response.res) {
                            callback.focusSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.focusFail(response.resMsg);
                        }
                    }
                });
    }

    public void cancelFocus(String userId, String token, String id) {
        setStateProgress();
        new FansInteraction().cancelFocusPeople(userId, token, id).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult response) {
                        setStateNormal();
                        if (1 == response.res) {
                            callback.cancelFocusSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.cancelFocusFail(response.resMsg);
                        }
                    }
                });
    }

    /**
     * Result hooks for the section screen, on top of the loadSuccess, loadFail and login calls
     * inherited from BaseLoadResultCallback that getAbstracts and the login branches use. Each
     * Fail method receives the server's resMsg.
     */
    public interface AbstractSectionCallback extends BaseLoadResultCallback {
        void getSectionDetailSuccess();

        void getSectionDetailFail(String result);

        void subscribeSectionSuccess();

        void subscribeSectionFail(String result);

        void goodSuccess();

        void goodFail(String result);

        void cancelSubscribeSuccess();

        void cancelSubscribeFail(String result);

        void focusSuccess();

        void focusFail(String result);

        void cancelFocusSuccess();

        void cancelFocusFail(String result);
    }
}
