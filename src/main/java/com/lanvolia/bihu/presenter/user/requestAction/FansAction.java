/*
 * Loads fan lists and follows or unfollows people. BaseRequestAction is bound to FansCallback,
 * which adds focus and cancel-focus outcome pairs to the base load methods. getFansData picks one
 * of two FansInteraction endpoints but handles both replies the same way, storing a res 1 reply in
 * fansResult. focus and cancelFocus only report outcomes and store nothing. In every method the
 * state is reset to normal before any callback and the login code calls callback.login. Stream
 * errors go to the base class's throwable helpers rather than to a fail method.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.fans.FansInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.user.FansBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class FansAction extends BaseRequestAction<FansAction.FansCallback> {

  /**
   * The fail methods receive only server resMsg text, because onError in focus and cancelFocus
   * goes to a base helper instead.
   */
  public interface FansCallback extends BaseLoadResultCallback {

    void focusSuccess();

    void focusFail(String msg);

    void cancelFocusSuccess();

    void cancelFocusFail(String msg);
  }

  /**
   * Shared by both branches of getFansData, so the user's own list and a community list overwrite
   * each other; null until the first success.
   */
  private ObservableField<FansBackVo> fansResult;

  public FansAction(
      StateModel mStateModel, LifecycleTransformer mLifecycleTransformer,
      FansCallback mCallback) {
    super(mStateModel, mLifecycleTransformer, mCallback);
    fansResult = new ObservableField<>();
  }

  private void setFansResult(FansBackVo result) {
    this.fansResult.set(result);
  }

  public FansBackVo getFansResult() {
    return this.fansResult.get();
  }

  /**
   * When isMy is true, the request goes to getMyFans with userId, token and page, and code is not
   * used. When it is false, code picks the community for getCommunityFans. For example,
   * getFansData(u, t, 2, "c1", false) requests page 2 of the fans of community c1.
   */
  public void getFansData(String userId, String token, int page, String code, boolean isMy) {
    if (isMy) {
      FansInteraction fansInteraction = new FansInteraction();
      Observable<FansBackVo> observable = fansInteraction.getMyFans(userId, token, page);
      observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<FansBackVo>() {
        @Override
        public void onError(Throwable e) {
          setStateNormal();
          // Errors go to showBindThrowable(e, false), not loadFail.
          showBindThrowable(e, false);
        }

        @Override
        public void onNext(FansBackVo o) {
          setStateNormal();
          if (1 == o.res) {
            setFansResult(o);
            callback.loadSuccess();
          } else if (Constants.NEED_LOGIN_FLAG == o.res) {
            callback.login();
          } else {
            callback.loadFail(o.resMsg);
          }
        }
      });
    } else {
      FansInteraction fansInteraction = new FansInteraction();
      Observable<FansBackVo> observable = fansInteraction
          .getCommunityFans(userId, token, code, page);
      observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<FansBackVo>() {
        @Override
        public void onError(Throwable e) {
          setStateNormal();
          // Error handling matches the other branch; code only changes which endpoint is called.
          showBindThrowable(e, false);
        }

        @Override
        public void onNext(FansBackVo o) {
          setStateNormal();
          if (1 == o.res) {
            setFansResult(o);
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
   * Follows the person identified by id. Progress is shown first and cleared in every handler.
   * Success only calls focusSuccess and the reply itself is not kept.
   */
  public void focus(String userId, String token, String id) {
    setStateProgress();
    FansInteraction fansInteraction = new FansInteraction();
    Observable<BaseResponseResult> observable = fansInteraction.focusPeople(userId, token, id);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
      @Override
      public void onError(Throwable e) {
        setStateNormal();
        // Unlike the list load, which uses showBindThrowable with false, errors here use
        // disappearBindThrowable with true.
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
   * Mirrors focus through cancelFocusPeople and reports through the cancel-focus callback pair.
   */
  public void cancelFocus(String userId, String token, String id) {
    setStateProgress();
    FansInteraction fansInteraction = new FansInteraction();
    Observable<BaseResponseResult> observable = fansInteraction
        .cancelFocusPeople(userId, token, id);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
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
}
