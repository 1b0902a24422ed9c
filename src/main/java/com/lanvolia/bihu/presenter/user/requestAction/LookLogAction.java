/*
 * Loads one page of look logs for a user through LookLogInteraction, which is given no token, and
 * keeps a successful page in lookLogsResult.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.lookLog.LookLogInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.LookLogBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class LookLogAction extends BaseRequestAction {

    /**
     * Null until the first reply with res 1; later failures leave it unchanged.
     */
    private ObservableField<LookLogBackVo> lookLogsResult = new ObservableField<LookLogBackVo>();

    private void setLookLogsResult(LookLogBackVo logBackVo) {
        this.lookLogsResult.set(logBackVo);
    }

    public LookLogBackVo getLookLogsResult() {
        return lookLogsResult.get();
    }

    public LookLogAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, BaseLoadResultCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    /**
     * Only the user id and page are sent. No progress state is set first, yet both handlers reset
     * it to normal.
     */
    public void getLookLogs(String userId, int page) {
        LookLogInteraction lookLogInteraction = new LookLogInteraction();
        lookLogInteraction.getLookLogs(userId,page).compose(bindLifecycle()).subscribe(new BaseResponseAction<LookLogBackVo>() {
            @Override
            public void onError(Throwable e) {
                setStateNormal();
                // The failure reaches the callback as loadFail with the throwable's toString text,
                // so the view gets it the same way as a server-side failure.
                callback.loadFail(e.toString());
            }

            @Override
            public void onNext(LookLogBackVo lookLogBackVo) {
                setStateNormal();
                // Any res other than 1 stores nothing and is reported through loadFail.
                if(1 == lookLogBackVo.res){
                    setLookLogsResult(lookLogBackVo);
                    callback.loadSuccess();
                } else {
                    callback.loadFail(lookLogBackVo.resMsg);
                }
            }
        });
    }
}
