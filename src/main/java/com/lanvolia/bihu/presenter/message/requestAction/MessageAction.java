/*
 * Fetches the user's message set once and keeps the response for the view. getMessages subscribes
 * a BaseResponseAction to MessageInteraction.getMessageSet under the base class's lifecycle
 * binding. It stores the body on success and reports the outcome through the
 * BaseLoadResultCallback handed to the constructor. Callers read the stored body through
 * getMessageResult after loadSuccess.
 */
package com.lanvolia.bihu.presenter.message.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.message.message.MessageInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.message.MessageBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class MessageAction extends BaseRequestAction {

    /**
     * Holds null until the first response with res 1, and each later success overwrites it.
     */
    private ObservableField<MessageBackVo> messageResult;

    public MessageAction(StateModel viewModel, LifecycleTransformer lifecycle, BaseLoadResultCallback callback) {
        super(viewModel, lifecycle, callback);
        messageResult = new ObservableField<>();
    }

    // ****************************** data **************************** //
    // **************************************************************************** //
    // data
    private void setMessageResult(MessageBackVo result) {
        messageResult.set(result);
    }

    public MessageBackVo getMessageResult() {
        return messageResult.get();
    }

    // ****************************** action **************************** //
    // **************************************************************************** //
    // get messages
    public void getMessages(String userId, String version) {
        MessageInteraction messageInteraction = new MessageInteraction();
        messageInteraction
                .getMessageSet(userId, version)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<MessageBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // Errors go through disappearBindThrowable with true, unlike the paged
                        // list loads in this package, which use showBindThrowable with false.
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(MessageBackVo backVo) {
                        setStateNormal();
                        // The body is stored before loadSuccess, so the callback can read it at
                        // once. NEED_LOGIN_FLAG goes to login(). Any other code passes resMsg to
                        // loadFail and leaves the older result in place.
                        if (1 == backVo.res) {
                            setMessageResult(backVo);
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
}
