/*
 * Fetches a page of followed accounts and cancels a follow, and sends each server reply to a
 * FocusCallback. Each request builds a fresh FansInteraction and binds its stream to the lifecycle
 * through bindLifecycle. The reply is handled in onNext and a failure in onError, and both first
 * return the state to normal. Only a fetch whose res is 1 is kept in focusResult, and it is stored
 * before loadSuccess fires, so the callback can read it at once through getFocusResult.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.fans.FansInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.user.FocusBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class FocusAction extends BaseRequestAction<FocusAction.FocusCallback> {


    /**
     * Adds the hooks for a cancelled follow; loadSuccess, loadFail and login come from the
     * inherited BaseLoadResultCallback.
     */
    public interface FocusCallback extends BaseLoadResultCallback{

        void cancelFocusSuccess();

        void cancelFocusFail(String mes);
    }

    /**
     * Null until the first fetch with res 1. A later failed or login-expired fetch leaves the
     * earlier page readable.
     */
    private ObservableField<FocusBackVo> focusResult = new ObservableField<FocusBackVo>();

    private void setFocusResult(FocusBackVo focusBackVo) {
        this.focusResult.set(focusBackVo);
    }

    public FocusBackVo getFocusResult() {
        return focusResult.get();
    }

    public FocusAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, FocusCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    /**
     * No progress state is set before this request, unlike cancelFocus, yet both handlers reset it
     * to normal. The page is passed on as given, and each success replaces the stored result
     * instead of adding to it.
     */
    public void getFocusData(String userId, String token, int page) {
        FansInteraction fansInteraction = new FansInteraction();
        fansInteraction.getFocusMes(userId, token, page).compose(bindLifecycle()).subscribe(new BaseResponseAction<FocusBackVo>() {

            @Override
            public void onError(Throwable e) {
                  setStateNormal();
                  showBindThrowable(e,false);
            }

            @Override
            public void onNext(FocusBackVo focusBackVo) {
                setStateNormal();
                // Any res other than 1 stores nothing; an expired session asks for login, any other
                // code goes to loadFail with the server message.
                if (1 == focusBackVo.res) {
                    setFocusResult(focusBackVo);
                    callback.loadSuccess();
                } else if (Constants.NEED_LOGIN_FLAG == focusBackVo.res) {
                    callback.login();
                } else {
                    callback.loadFail(focusBackVo.resMsg);
                }
            }
        });
    }

    /**
     * Progress is set first and reset in both handlers. The reply goes only to the callback and
     * never changes focusResult.
     */
    public void cancelFocus(String userId, String token, String focusUserId) {
        setStateProgress();
        FansInteraction fansInteraction = new FansInteraction();
        fansInteraction.cancelFocusPeople(userId, token, focusUserId).compose(bindLifecycle()).subscribe(new BaseResponseAction<BaseResponseResult>() {

            @Override
            public void onError(Throwable e) {
                setStateNormal();
                disappearBindThrowable(e, true);
            }

            @Override
            public void onNext(BaseResponseResult baseResponseResult) {
                setStateNormal();
                // res 1 calls cancelFocusSuccess, the login flag calls login, and any other code
                // calls cancelFocusFail with the server message.
                if (1 == baseResponseResult.res) {
                    callback.cancelFocusSuccess();
                } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                    callback.login();
                } else {
                    callback.cancelFocusFail(baseResponseResult.resMsg);
                }
            }
        });
    }
}
