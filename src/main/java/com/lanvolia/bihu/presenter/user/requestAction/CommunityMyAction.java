/*
 * Loads a page of community applications through CommunityApplyInteraction.getApplys using the
 * user id, token and page, and reports through the inherited callback. A res 1 reply is stored in
 * applyResult and announced with loadSuccess. Any other code, or a stream error, becomes loadFail
 * with resMsg or the exception's text. getApplyResult returns the last stored reply.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.communityApply.CommunityApplyInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.CommunityApplyBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class CommunityMyAction extends BaseRequestAction {

  /**
   * Null before the first success; a failed page leaves the earlier reply in place.
   */
  private ObservableField<CommunityApplyBackVo> applyResult;

  public CommunityMyAction(
      StateModel mStateModel, LifecycleTransformer mLifecycleTransformer,
      BaseLoadResultCallback mCallback) {
    super(mStateModel, mLifecycleTransformer, mCallback);
    applyResult = new ObservableField<>();
  }

  private void setApplyResult(CommunityApplyBackVo result) {
    this.applyResult.set(result);
  }

  public CommunityApplyBackVo getApplyResult() {
    return this.applyResult.get();
  }

  public void getApplys(String userId, String token, int page) {
    CommunityApplyInteraction communityApplyInteraction = new CommunityApplyInteraction();
    Observable<CommunityApplyBackVo> observable = communityApplyInteraction
        .getApplys(userId, token, page);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<CommunityApplyBackVo>() {
      @Override
      public void onError(Throwable e) {
        // The state is reset before loadFail so the normal state is already set when the callback
        // runs.
        setStateNormal();
        callback.loadFail(e.toString());
      }

      @Override
      public void onNext(CommunityApplyBackVo o) {
        setStateNormal();
        // Only res 1 counts as success and no login code is checked here.
        if (1 == o.res) {
          setApplyResult(o);
          callback.loadSuccess();
        } else {
          callback.loadFail(o.resMsg);
        }
      }
    });
  }
}
