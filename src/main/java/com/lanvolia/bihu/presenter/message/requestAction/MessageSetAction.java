/*
 * Loads and changes the user's message settings. getMessageSet fetches the data and caches it in
 * messageSetResult, and modifySet sends a single change as a type string and an int value. Both
 * bracket their request with setStateProgress and setStateNormal, then translate the server's res
 * code into calls on the MessageSetCallback given to the constructor. The need-login code goes to
 * login(). modifySet does not touch the cached settings, so the stored response keeps the old
 * values until getMessageSet runs again.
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
import com.lanvolia.bihu.vo.message.MessageBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class MessageSetAction extends BaseRequestAction<MessageSetAction.MessageSetCallback> {

    /**
     * Holds null until the first successful getMessageSet, and the whole response is replaced on
     * each later success.
     */
    private ObservableField<MessageBackVo> messageSetResult;

    public MessageSetAction(StateModel viewModel, LifecycleTransformer lifecycle, MessageSetCallback callback) {
        super(viewModel, lifecycle, callback);
        messageSetResult = new ObservableField<>();
    }

    // ****************************** data **************************** //
    // **************************************************************************** //
    // data
    private void setMessageSetResult(MessageBackVo result) {
        // Private, so this field is written only from the success branch of getMessageSet.
        messageSetResult.set(result);
    }

    public MessageBackVo getMessageSetResult() {
        // Meant to be read after loadSuccess. Returns the stored response object, or null if no
        // load has succeeded yet.
        return messageSetResult.get();
    }

    // ****************************** action **************************** //
    // **************************************************************************** //
    // get message set
    public void getMessageSet(String userId, String version) {
        // setStateNormal runs first in both handlers, before any callback. A callback that chains
        // another request therefore starts from normal state, and its own progress state is not
        // cleared afterwards.
        setStateProgress();
        MessageInteraction messageInteraction = new MessageInteraction();
        messageInteraction
                .getMessageSet(userId, version)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<MessageBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(MessageBackVo backVo) {
                        setStateNormal();
                        // A res of 1 caches the body and then calls loadSuccess. NEED_LOGIN_FLAG
                        // calls login(). Any other value sends resMsg to loadFail and keeps the
                        // earlier result.
                        if (1 == backVo.res) {
                            setMessageSetResult(backVo);
                            callback.loadSuccess();
                            return;
                        }
                        if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                            callback.login();
                            return;
                        }
                        callback.loadFail(backVo.resMsg);
                    }
                });
    }

    // modify message set
    public void modifySet(String userId, String version, String type, int set) {
        // type and set are passed unchanged to setMessage. No range check happens here, so whether
        // an int value is accepted is decided by the server's res code.
        setStateProgress();
        MessageInteraction messageInteraction = new MessageInteraction();
        messageInteraction
                .setMessage(userId, version, type, set)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult backVo) {
                        setStateNormal();
                        // Only the res code is read. Success fires modifySetSuccess, the login
                        // code fires login(), and anything else fires modifySetFail with the
                        // server message.
                        if (1 == backVo.res) {
                            callback.modifySetSuccess();
                            return;
                        }
                        if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                            callback.login();
                            return;
                        }
                        callback.modifySetFail(backVo.resMsg);
                    }
                });
    }

    // ****************************** callback **************************** //
    // **************************************************************************** //
    public interface MessageSetCallback extends BaseLoadResultCallback{
        void modifySetSuccess();
        void modifySetFail(String errorMsg);
    }
}
