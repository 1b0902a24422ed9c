/*
 * Runs the requests behind an abstract's detail screen: loading the abstract and its comments,
 * liking and disliking, following and unfollowing, posting a comment, reporting and deleting. Each
 * result is reported through AbstractDetailCallback. Every method takes the same path:
 * setStateProgress, build a fresh interaction, compose the inherited bindLifecycle transformer,
 * subscribe, and call setStateNormal first in both onError and onNext. In onNext a res of 1 means
 * success, Constants.NEED_LOGIN_FLAG routes to login(), and any other code hands resMsg to that
 * method's fail callback. Four ObservableFields keep the last successful replies of the detail,
 * comment-page, like/dislike and comment-post requests, and each is written before its success
 * callback fires.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.abstracts.AbstractInteraction;
import com.lanvolia.bihu.interaction.home.comment.CommentInteraction;
import com.lanvolia.bihu.interaction.home.goodAndBad.GoodAndBadInteraction;
import com.lanvolia.bihu.interaction.user.fans.FansInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseDataVo;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.AbstractDetailBackVo;
import com.lanvolia.bihu.vo.home.CommentBackVo;
import com.lanvolia.bihu.vo.home.RewardGetBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 摘要详情
 */

public class AbstractDetailAction extends BaseRequestAction<AbstractDetailAction.AbstractDetailCallback> {

    /**
     * Last successful detail reply. It is null until getAbstractDetail succeeds, and errors or
     * failed replies leave it unchanged.
     */
    private ObservableField<AbstractDetailBackVo> abstractDetailResult = new ObservableField<>();
    /**
     * Last successful comment page. Each getComments success overwrites it, so loading page 2
     * replaces page 1 here and merging pages is up to the caller.
     */
    private ObservableField<CommentBackVo> commentsResult = new ObservableField<>();
    /**
     * Shared by good and bad, so it holds whichever of the two succeeded last. To know which
     * action a value came from, read it inside goodSuccess or badSuccess.
     */
    private ObservableField<RewardGetBackVo> rewardResult = new ObservableField<>();
    /**
     * Last successful comment-post reply, typed as BaseDataVo because that is what createComment
     * emits.
     */
    private ObservableField<BaseDataVo> commentResult = new ObservableField<>();

    public AbstractDetailAction(StateModel stateModel, LifecycleTransformer transformer, AbstractDetailCallback callback) {
        super(stateModel, transformer, callback);
    }

    private void setAbstractDetailResult(AbstractDetailBackVo abstractDetailResult) {
        this.abstractDetailResult.set(abstractDetailResult);
    }

    /**
     * Inside loadSuccess this already returns the new reply, because setAbstractDetailResult runs
     * first.
     */
    public AbstractDetailBackVo getAbstractDetailResult() {
        return abstractDetailResult.get();
    }

    /**
     * 根据摘要id获取一个
     */
    public void getAbstractDetail(String token, String userId, String id) {
        // Progress is set before the request is built, and both onError and onNext reset it with
        // setStateNormal before anything else.
        setStateProgress();
        new AbstractInteraction().getAbstractDetail(token, userId, id)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<AbstractDetailBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // A failed detail load goes through showBindThrowable with false. Every
                        // other request in this class uses disappearBindThrowable with true
                        // instead.
                        showBindThrowable(e, false);
                    }

                    @Override
                    public void onNext(AbstractDetailBackVo abstractDetailBackVo) {
                        setStateNormal();
                        // Only res decides the branch. resMsg is passed on only in the failure
                        // branch, so success callbacks receive no message.
                        if (1 == abstractDetailBackVo.res) {
                            setAbstractDetailResult(abstractDetailBackVo);
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == abstractDetailBackVo.res) {
                            callback.login();
                        } else {
                            callback.loadFail(abstractDetailBackVo.resMsg);
                        }
                    }
                });
    }

    private void setCommentsResult(CommentBackVo result) {
        this.commentsResult.set(result);
    }

    /**
     * Returns null until the first comment page succeeds.
     */
    public CommentBackVo getCommentsResult() {
        return commentsResult.get();
    }

    /**
     * 获取摘要评论
     */
    public void getComments(String token, String userId, String id, int page) {
        setStateProgress();
        new CommentInteraction().getAbstractComments(token, userId, id, page)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<CommentBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // A comment-page error uses the same handler as the user actions below,
                        // not the one used for the detail load.
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(CommentBackVo commentBackVo) {
                        setStateNormal();
                        if (1 == commentBackVo.res) {
                            // Stored before getCommentsSuccess so the callback can read the new
                            // page through getCommentsResult.
                            setCommentsResult(commentBackVo);
                            callback.getCommentsSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == commentBackVo.res) {
                            callback.login();
                        } else {
                            callback.getCommentsFail(commentBackVo.resMsg);
                        }
                    }
                });
    }

    private void setRewardResult(RewardGetBackVo rewardResult) {
        this.rewardResult.set(rewardResult);
    }

    /**
     * The value may come from either good or bad, whichever succeeded most recently.
     */
    public RewardGetBackVo getRewardResult() {
        return rewardResult.get();
    }

    /**
     * 点赞
     *
     * @param zid  文章id:摘要信息ID
     * @param zcid 文章评论id
     * @param type 回复用户ID
     */
    public void good(String token, String userId, String zid, String zcid, String type) {
        // zid, zcid and type go to the interaction unchanged. type fills the same fifth argument
        // that AbstractAction.good fills with uid.
        setStateProgress();
        new GoodAndBadInteraction().good(token, userId, zid, zcid, type)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<RewardGetBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(RewardGetBackVo rewardGetBackVo) {
                        setStateNormal();
                        if (1 == rewardGetBackVo.res) {
                            // Unlike AbstractAction.good, the reply is kept here, in the field
                            // shared with bad, before goodSuccess fires.
                            setRewardResult(rewardGetBackVo);
                            callback.goodSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == rewardGetBackVo.res) {
                            callback.login();
                        } else {
                            callback.goodFail(rewardGetBackVo.resMsg);
                        }
                    }
                });
    }

    /**
     * 点踩
     *
     * @param zid  文章id:摘要信息ID
     * @param zcid 文章评论id
     * @param type 回复用户ID
     */
    public void bad(String token, String userId, String zid, String zcid, String type) {
        // Same flow as good, but it calls the interaction's bad request and reports through
        // badSuccess and badFail. A success overwrites any stored like reply in rewardResult.
        setStateProgress();
        new GoodAndBadInteraction().bad(token, userId, zid, zcid, type)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<RewardGetBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(RewardGetBackVo rewardGetBackVo) {
                        setStateNormal();
                        if (1 == rewardGetBackVo.res) {
                            setRewardResult(rewardGetBackVo);
                            callback.badSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == rewardGetBackVo.res) {
                            callback.login();
                        } else {
                            callback.badFail(rewardGetBackVo.resMsg);
                        }
                    }
                });
    }

    /**
     * 关注他人
     */
    public void focus(String token, String userId, String id) {
        setStateProgress();
        // This class keeps no data from a follow reply, so focusSuccess or focusFail is the only
        // report of the result.
        new FansInteraction().focusPeople(token, userId, id)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        setStateNormal();
                        if (1 == baseResponseResult.res) {
                            callback.focusSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                            callback.login();
                        } else {
                            callback.focusFail(baseResponseResult.resMsg);
                        }
                    }
                });
    }

    /**
     * 取消关注
     */
    public void cancelFocus(String token, String userId, String id) {
        setStateProgress();
        // Same flow as focus, using the cancel request. Nothing here tracks whether the user is
        // currently followed, so the outcome of cancelling depends only on the res code returned.
        new FansInteraction().cancelFocusPeople(token, userId, id)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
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
                });
    }

    private void setCommentResult(BaseDataVo commentResult) {
        this.commentResult.set(commentResult);
    }

    /**
     * Returns null until a comment post succeeds, and keeps the previous reply after a failed
     * post.
     */
    public BaseDataVo getCommentResult() {
        return commentResult.get();
    }

    /**
     * 评论摘要
     *
     * @param zid     文章id，摘要信息ID
     * @param mzcid   根评论id
     * @param zcid    文章回复id
     * @param uid     回复用户id
     * @param content 内容
     */
    public void comment(String token, String userId, String zid, String mzcid, String zcid, String uid, String content) {
        // All seven arguments go to createComment unchanged. No check on content happens here, so
        // an empty string is sent as it is.
        setStateProgress();
        new CommentInteraction().createComment(token, userId, zid, mzcid, zcid, uid, content)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseDataVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseDataVo baseDataVo) {
                        setStateNormal();
                        if (1 == baseDataVo.res) {
                            // Stored before commentSuccess so the callback can read the returned
                            // data through getCommentResult.
                            setCommentResult(baseDataVo);
                            callback.commentSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == baseDataVo.res) {
                            callback.login();
                        } else {
                            callback.commentFail(baseDataVo.resMsg);
                        }
                    }
                });
    }

    /**
     * 举报
     *
     * @param id         被举报对象id
     * @param type       类型
     * @param reportType 举报类型代码
     * @param content    举报内容
     */
    public void report(String token, String userId, String id, int type, int reportType, String content) {
        setStateProgress();
        // type and reportType are passed on as raw ints without any range check here, so every
        // value reaches the interaction.
        new GoodAndBadInteraction().report(token, userId, id, type, reportType, content)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        setStateNormal();
                        if (1 == baseResponseResult.res) {
                            callback.reportSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                            callback.login();
                        } else {
                            callback.reportFail(baseResponseResult.resMsg);
                        }
                    }
                });
    }

    public void deleteAbstract(String token, String userId, String id){
        // Deleting clears no field, so after deleteSuccess getAbstractDetailResult still returns
        // the deleted abstract's data.
        setStateProgress();
        new AbstractInteraction().deleteAbstract(token, userId, id)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        setStateNormal();
                        if (1 == baseResponseResult.res) {
                            callback.deleteSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                            callback.login();
                        } else {
                            callback.deleteFail(baseResponseResult.resMsg);
                        }
                    }
                });
    }

    /**
     * Adds a success and fail pair for each action on top of BaseLoadResultCallback, whose
     * hierarchy supplies the loadSuccess, loadFail and login calls used above. Each fail method
     * receives the server's resMsg, while login() alone handles NEED_LOGIN_FLAG for every request.
     */
    public interface AbstractDetailCallback extends BaseLoadResultCallback {
        void getCommentsSuccess();

        void getCommentsFail(String msg);

        void goodSuccess();

        void goodFail(String msg);

        void badSuccess();

        void badFail(String msg);

        void commentSuccess();

        void commentFail(String msg);

        void reportSuccess();

        void reportFail(String msg);

        void focusSuccess();

        void focusFail(String msg);

        void cancelFocusSuccess();

        void cancelFocusFail(String msg);

        void deleteSuccess();

        void deleteFail(String msg);
    }
}
