/*
 * Fetches the comments the signed-in user has sent, using CommentInteraction.getMyCommentSends
 * with the user id and token. getCommentSends marks the state as in progress and then subscribes.
 * Every path (error, success, login required or other failure) sets the state back to normal
 * before calling the callback. A success reply is kept in an ObservableField for
 * getCommentSendResult.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.comment.CommentInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.CommentSendBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class CommentSendAction extends BaseRequestAction {

  /**
   * Null until the first res 1 reply; later failures or login replies do not clear it.
   */
  private ObservableField<CommentSendBackVo> commentSendResult;

  public CommentSendAction(
      StateModel mStateModel, LifecycleTransformer mLifecycleTransformer,
      BaseLoadResultCallback mCallback) {
    super(mStateModel, mLifecycleTransformer, mCallback);
    commentSendResult = new ObservableField<>();
  }

  private void setCommentSendResult(CommentSendBackVo result) {
    this.commentSendResult.set(result);
  }

  public CommentSendBackVo getCommentSendResult() {
    return this.commentSendResult.get();
  }

  public void getCommentSends(String userId, String token) {
    // Progress is set before the request so that the setStateNormal call in each handler ends a
    // matching busy state.
    setStateProgress();
    CommentInteraction commentInteraction = new CommentInteraction();
    Observable<CommentSendBackVo> observable = commentInteraction.getMyCommentSends(userId, token);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<CommentSendBackVo>() {
      @Override
      public void onError(Throwable e) {
        setStateNormal();
        // The exception's toString text is passed as the failure message, so loadFail may receive
        // either this text or a server resMsg.
        callback.loadFail(e.toString());
      }

      @Override
      public void onNext(CommentSendBackVo o) {
        setStateNormal();
        if (1 == o.res) {
          setCommentSendResult(o);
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
