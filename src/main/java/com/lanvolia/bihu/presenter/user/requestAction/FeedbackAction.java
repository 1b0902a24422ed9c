/*
 * Submits feedback text for the user through FeedbackInteraction. feedback sets the progress
 * state, subscribes, and resets the state to normal in every handler. A res 1 reply calls
 * loadSuccess, the login code calls login, and any other code calls loadFail with resMsg. Stream
 * errors go to disappearBindThrowable. No reply is stored, so callers learn the outcome only
 * through the callback.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.feedback.FeedbackInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class FeedbackAction extends BaseRequestAction {

  public FeedbackAction(
      StateModel mStateModel, LifecycleTransformer mLifecycleTransformer,
      BaseLoadResultCallback mCallback) {
    super(mStateModel, mLifecycleTransformer, mCallback);
  }

  public void feedback(String userId, String token, String feedback) {
    setStateProgress();
    FeedbackInteraction feedbackInteraction = new FeedbackInteraction();
    Observable<BaseResponseResult> observable = feedbackInteraction
        .feedback(userId, token, feedback);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
      @Override
      public void onError(Throwable e) {
        setStateNormal();
        // Errors are handled by the base helper rather than loadFail, so loadFail here only ever
        // carries a server resMsg.
        disappearBindThrowable(e, true);
      }

      @Override
      public void onNext(BaseResponseResult o) {
        setStateNormal();
        if (1 == o.res) {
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
