/*
 * Serves the comment screen: loading the replies under a comment, posting a comment, liking or
 * disliking, and reporting. Every method sets the StateModel to progress and runs a
 * CommentInteraction or GoodAndBadInteraction request bound to the host lifecycle. When the
 * request completes it resets the state and branches on res: 1 is success,
 * Constants.NEED_LOGIN_FLAG calls login, and anything else passes resMsg to the matching fail
 * callback. Thrown errors go to disappearBindThrowable instead of a callback. Loaded replies, the
 * created comment's response and like rewards are kept in separate ObservableFields for the screen
 * to read after the success hooks.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.comment.CommentInteraction;
import com.lanvolia.bihu.interaction.home.goodAndBad.GoodAndBadInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseDataVo;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.CommentBackVo;
import com.lanvolia.bihu.vo.home.RewardGetBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class CommentAction extends BaseRequestAction<CommentAction.CommentCallback> {

    public CommentAction(StateModel state, LifecycleTransformer transformer, CommentCallback callback) {
        super(state, transformer, callback);
    }

    /**
     * Latest successful page of replies; null before the first success and left unchanged by
     * failed loads.
     */
    private ObservableField<CommentBackVo> commentsResult = new ObservableField<>();

    private void setCommentsResult(CommentBackVo result) {
        this.commentsResult.set(result);
    }

    public CommentBackVo getCommentsResult() {
        return commentsResult.get();
    }

    /**
     * Fetches page number page of the comments under commentId; no user id or token is sent.
     * Success stores the page and then calls loadSuccess.
     */
    public void getComments(String commentId, int page) {
        setStateProgress();
        new CommentInteraction().getCommentSubs(commentId, page).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<CommentBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(CommentBackVo response) {
                        setStateNormal();
                        if (1 == response.res) {
                            setCommentsResult(response);
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.loadFail(response.resMsg);
                        }
                    }
                });
    }

    /**
     * Response of the most recent successful comment post, read after commentSuccess.
     */
    private ObservableField<BaseDataVo> commentResult = new ObservableField<>();

    private void setCommentResult(BaseDataVo result) {
        this.commentResult.set(result);
    }

    public BaseDataVo getCommentResult() {
        return commentResult.get();
    }

    /**
     * The three refer arguments describe the comment being replied to. They are passed unchanged,
     * together with commentContent, to createComment, and this method neither checks nor fills
     * them.
     */
    public void comment(String uId, String userToken, String abstractId, String referCmtId, String
            referCmtContent, String referCmtUserId, String commentContent) {
        setStateProgress();
        new CommentInteraction().createComment(uId, userToken, abstractId, referCmtId, referCmtContent, referCmtUserId,
                commentContent).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseDataVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseDataVo response) {
                        setStateNormal();
                        if (1 == response.res) {
                            setCommentResult(response);
                            callback.commentSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.commentFail(response.resMsg);
                        }
                    }
                });
    }

    /**
     * Reward data from the last successful like; a dislike never writes it.
     */
    private ObservableField<RewardGetBackVo> rewardResult = new ObservableField<>();

    private void setRewardResult(RewardGetBackVo result) {
        this.rewardResult.set(result);
    }

    public RewardGetBackVo getRewardResult() {
        return rewardResult.get();
    }

    /**
     * commdentId and toUserId go into the fourth and fifth slots of GoodAndBadInteraction.good.
     * AbstractSectionAction calls the same method with null in the fourth slot.
     */
    public void good(String userId, String token, String id, String commdentId, String toUserId) {
        setStateProgress();
        new GoodAndBadInteraction().good(userId, token, id, commdentId, toUserId).compose(bindLifecycle())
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
     * Same flow as good, but the response carries no data to keep, so success only calls
     * badSuccess.
     */
    public void bad(String userId, String token, String id, String commdentId, String toUserId) {
        setStateProgress();
        new GoodAndBadInteraction().bad(userId, token, id, commdentId, toUserId).compose(bindLifecycle())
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
                            callback.badSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.badFail(response.resMsg);
                        }
                    }
                });
    }

    /**
     * Sends a report on id, passing stuffType, type and content through unchanged; this method
     * gives the two int codes no meaning of its own.
     */
    public void report(String userId, String token, String id, int stuffType, int type, String content) {
        setStateProgress();
        new GoodAndBadInteraction().report(userId, token, id, stuffType, type, content).compose(bindLifecycle())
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
                            callback.reportSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.reportFail(response.resMsg);
                        }
                    }
                });
    }

    /**
     * Hooks for comment actions, added to the loadSuccess, loadFail and login calls from
     * BaseLoadResultCallback that getComments and the login branches use.
     */
    public interface CommentCallback extends BaseLoadResultCallback {
        void commentSuccess();

        void commentFail(String result);

        void goodSuccess();

        void goodFail(String result);

        void badSuccess();

        void badFail(String result);

        void reportSuccess();

        void reportFail(String result);
    }
}
