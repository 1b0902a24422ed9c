/*
 * Issues the requests of the focus feed screen: loading the feed of highlights, liking an entry,
 * and following or unfollowing an author. Each request builds a fresh interaction object, binds
 * its observable through bindLifecycle and subscribes with a BaseResponseAction. Every response is
 * sorted by its res code: 1 is success, Constants.NEED_LOGIN_FLAG (where checked) calls login(),
 * and any other code passes resMsg to the matching fail method of FocusCallback. The feed and like
 * responses are kept in ObservableFields and set before the success callback fires, so the
 * callback can read them back through getFocusResult or getRewardResult.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.abstracts.AbstractInteraction;
import com.lanvolia.bihu.interaction.home.goodAndBad.GoodAndBadInteraction;
import com.lanvolia.bihu.interaction.user.fans.FansInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.FocusBackVo;
import com.lanvolia.bihu.vo.home.RewardGetBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class FocusAction extends BaseRequestAction<FocusAction.FocusCallback> {

    /**
     * Holds the last successful feed page. It is replaced only when a response has res 1, so
     * errors and other codes leave the previous page readable; it is null until the first success.
     */
    private ObservableField<FocusBackVo> focusReuslt = new ObservableField<>();

    public FocusAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, FocusCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    private void setFocusReuslt(FocusBackVo result) {
        focusReuslt.set(result);
    }

    public FocusBackVo getFocusResult() {
        return focusReuslt.get();
    }

    /**
     * 获取关注亮点列表
     *
     * @param userId 用户ID
     * @param token  用户token
     * @param pageId 第几次加载
     */
    public void getFocus(String userId, String token, int pageId) {
        // Both the error handler and the response handler call setStateNormal first, which ends
        // this progress state before any callback runs.
        setStateProgress();
        AbstractInteraction abstractInteraction = new AbstractInteraction();
        abstractInteraction.getAbstracts(userId, token, pageId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<FocusBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // The feed load reports errors through showBindThrowable with false, while
                        // the other three requests in this class use disappearBindThrowable with
                        // true.
                        showBindThrowable(e, false);
                    }

                    @Override
                    public void onNext(FocusBackVo o) {
                        setStateNormal();
                        // Only res 1 counts as success here. A login-required code is not singled
                        // out, so it reaches loadFail with its resMsg like any other refusal.
                        if (1 == o.res) {
                            // Stored before loadSuccess so the callback can pull the new page
                            // through getFocusResult.
                            setFocusReuslt(o);
                            callback.loadSuccess();
                        } else {
                            callback.loadFail(o.resMsg);
                        }
                    }
                });

    }

    /**
     * Keeps the response of the last successful like, which is read back through getRewardResult
     * once goodSuccess fires.
     */
    private ObservableField<RewardGetBackVo> rewardResult = new ObservableField<>();

    private void setRewardResult(RewardGetBackVo result) {
        rewardResult.set(result);
    }

    public RewardGetBackVo getRewardResult() {
        return rewardResult.get();
    }

    /**
     * 点赞
     *
     * @param userId         用户ID
     * @param token          用户token
     * @param focusListId    关注亮点列表某条ID
     * @param focusListBelow 关注亮点列表某条author ID
     */
    public void good(String userId, String token, String focusListId, String focusListBelow) {
        GoodAndBadInteraction goodAndBadInteraction = new GoodAndBadInteraction();
        // The fourth argument of GoodAndBadInteraction.good is passed as null.
        goodAndBadInteraction.good(userId, token, focusListId, null, focusListBelow)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<RewardGetBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(RewardGetBackVo o) {
                        setStateNormal();
                        // res is tested against 1 before NEED_LOGIN_FLAG, so success wins. A login
                        // code calls login() instead of goodFail, and any other code hands resMsg
                        // to goodFail.
                        if (1 == o.res) {
                            setRewardResult(o);
                            callback.goodSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == o.res) {
                            callback.login();
                        } else {
                            callback.goodFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * 关注
     *
     * @param userId     用户ID
     * @param token      用户token
     * @param focusOther 被关注者ID
     */
    public void focus(String userId, String token, String focusOther) {
        FansInteraction fansInteraction = new FansInteraction();
        // Unlike the like request, nothing is stored on success, so focusSuccess is the whole
        // signal to the caller.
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
        FansInteraction fansInteraction = new FansInteraction();
        // Follows the same flow as focus, but uses the cancel endpoint and the cancelFocus
        // callbacks, with the same three-way split on res.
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
     * Adds follow, unfollow and like outcomes to the load and login callbacks inherited from
     * BaseLoadResultCallback. In this class each fail method receives only the server's resMsg,
     * because transport errors go to the base class's throwable helpers instead.
     */
    public interface FocusCallback extends BaseLoadResultCallback {

        void focusSuccess();

        void focusFail(String msg);

        void cancelFocusSuccess();

        void cancelFocusFail(String msg);

        void goodSuccess();

        void goodFail(String msg);
    }
}
