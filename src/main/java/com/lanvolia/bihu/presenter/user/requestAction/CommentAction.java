/*
 * Loads a page of comments for the item identified by id through CommentInteraction, sending the
 * user id and token. getCommentData subscribes to the interaction's observable. onNext sorts the
 * reply by its res code into three outcomes: store the reply and call loadSuccess, call login, or
 * call loadFail with the server message. A stream error becomes loadFail with the exception's
 * toString text. The stored reply is read back through getCommentResult.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.comment.CommentInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.CommentBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class CommentAction extends BaseRequestAction {

  /**
   * Set only on a res 1 reply, so it is null before the first success and keeps the previous page
   * after a failed or login-required reply.
   */
  private ObservableField<CommentBackVo> commentResult;

  public CommentAction(
      StateModel mStateModel, LifecycleTransformer mLifecycleTransformer,
      BaseLoadResultCallback mCallback) {
    super(mStateModel, mLifecycleTransformer, mCallback);
    commentResult = new ObservableField<>();
  }

  private void setCommentResult(CommentBackVo result) {
    this.commentResult.set(result);
  }

  public CommentBackVo getCommentResult() {
    return this.commentResult.get();
  }

  public void getCommentData(String userId, String token, String id, int page) {
    CommentInteraction commentInteraction = new CommentInteraction();
    Observable<CommentBackVo> observable = commentInteraction.getComments(userId, token, id, page);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<CommentBackVo>() {
      @Override
      public void onError(Throwable e) {
        setStateNormal();
        callback.loadFail(e.toString());
      }

      @Override
      public void onNext(CommentBackVo o) {
        setStateNormal();
        if (1 == o.res) {
          setCommentResult(o);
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
