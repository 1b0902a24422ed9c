/*
 * Runs management requests for a community: listing managers, removing a manager and dissolving
 * the community. The class binds BaseRequestAction to CommunityManagerCallback, so callback offers
 * delete and dissolve outcomes besides the base load methods. deleteManager and dissolveCommunity
 * each build a CommunityManagerInteraction request, store a res 1 reply in their own
 * ObservableField, and report through their matching callback pair. Stream errors reach the fail
 * methods as exception text. The manager list goes through CommunityInfoInteraction instead.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.communityInfo.CommunityInfoInteraction;
import com.lanvolia.bihu.interaction.user.communityManager.CommunityManagerInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.ManagerBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class CommunityManagerAction extends BaseRequestAction<CommunityManagerAction.CommunityManagerCallback> {

  /**
   * Adds outcome methods for delete and dissolve. The fail variants receive either the server's
   * resMsg or an exception's toString text.
   */
  public interface CommunityManagerCallback extends BaseLoadResultCallback
  {
    void deleteSuccess();

    void deleteFail(String msg);

    void dissolveSuccess();

    void dissolveFail(String msg);
  }

  private ObservableField<ManagerBackVo> managersResult;

  public CommunityManagerAction(
      StateModel mStateModel, LifecycleTransformer mLifecycleTransformer,
      CommunityManagerCallback mCallback) {
    super(mStateModel, mLifecycleTransformer, mCallback);
    managersResult = new ObservableField<>();
  }


  private void setManagersResult(ManagerBackVo result) {
    this.managersResult.set(result);
  }

  public ManagerBackVo getManagersResult() {
    return this.managersResult.get();
  }

  public void getManagers(String userId, String token, int page) {
    CommunityInfoInteraction communityInfoInteraction = new CommunityInfoInteraction();
    Observable<ManagerBackVo> observable = communityInfoInteraction.getManagers(userId, token);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction() {
      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onNext(Object o) {

      }
    });
  }

  /**
   * Each operation keeps its own result field, so a delete reply never overwrites a dissolve
   * reply. It is written only when res is 1 and is null before that.
   */
  private ObservableField<BaseResponseResult> deleteResult = new ObservableField<>();

  private void setDeleteResult(BaseResponseResult result) {
    this.deleteResult.set(result);
  }

  public BaseResponseResult getDeleteResult() {
    return this.deleteResult.get();
  }

  /**
   * Removes the manager identified by id; the user id and token go with the request. No login code
   * is checked, so any res other than 1 goes to deleteFail with resMsg.
   */
  public void deleteManager(String userId, String token, String id) {
    CommunityManagerInteraction communityManagerInteraction = new CommunityManagerInteraction();
    Observable<BaseResponseResult> observable = communityManagerInteraction
        .deleteManager(userId, token, id);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
      @Override
      public void onError(Throwable e) {
        setStateNormal();
        // Errors go to deleteFail rather than loadFail, so the callback can tell a failed delete
        // from a failed load.
        callback.deleteFail(e.toString());
      }

      @Override
      public void onNext(BaseResponseResult o) {
        setStateNormal();
        if (1 == o.res) {
          setDeleteResult(o);
          callback.deleteSuccess();
        } else {
          callback.deleteFail(o.resMsg);
        }
      }
    });
  }
  /**
   * Written only on a res 1 dissolve reply; a failed dissolve leaves the earlier value.
   */
  private ObservableField<BaseResponseResult> dissolveResult = new ObservableField<>();

  private void setDissolveResult(BaseResponseResult result) {
    this.dissolveResult.set(result);
  }

  public BaseResponseResult getDissolveResult() {
    return this.dissolveResult.get();
  }

  /**
   * Dissolves the community identified by id. Outcomes go to dissolveSuccess and dissolveFail
   * rather than to the load pair, so they stay apart from delete and load results.
   */
  public void dissolveCommunity(String userId, String token, String id) {
    CommunityManagerInteraction communityManagerInteraction = new CommunityManagerInteraction();
    Observable<BaseResponseResult> observable = communityManagerInteraction
        .dissolveCommunity(userId, token, id);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {
      @Override
      public void onError(Throwable e) {
        setStateNormal();
        callback.dissolveFail(e.toString());
      }

      @Override
      public void onNext(BaseResponseResult o) {
        setStateNormal();
        if (1 == o.res) {
          setDissolveResult(o);
          callback.dissolveSuccess();
        } else {
          callback.dissolveFail(o.resMsg);
        }
      }
    });
  }
}
