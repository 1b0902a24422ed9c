/*
 * Fetches one page of a user's collection data through CollectionInteraction and reports the
 * outcome through the callback inherited from BaseRequestAction. getCollectionData subscribes to
 * the interaction's observable. A reply with res 1 is stored in an ObservableField and followed by
 * loadSuccess. Any other res code, or an error in the stream, ends in loadFail. Callers read the
 * stored reply with getCollectionResult after loadSuccess.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.collection.CollectionInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.CollectionBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import rx.Observable;

public class CollectionAction extends BaseRequestAction {

  /**
   * Written only on a successful reply, so it is null until the first success and keeps the older
   * reply when a later page fails.
   */
  private ObservableField<CollectionBackVo> collectionResult;

  public CollectionAction(
      StateModel mStateModel, LifecycleTransformer mLifecycleTransformer,
      BaseLoadResultCallback mCallback) {
    super(mStateModel, mLifecycleTransformer, mCallback);
    collectionResult = new ObservableField<>();
  }

  private void setCollectionResult(CollectionBackVo result) {
    this.collectionResult.set(result);
  }

  public CollectionBackVo getCollectionResult() {
    return this.collectionResult.get();
  }

  public void getCollectionData(String userId, int page) {
    CollectionInteraction collectionInteraction = new CollectionInteraction();
    Observable<CollectionBackVo> observable = collectionInteraction.getCollectionData(userId, page);
    observable.compose(bindLifecycle()).subscribe(new BaseResponseAction<CollectionBackVo>() {
      @Override
      public void onError(Throwable e) {
        // The state goes back to normal before the callback runs, on both the error path and the
        // reply path.
        setStateNormal();
        callback.loadFail(e.toString());
      }

      @Override
      public void onNext(CollectionBackVo o) {
        setStateNormal();
        // Only res 1 counts as success and no login code is checked, so every other code goes to
        // loadFail with the server's resMsg.
        if (1 == o.res) {
          setCollectionResult(o);
          callback.loadSuccess();
        } else {
          callback.loadFail(o.resMsg);
        }
      }
    });
  }
}
