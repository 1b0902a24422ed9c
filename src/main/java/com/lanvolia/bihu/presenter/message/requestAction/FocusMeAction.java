/*
 * Runs the requests behind a user's list of focus messages: loading one page of them, focusing or
 * unfocusing another user, and marking messages read. Each public action builds a new interaction
 * object, applies the base class's lifecycle binding with compose(bindLifecycle()), and subscribes
 * a BaseResponseAction. That action maps the server's res code onto the FocusMeCallback given to
 * the constructor. Only a successful page load keeps data, in usersResult, which the callback
 * owner reads through getUsersResult once loadSuccess fires. The other actions report success or
 * failure through their own callback pairs, and all of them share login().
 */
package com.lanvolia.bihu.presenter.message.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.message.message.MessageInteraction;
import com.lanvolia.bihu.interaction.user.fans.FansInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.message.FocusMessageBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class FocusMeAction extends BaseRequestAction<FocusMeAction.FocusMeCallback> {

    /**
     * Holds the last page that came back with res 1. The ObservableField starts out holding null,
     * so getUsersResult returns null until getFocusMes has succeeded once. Each later success
     * replaces the stored page rather than appending to it.
     */
    private ObservableField<FocusMessageBackVo> usersResult;

    /**
     * All three arguments go to the base class. The handlers below rely on its setStateProgress,
     * setStateNormal, bindLifecycle, error helpers and callback field.
     */
    public FocusMeAction(StateModel viewModel, LifecycleTransformer lifecycle, FocusMeCallback callback) {
        super(viewModel, lifecycle, callback);
        usersResult = new ObservableField<>();
    }

    // ****************************** data **************************** //
    // **************************************************************************** //
    // data
    private void setUsersResult(FocusMessageBackVo result) {
        // This setter is private, so the only place that writes the field is the success branch of
        // getFocusMes. Setting an ObservableField notifies any data-binding observers attached to
        // it.
        usersResult.set(result);
    }

    /**
     * Returns the stored response object itself, not a copy, so changes made by the caller are
     * visible to later reads.
     */
    public FocusMessageBackVo getUsersResult() {
        return usersResult.get();
    }

    // ****************************** action **************************** //
    // **************************************************************************** //
    // get focus message list
    public void getFocusMes(String userId, String version, int page) {
        // Progress is set before the request is built. Both handlers call setStateNormal before
        // anything else, so the state is back to normal before any callback runs. A callback that
        // starts another request therefore keeps that request's progress state.
        setStateProgress();
        MessageInteraction messageInteraction = new MessageInteraction();
        messageInteraction
                .getFocusMessages(userId, version, page)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<FocusMessageBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // Page loads report errors through showBindThrowable with false, while the
                        // single-item actions in this class use disappearBindThrowable with true.
                        showBindThrowable(e, false);
                    }

                    @Override
                    public void onNext(FocusMessageBackVo backVo) {
                        setStateNormal();
                        // Codes are checked in order. A res of 1 stores the page first, so
                        // loadSuccess can read it straight from getUsersResult. A res equal to
                        // Constants.NEED_LOGIN_FLAG calls login() and keeps the previous page. Any
                        // other value passes the server's resMsg to loadFail.
                        if (1 == backVo.res) {
                            setUsersResult(backVo);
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

    // focus
    public void focus(String userId, String version, String itmId) {
        FansInteraction fansInteraction = new FansInteraction();
        fansInteraction
                .focusPeople(userId, version, itmId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(BaseResponseResult backVo) {
                        // Only the res code is read and nothing is cached. A res of 1 fires
                        // focusSuccess, the need-login code fires login(), and anything else fires
                        // focusFail with resMsg. The caller has to update its own list item.
                        if (1 == backVo.res) {
                            callback.focusSuccess();
                            return;
                        }
                        if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                            callback.login();
                            return;
                        }
                        callback.focusFail(backVo.resMsg);
                    }
                });
    }

    // set message read
    public void setAllRead(String userId, String version, String type) {
        // type is passed unchanged to setAllReaded. Success fires only setAllReadedSuccess and
        // leaves usersResult as it was, so a view that shows read marks must reload the page or
        // edit it itself.
        setStateProgress();
        MessageInteraction messageInteraction = new MessageInteraction();
        messageInteraction
                .setAllReaded(userId, version, type)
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
                        if (1 == backVo.res) {
                            callback.setAllReadedSuccess();
                            return;
                        }
                        if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                            callback.login();
                            return;
                        }
                        callback.setAllReadedFail(backVo.resMsg);
                    }
                });
    }

    // cancel user's focus
    public void cancelFocus(String userId, String version, String itmId) {
        setStateProgress();
        FansInteraction fansInteraction = new FansInteraction();
        fansInteraction
                .cancelFocusPeople(userId, version, itmId)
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
                        // A res of 1 fires cancelFocusSuccess, NEED_LOGIN_FLAG fires login(), and
                        // any other value sends resMsg to cancelFocusFail. No stored page is
                        // changed here.
                        if (1 == backVo.res) {
                            callback.cancelFocusSuccess();
                            return;
                        }
                        if (Constants.NEED_LOGIN_FLAG == backVo.res) {
                            callback.login();
                            return;
                        }
                        callback.cancelFocusFail(backVo.resMsg);
                    }
                });
    }

    // ****************************** callback **************************** //
    // **************************************************************************** //
    public interface FocusMeCallback extends BaseLoadResultCallback{
        void setAllReadedSuccess();
        void setAllReadedFail(String errorMsg);
        void focusSuccess();
        void focusFail(String errorMsg);
        void cancelFocusSuccess();
        void cancelFocusFail(String errorMsg);
    }
}
