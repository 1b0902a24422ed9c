/*
 * Drives the list of comments a user has received: loading a page, replying to one of those
 * comments, and marking them read. Loading goes through MessageInteraction.getReceiveMessages and
 * caches the page in receiveMessageResult. Replying goes through CommentInteraction.createComment,
 * and marking read through setAllReaded. Each request is bracketed by setStateProgress and
 * setStateNormal, and its res code is mapped onto the ReceiveCommentCallback: 1 means success,
 * Constants.NEED_LOGIN_FLAG calls login(), and any other value goes to a fail method with resMsg.
 * Only the page load stores data; the other two report their outcome only.
 */
package com.lanvolia.bihu.presenter.message.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.comment.CommentInteraction;
import com.lanvolia.bihu.interaction.message.message.MessageInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.message.ReceiveMessageBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ReceiveCommentAction extends BaseRequestAction<ReceiveCommentAction.ReceiveCommentCallback> {

    /**
     * Holds null until getReceiveMessages first succeeds. Each successful page load replaces it,
     * so paging through results keeps only the latest page here.
     */
    private ObservableField<ReceiveMessageBackVo> receiveMessageResult;

    public ReceiveCommentAction(StateModel viewModel, LifecycleTransformer lifecycle, ReceiveCommentCallback callback) {
        super(viewModel, lifecycle, callback);
        receiveMessageResult = new ObservableField<>();
    }

    // ****************************** data **************************** //
    // **************************************************************************** //
    // data
    private void setReceiveMessageResult(ReceiveMessageBackVo result) {
        // Private, so only the success branch of getReceiveMessages writes the field; setting it
        // notifies data-binding observers.
        receiveMessageResult.set(result);
    }

    public ReceiveMessageBackVo getReceiveMessageResult() {
        // Returns the stored response object itself, for the callback owner to read after
        // loadSuccess.
        return receiveMessageResult.get();
    }

    // ****************************** action **************************** //
    // **************************************************************************** //
    // get comment list
    public void getReceiveMessages(String userId, String version, int page) {
        // Progress is set before the request. Both handlers restore normal state before they call
        // any callback.
        setStateProgress();
        MessageInteraction messageInteraction = new MessageInteraction();
        messageInteraction
                .getReceiveMessages(userId, version, page)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<ReceiveMessageBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // A page-load failure uses showBindThrowable with false, whereas the reply
                        // and mark-read actions below use disappearBindThrowable with true.
                        showBindThrowable(e, false);
                    }

                    @Override
                    public void onNext(ReceiveMessageBackVo backVo) {
                        setStateNormal();
                        // A res of 1 stores the page before loadSuccess so the callback can read
                        // it. The need-login code calls login() and keeps the previous page. Any
                        // other code sends resMsg to loadFail.
                        if (1 == backVo.res) {
                            setReceiveMessageResult(backVo);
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

    // make a comment to one message
    public void feedback(String userId, String version, String belongId, String replyId, String replyContentId, String commentUserId, String content) {
        // All seven strings go to createComment in the same order they arrive. Nothing here checks
        // that content is non-empty, so an empty reply is still sent, and its outcome depends on
        // the res code.
        setStateProgress();
        CommentInteraction commentInteraction = new CommentInteraction();
        commentInteraction
                .createComment(userId, version, belongId, replyId, replyContentId, commentUserId, content)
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
                        // Success fires feedbackSuccess only. The cached comment page is not
                        // updated, so a new reply appears there only after the caller reloads.
                        if (1 == backVo.res) {
                            callback.feedbackSuccess();
                            return;
                        }
                        if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                            callback.login();
                            return;
                        }
                        callback.feedbackFail(backVo.resMsg);
                    }
                });
    }

    // set message read
    public void setAllRead(String userId, String version, String type) {
        // type is passed through unchanged. The outcome maps to setAllReadedSuccess, login() or
        // setAllReadedFail with resMsg, and the stored page keeps its old read flags.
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
    public interface ReceiveCommentCallback extends BaseLoadResultCallback{
        void feedbackSuccess();
        void feedbackFail(String errorMsg);
        void setAllReadedSuccess();
        void setAllReadedFail(String errorMsg);
    }
}
