/*
 * Loads a user's dynamic feed and runs three actions on its entries: good, bad and comment. The
 * class binds BaseRequestAction to DynamicCallback, which adds a success/fail pair for each action
 * beside the base load pair. Every request method builds a new DynamicInteraction, subscribes, and
 * resets the state to normal in both handlers. A res 1 reply is stored in that method's own
 * ObservableField and the matching success method is called; any other res, or an error, goes to
 * the matching fail method. The four result fields are separate, so one action's reply never
 * replaces another's.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.dynamic.DynamicInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.user.DynamicBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class DynamicAction extends BaseRequestAction<DynamicAction.DynamicCallback> {

  /**
   * Each fail method receives either the server's resMsg or an exception's toString text.
   */
  public interface DynamicCallback extends BaseLoadResultCallback {

    void goodSuccess();

    void goodFail(String msg);

    void badSuccess();

    void badFail(String msg);

    void commentSuccess();

    void commentFail(String msg);
  }

  /**
   * Holds the last res 1 feed page; it is null until then and kept across later failures.
   */
  private ObservableField<DynamicBackVo> dynamicResult;

  public DynamicAction(
      StateModel mStateModel, LifecycleTransformer mLifecycleTransformer,
      DynamicCallback mCallback) {
    super(mStateModel, mLifecycleTransformer, mCallback);
    dynamicResult = new ObservableField<>();
  }

  private void setDynamicResult(DynamicBackVo result) {
    this.dynamicResult.set(result);
  }

  public DynamicBackVo getDynamicResult() {
    return this.dynamicResult.get();
  }

  /**
   * Loads one page of dynamics for userId. No token is sent and no login code is checked, so every
   * reply other than res 1 becomes loadFail.
   */
  public void getDynamicData(String userId, int page) {
    DynamicInteraction dynamicInteraction = new DynamicInteraction();
    Observable<DynamicBackVo> observable = dynamicInteraction.getDynamicData(userId, page);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<DynamicBackVo>() {
      @Override
      public void onError(Throwable e) {
        setStateNormal();
        callback.loadFail(e.toString());
      }

      @Override
      public void onNext(DynamicBackVo o) {
        setStateNormal();
        if (1 == o.res) {
          setDynamicResult(o);
          callback.loadSuccess();
        } else {
          callback.loadFail(o.resMsg);
        }
      }
    });
  }

  /**
   * Last successful good reply; getGoodResult returns null until one arrives.
   */
  private ObservableField<BaseResponseResult> goodResult = new ObservableField<>();

  private void setGoodResult(BaseResponseResult result) {
    this.goodResult.set(result);
  }

  public BaseResponseResult getGoodResult() {
    return this.goodResult.get();
  }

  /**
   * Sends a good on the entry identified by id for userId. The outcome goes to goodSuccess or
   * goodFail, never to the load pair.
   */
  public void good(String userId, String id) {
    DynamicInteraction dynamicInteraction = new DynamicInteraction();
    Observable<BaseResponseResult> observable = dynamicInteraction.good(userId, id);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
      @Override
      public void onError(Throwable e) {
        setStateNormal();
        callback.goodFail(e.toString());
      }

      @Override
      public void onNext(BaseResponseResult o) {
        setStateNormal();
        if (1 == o.res) {
          setGoodResult(o);
          callback.goodSuccess();
        } else {
          callback.goodFail(o.resMsg);
        }
      }
    });
  }

  /**
   * Last successful bad reply, kept apart from goodResult so the two replies never overwrite each
   * other.
   */
  private ObservableField<BaseResponseResult> badResult = new ObservableField<>();

  private void setBadResult(BaseResponseResult result) {
    this.badResult.set(result);
  }

  public BaseResponseResult getBadResult() {
    return this.badResult.get();
  }

  /**
   * Follows the same flow as good, but calls dynamicInteraction.bad and reports through badSuccess
   * or badFail.
   */
  public void bad(String userId, String id) {
    DynamicInteraction dynamicInteraction = new DynamicInteraction();
    Observable<BaseResponseResult> observable = dynamicInteraction.bad(userId, id);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
      @Override
      public void onError(Throwable e) {
        setStateNormal();
        callback.badFail(e.toString());
      }

      @Override
      public void onNext(BaseResponseResult o) {
        setStateNormal();
        if (1 == o.res) {
          setBadResult(o);
          callback.badSuccess();
        } else {
          callback.badFail(o.resMsg);
        }
      }
    });
  }

  /**
   * Holds the plain BaseResponseResult of a posted comment, not a list of comments.
   */
  private ObservableField<BaseResponseResult> commentResult = new ObservableField<>();

  private void setCommentResult(BaseResponseResult result) {
    this.commentResult.set(result);
  }

  public BaseResponseResult getCommentResult() {
    return this.commentResult.get();
  }

  /**
   * Posts the comment text on entry id for userId; the outcome goes to commentSuccess or
   * commentFail.
   */
  public void comment(String userId, String id, String comment) {
    DynamicInteraction dynamicInteraction = new DynamicInteraction();
    Observable<BaseResponseResult> observable = dynamicInteraction.comment(userId, id, comment);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
      @Override
      public void onError(Throwable e) {
        setStateNormal();
        callback.commentFail(e.toString());
      }

      @Override
      public void onNext(BaseResponseResult o) {
        setStateNormal();
        if (1 == o.res) {
          setCommentResult(o);
          callback.commentSuccess();
        } else {
          callback.commentFail(o.resMsg);
        }
      }
    });
  }
}
