/*
 * Handles the list of likes a user has received, together with the follow actions offered from
 * that list. getGoods loads a page through MessageInteraction.getGoodMessages and caches it in
 * goodResult. focus and cancelFocus call FansInteraction, and setAllRead marks these messages
 * read. Every action subscribes a BaseResponseAction under the base class's lifecycle binding and
 * turns the server's res code into calls on the ReceiveGoodCallback. Only getGoods keeps data; the
 * others report success, failure with resMsg, or login() for the need-login code.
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
import com.lanvolia.bihu.vo.message.GoodMessageBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class ReceiveGoodAction extends BaseRequestAction<ReceiveGoodAction.ReceiveGoodCallback> {

    /**
     * Holds null until the first page with res 1 arrives. Later successes replace it whole instead
     * of merging pages, so a caller that shows several pages must collect them itself.
     */
    private ObservableField<GoodMessageBackVo> goodResult;

    public ReceiveGoodAction(StateModel viewModel, LifecycleTransformer lifecycle, ReceiveGoodCallback callback) {
        super(viewModel, lifecycle, callback);
        goodResult = new ObservableField<>();
    }

    // ****************************** data **************************** //
    // **************************************************************************** //
    // data
    private void setGoodResult(GoodMessageBackVo result) {
        // Private, so the field is written only from the success branch of getGoods.
        goodResult.set(result);
    }

    public GoodMessageBackVo getGoodResult() {
        // Returns the stored response object, not a copy, or null before any successful load.
        return goodResult.get();
    }

    // ****************************** action **************************** //
    // **************************************************************************** //
    // get good message list
    public void getGoods(String userId, String version, int page) {
        // Progress is set before the request is built. Both handlers clear it first, so callbacks
        // always run in normal state.
        setStateProgress();
        MessageInteraction messageInteraction = new MessageInteraction();
        messageInteraction
                .getGoodMessages(userId, version, page)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<GoodMessageBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // Page-load errors use showBindThrowable with false. The follow and
                        // mark-read actions use disappearBindThrowable with true.
                        showBindThrowable(e, false);
                    }

                    @Override
                    public void onNext(GoodMessageBackVo backVo) {
                        setStateNormal();
                        // A res of 1 caches the page, then calls loadSuccess. A res equal to
                        // Constants.NEED_LOGIN_FLAG calls login() without touching the cache. Any
                        // other value forwards resMsg to loadFail.
                        if (1 == backVo.res) {
                            setGoodResult(backVo);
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
                        // Only the res code is read, and nothing is cached. 1 fires focusSuccess,
                        // the need-login code fires login(), and anything else fires focusFail
                        // with resMsg. The list item's follow state is left for the caller to
                        // change.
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
                        // After normal state is restored, a res of 1 fires cancelFocusSuccess, the
                        // login code fires login(), and any other value sends resMsg to
                        // cancelFocusFail.
                        setStateNormal();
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

    // set message read
    public void setAllRead(String userId, String version, String type) {
        // type is handed unchanged to setAllReaded. Success leaves goodResult untouched, so its
        // read flags stay as they were loaded.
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

    // ****************************** callback **************************** //
    // **************************************************************************** //
    public interface ReceiveGoodCallback extends BaseLoadResultCallback {
        void setAllReadedSuccess();
        void setAllReadedFail(String errorMsg);
        void focusSuccess();
        void focusFail(String errorMsg);
        void cancelFocusSuccess();
        void cancelFocusFail(String errorMsg);
    }
}
