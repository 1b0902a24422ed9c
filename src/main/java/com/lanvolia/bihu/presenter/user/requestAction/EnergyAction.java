/*
 * Fetches the user's energy data through EnergyInteraction, using the user id and token. getEnergy
 * sets the progress state, subscribes, and resets the state to normal in every handler. A res 1
 * reply is stored for getEnergyResult and signalled with loadSuccess. The login code calls
 * callback.login, and any other code gives loadFail with resMsg. Stream errors skip the callback
 * and go to the inherited disappearBindThrowable helper.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.energy.EnergyInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.EnergyBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class EnergyAction extends BaseRequestAction {

  /**
   * Null until the first res 1 reply; login or failure replies leave it unchanged.
   */
  private ObservableField<EnergyBackVo> energyResult;

  public EnergyAction(
      StateModel mStateModel, LifecycleTransformer mLifecycleTransformer,
      BaseLoadResultCallback mCallback) {
    super(mStateModel, mLifecycleTransformer, mCallback);
    energyResult = new ObservableField<>();
  }

  private void setEnergyResult(EnergyBackVo result) {
    this.energyResult.set(result);
  }

  public EnergyBackVo getEnergyResult() {
    return this.energyResult.get();
  }

  public void getEnergy(String userId, String token) {
    // Progress is set first so that the setStateNormal call in each handler has a busy state to
    // end.
    setStateProgress();
    EnergyInteraction energyInteraction = new EnergyInteraction();
    Observable<EnergyBackVo> observable = energyInteraction.getEnergy(userId, token);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<EnergyBackVo>() {
      @Override
      public void onError(Throwable e) {
        setStateNormal();
        // Stream errors go to the base class helper with true instead of loadFail, so the callback
        // never receives exception text from this request.
        disappearBindThrowable(e, true);
      }

      @Override
      public void onNext(EnergyBackVo o) {
        setStateNormal();
        if (1 == o.res) {
          setEnergyResult(o);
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
