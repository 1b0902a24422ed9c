/*
 * Loads a list of recommended people and sends a follow request for a chosen set of them. Each
 * response is kept in its own ObservableField and read back after the success callback. Both
 * requests pass Throwable.toString() to the fail method on a transport error. Responses split on
 * res: 1 is success, Constants.NEED_LOGIN_FLAG calls login(), and anything else passes resMsg on.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.recommand.RecommandInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.RecommandBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

public class RecommandAction extends BaseRequestAction<RecommandAction.RecommandCallback>{

    /**
     * Stores the recommendation list. It is written only when getRecommands gets res 1, so a
     * failure keeps the previous list.
     */
    private ObservableField<RecommandBackVo> getRecommandResult = new ObservableField<>();

    public RecommandAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, RecommandCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    private void setRecommandResult(RecommandBackVo result) {
        getRecommandResult.set(result);
    }

    public RecommandBackVo getRecommandResult() {
        return getRecommandResult.get();
    }

    /**
     * 获取推荐人列表
     * @param userId 用户ID
     * @param token 用户token
     */
    public void getRecommands(String userId, String token){
        RecommandInteraction recommandInteraction = new RecommandInteraction();
        recommandInteraction.getRecommands(userId, token)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<RecommandBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // A transport error reaches loadFail as e.toString(), the exception's
                        // class name plus its message if any, so the fail text is not always a
                        // server message.
                        callback.loadFail(e.toString());
                    }

                    @Override
                    public void onNext(RecommandBackVo o) {
                        setStateNormal();
                        if(1 == o.res){
                            // Set before loadSuccess so the callback can read the list through
                            // getRecommandResult.
                            setRecommandResult(o);
                            callback.loadSuccess();
                        } else if(Constants.NEED_LOGIN_FLAG == o.res){
                            callback.login();
                        } else {
                            callback.loadFail(o.resMsg);
                        }
                    }
                });
    }


    /**
     * Kept apart from the list result, so a follow response never replaces the recommendations.
     */
    private ObservableField<BaseResponseResult> focusOtherResult = new ObservableField<>();

    private void setFocusOtherResult(BaseResponseResult result) {
        focusOtherResult.set(result);
    }

    public BaseResponseResult getFocusOtherResult() {
        return focusOtherResult.get();
    }

    /**
     * 关注他人
     * @param userId 用户ID
     * @param token 用户token
     * @param data 数据
     */
    public void focusOther(String userId, String token, List data){
        RecommandInteraction recommandInteraction = new RecommandInteraction();
        // The raw List is passed straight to RecommandInteraction.focusOther, which decides how
        // its elements are sent.
        recommandInteraction.focusOther(userId, token, data)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.focusFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponseResult o) {
                        setStateNormal();
                        if(1 == o.res){
                            setFocusOtherResult(o);
                            callback.focusSuccess();
                        } else if(Constants.NEED_LOGIN_FLAG == o.res){
                            callback.login();
                        } else {
                            callback.focusFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * Adds follow outcomes to the inherited load and login callbacks; focusFail gets either a
     * resMsg or exception text.
     */
    public interface RecommandCallback extends BaseLoadResultCallback {
        void focusSuccess();
        void focusFail(String msg);
    }

}
