/*
 * Requests a user's system messages and marks messages as read, and reports each outcome to a
 * SystemMessageCallback. Each request first puts the shared state model into progress. It then
 * subscribes to a MessageInteraction observable bound to the owner's lifecycle and returns the
 * state to normal on both success and error. The response code is then routed: 1 is success,
 * Constants.NEED_LOGIN_FLAG asks the callback to log in, and any other code is a failure carrying
 * resMsg. Only a successful message fetch is stored, and callers read it through
 * getSystemMessageResult once loadSuccess fires.
 */
package com.lanvolia.bihu.presenter.message.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.message.message.MessageInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.message.SystemMessageBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class SystemMessageAction extends BaseRequestAction<SystemMessageAction.SystemMessageCallback> {
    /**
     * Holds the last successful fetch. A later fetch that fails or needs login leaves it
     * unchanged.
     */
    private ObservableField<SystemMessageBackVo> systemMessageResult = new ObservableField<>();

    public SystemMessageAction(StateModel stateModel, LifecycleTransformer bindLifecycle, SystemMessageCallback callback) {
        super(stateModel, bindLifecycle, callback);
    }

    private void setSystemMessageResult(SystemMessageBackVo result) {
        systemMessageResult.set(result);
    }

    /**
     * Returns null until the first successful fetch, so read it only from loadSuccess onward.
     */
    public SystemMessageBackVo getSystemMessageResult() {
        return systemMessageResult.get();
    }

    public void getSystemMessages(String userId, String token, int page) {
        // Progress is set before subscribing so it covers the whole request. Both outcome paths
        // reset it, so it never stays stuck on progress.
        setStateProgress();
        new MessageInteraction()
                .getSystemMessages(userId, token, page)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<SystemMessageBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        showBindThrowable(e, false);
                    }

                    @Override
                    public void onNext(SystemMessageBackVo o) {
                        setStateNormal();
                        // The result is stored before loadSuccess is called, so the callback can
                        // already read it through getSystemMessageResult.
                        if (1 == o.res) {
                            setSystemMessageResult(o);
                            callback.loadSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == o.res) {
                            callback.login();
                        } else {
                            callback.loadFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * No result is kept for this request; only the success, login or failure callbacks report
     * back, and type is passed through unchanged.
     */
    public void setAllRead(String userId, String token, String type) {
        setStateProgress();
        new MessageInteraction()
                .setAllReaded(userId, token, type)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // Errors here go through disappearBindThrowable with true, unlike the
                        // fetch, which uses showBindThrowable with false.
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult o) {
                        setStateNormal();
                        if (1 == o.res) {
                            callback.setAllReadedSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == o.res) {
                            callback.login();
                        } else {
                            callback.setAllReadedFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * Extends BaseLoadResultCallback, which supplies the loadSuccess, login and loadFail calls
     * used above; only the mark-all-read outcomes are added here.
     */
    public interface SystemMessageCallback extends BaseLoadResultCallback {
        void setAllReadedSuccess();

        void setAllReadedFail(String msg);
    }
}
