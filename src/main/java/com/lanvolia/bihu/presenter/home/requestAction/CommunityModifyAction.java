/*
 * Fetches recommendations for a user, keeps a successful reply in an observable field and reports
 * the outcome through the base load callback. res 1 means success, Constants.NEED_LOGIN_FLAG means
 * login is required, and anything else is a failure carrying resMsg.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.communityModify.CommunityModifyInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.home.CommunityBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class CommunityModifyAction extends BaseRequestAction{
    public CommunityModifyAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, BaseLoadResultCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    /**
     * Null until a reply with res 1 arrives. It is set before loadSuccess, so the callback can
     * read it.
     */
    private ObservableField<CommunityBackVo> recommandResult = new ObservableField<>();

    private void setRecommandResult(CommunityBackVo result){
        this.recommandResult.set(result);
    }

    public CommunityBackVo getRecommandResult(){
        return this.recommandResult.get();
    }

    /**
     * Unlike the section actions, no progress state is set before the request, though both
     * outcomes call setStateNormal. A stream error reaches loadFail as e.toString().
     */
    public void getRecommand(String userId, String token){
        CommunityModifyInteraction interaction = new CommunityModifyInteraction();
        interaction.getRecommand(userId,token)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<CommunityBackVo>(){
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.loadFail(e.toString());
                    }

                    @Override
                    public void onNext(CommunityBackVo communityBackVo) {
                        setStateNormal();
                        // A failed or login-required reply leaves the last stored recommendation
                        // unchanged.
                        if(1==communityBackVo.res){
                           setRecommandResult(communityBackVo);
                           callback.loadSuccess();
                        }else if(Constants.NEED_LOGIN_FLAG==communityBackVo.res){
                            callback.login();
                        }else{
                            callback.loadFail(communityBackVo.resMsg);
                        }
                    }
                });
    }

}
