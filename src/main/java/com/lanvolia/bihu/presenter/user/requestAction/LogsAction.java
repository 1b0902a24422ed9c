/*
 * Loads one page of the user's asset log through AssetsInteraction, shows progress during the call
 * and keeps a successful page in logsResult.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.user.assets.AssetsInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.user.LogBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class LogsAction extends BaseRequestAction {

    /**
     * Null until a reply with res 1; a login-expired or failed reply leaves the earlier page
     * readable.
     */
    private ObservableField<LogBackVo> logsResult = new ObservableField<LogBackVo>();

    private void setLogsResult(LogBackVo logsResult) {
        this.logsResult.set(logsResult);
    }

    public LogBackVo getLogsResult() {
        return logsResult.get();
    }

    public LogsAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, BaseLoadResultCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }


    /**
     * Progress is set before the call and both handlers reset it. For example, a reply with res 1
     * is stored and then loadSuccess fires. A reply carrying NEED_LOGIN_FLAG calls login and
     * stores nothing, and any other res calls loadFail with resMsg.
     */
    public void getLogs(String userId, String token, int page) {
        setStateProgress();
        AssetsInteraction assetsInteraction = new AssetsInteraction();
        assetsInteraction.getAssetsLogs(userId, token, page).compose(bindLifecycle()).subscribe(new BaseResponseAction<LogBackVo>() {

            @Override
            public void onError(Throwable e) {
                setStateNormal();
                showBindThrowable(e,false);
            }

            @Override
            public void onNext(LogBackVo logBackVo) {
                setStateNormal();
                if (1 == logBackVo.res) {
                    setLogsResult(logBackVo);
                    callback.loadSuccess();
                } else if (Constants.NEED_LOGIN_FLAG == logBackVo.res) {
                    callback.login();
                } else {
                    callback.loadFail(logBackVo.resMsg);
                }
            }
        });
    }

}
