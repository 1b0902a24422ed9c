/*
 * Fetches a single "in" result for the user through InInteraction and keeps it in an
 * ObservableField. Success and failure are reported through the plain BaseLoadResultCallback, with
 * loadFail receiving either the exception text or the server's resMsg.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.in.InInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.YestodayInBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * Extends the raw BaseRequestAction, so callback is only used through the BaseLoadResultCallback
 * methods.
 */
public class YestodayInAction extends BaseRequestAction {

    private ObservableField<YestodayInBackVo> inResult = new ObservableField<>();

    public YestodayInAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, BaseLoadResultCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    private void setInResult(YestodayInBackVo result) {
        inResult.set(result);
    }

    /**
     * Returns null until getIn has succeeded.
     */
    public YestodayInBackVo getInResult() {
        return inResult.get();
    }

    /**
     * There is no NEED_LOGIN_FLAG branch, so any res other than 1 goes to loadFail.
     */
    public void getIn(String uid, String token){
        new InInteraction()
                .getIn(uid,token)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<YestodayInBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // The exception is passed to loadFail as e.toString(), so the UI sees one
                        // failure path for transport and server errors.
                        callback.loadFail(e.toString());
                    }

                    @Override
                    public void onNext(YestodayInBackVo o) {
                        if (1 == o.res){
                            setInResult(o);
                            callback.loadSuccess();
                        }else{
                            callback.loadFail(o.resMsg);
                        }
                    }
                });
    }


}
