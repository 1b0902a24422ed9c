/*
 * Fetches one indexed YestodayInBackVo result for a user and token, keeps the latest successful
 * response in an observable field, and reports the outcome through the BaseLoadResultCallback
 * given at construction. A caller runs getAllIn and, after loadSuccess, reads the stored value
 * through getAllInResult.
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

public class AllInAction extends BaseRequestAction {
    /**
     * Holds null until a response with res 1 arrives; later failures leave the previous value in
     * place.
     */
    private ObservableField<YestodayInBackVo> allInResult = new ObservableField<>();

    public AllInAction(StateModel stateModel, LifecycleTransformer bindLifecycle, BaseLoadResultCallback callback) {
        super(stateModel, bindLifecycle, callback);
    }

    private void setAllInResult(YestodayInBackVo allInResult) {
        this.allInResult.set(allInResult);
    }

    public YestodayInBackVo getAllInResult() {
        return allInResult.get();
    }

    /**
     * Does not switch the state to progress before subscribing; on error it resets the state and
     * passes the exception's text to loadFail. index goes to the interaction unchanged.
     */
    public void getAllIn(String userId, String token, int index) {
        new InInteraction().getAllIn(userId, token, index).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<YestodayInBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.loadFail(e.toString());
                    }

                    @Override
                    public void onNext(YestodayInBackVo yesterDayInBackVo) {
                        // Only res 1 counts as success; every other code, including
                        // Constants.NEED_LOGIN_FLAG, ends in loadFail with the server's resMsg,
                        // because this method has no login branch.
                        if (1 == yesterDayInBackVo.res) {
                            setAllInResult(yesterDayInBackVo);
                            callback.loadSuccess();
                        } else {
                            callback.loadFail(yesterDayInBackVo.resMsg);
                        }
                    }
                });
    }
}
