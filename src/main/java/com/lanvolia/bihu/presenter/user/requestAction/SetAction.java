/*
 * Changes and reads a notification setting identified by id, each call creating a SetInteraction,
 * composing its observable with bindLifecycle() and handling it with an anonymous
 * BaseResponseAction. Neither method calls setStateProgress(); both handlers call setStateNormal()
 * first. A response with res 1 is stored in the matching ObservableField and reported,
 * modifyNotification through modifyNotificationSuccess and getNotificationState through
 * loadSuccess. Stream errors go to modifyNotificationFail or loadFail as throwable.toString(), and
 * a response with any other res value produces no callback.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.set.SetInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 通知设置
 */

public class SetAction extends BaseRequestAction<SetAction.SetCallback> {

    /**
     * modifyNotificationFail receives the throwable's toString() text, not a server message, since
     * only the error path calls it.
     */
    public interface SetCallback extends BaseLoadResultCallback {
        void modifyNotificationSuccess();
        void modifyNotificationFail(String result);
    }

    public SetAction(StateModel stateModel, LifecycleTransformer transformer, SetCallback callback) {
        super(stateModel, transformer, callback);
    }

    /**
     * Last successful modify response; null until modifyNotification succeeds and not reset by
     * errors.
     */
    private ObservableField<BaseResponseResult> notificationResult = new ObservableField<>();

    private void setNotificationResult(BaseResponseResult result) {
        notificationResult.set(result);
    }

    public BaseResponseResult getNotificationResult() {
        return notificationResult.get();
    }

    /**
     * id and state go straight to SetInteraction; the new state is not kept locally, so the screen
     * learns of success only through modifyNotificationSuccess.
     */
    public void modifyNotification(String id, boolean state) {
        SetInteraction setInteraction = new SetInteraction();

        setInteraction.modifyNotification(id, state)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   callback.modifyNotificationFail(throwable.toString());
                               }

                               @Override
                               public void onNext(BaseResponseResult baseResponseResult) {
                                   setStateNormal();
                                   // Only res 1 leads to a callback; any other code, the login
                                   // flag included, leaves both the field and the callback
                                   // untouched.
                                   if (1 == baseResponseResult.res) {
                                       setNotificationResult(baseResponseResult);
                                       callback.modifyNotificationSuccess();
                                   }
                               }
                           }
                );
    }

    /**
     * Holds the fetched state response apart from notificationResult, so a modify does not
     * overwrite it; read it after loadSuccess.
     */
    private ObservableField<BaseResponseResult> notificationStateResult = new ObservableField<>();

    private void setNotificationStateResult(BaseResponseResult result) {
        notificationStateResult.set(result);
    }

    public BaseResponseResult getNotificationStateResult() {
        return notificationStateResult.get();
    }

    public void getNotificationState(String id) {

        SetInteraction setInteraction = new SetInteraction();

        setInteraction.getNotificationState(id)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   // Stream errors use the generic loadFail with
                                   // throwable.toString() rather than a binding helper.
                                   callback.loadFail(throwable.toString());
                               }

                               @Override
                               public void onNext(BaseResponseResult baseResponseResult) {
                                   setStateNormal();
                                   // As in modifyNotification, a res other than 1 produces no
                                   // callback and leaves notificationStateResult as it was.
                                   if (1 == baseResponseResult.res) {
                                        setNotificationStateResult(baseResponseResult);
                                        callback.loadSuccess();
                                   }
                               }
                           }
                );
    }

}
