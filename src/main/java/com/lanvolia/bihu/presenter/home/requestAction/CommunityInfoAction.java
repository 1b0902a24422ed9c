/*
 * Loads a community section's details and subscribes to or unsubscribes from that section, turning
 * each server reply into one call on a CommunityInfoCallback. Each public request method follows
 * the same path: set the progress state, build a fresh SectionInteraction, pass the stream through
 * bindLifecycle(), then in the subscriber restore the normal state and branch on the reply's res
 * code. Only a successful detail load keeps data, in an observable field read back through
 * getSectionDetailResult(). Subscription replies are reported but not stored.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.section.SectionInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.SectionDetailBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class CommunityInfoAction extends BaseRequestAction<CommunityInfoAction.CommunityInfoCallback>{

    /**
     * Holds the last detail reply whose res was 1. It is null until such a reply arrives, and
     * failed or login-required replies leave it unchanged.
     */
    private ObservableField<SectionDetailBackVo> sectionDetailResult = new ObservableField<>();

    public CommunityInfoAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, CommunityInfoAction.CommunityInfoCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    private void setSectionDetailResult(SectionDetailBackVo result){
        this.sectionDetailResult.set(result);
    }

    /**
     * Returns the value stored by the success branch of getSectionDetail, so read it from or after
     * loadSuccess.
     */
    public SectionDetailBackVo getSectionDetailResult(){
        return this.sectionDetailResult.get();
    }

    /**
     * code is forwarded unchanged to SectionInteraction.getSectionDetail. A new interaction object
     * is built per call, so overlapping requests share nothing except the result field.
     */
    public void getSectionDetail(String userId,String token,String code){
        setStateProgress();
        SectionInteraction sectionInteraction = new SectionInteraction();
        sectionInteraction.getSectionDetail(userId,token,code)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<SectionDetailBackVo>(){
                    @Override
                    public void onError(Throwable e) {
                        // Stream errors never reach the callback here: the state is reset and the
                        // throwable is handed to disappearBindThrowable with true instead.
                        setStateNormal();
                        disappearBindThrowable(e,true);
                    }

                    @Override
                    public void onNext(SectionDetailBackVo sectionDetailBackVo) {
                        setStateNormal();
                        // Branch order: res 1 stores the reply and reports success, res equal to
                        // Constants.NEED_LOGIN_FLAG asks the callback to log in, and any other
                        // code, e.g. 0, passes the server's resMsg to loadFail.
                        if(1==sectionDetailBackVo.res){
                            setSectionDetailResult(sectionDetailBackVo);
                            callback.loadSuccess();
                        }else if(Constants.NEED_LOGIN_FLAG==sectionDetailBackVo.res){
                            callback.login();
                        }else{
                            callback.loadFail(sectionDetailBackVo.resMsg);
                        }
                    }
                });
    }



    /**
     * Same flow as getSectionDetail, but a successful reply is not kept. Success and failure map
     * to subscribeSuccess and subscribeFail, and a login-required code still goes to login().
     */
    public void subscribe(String userId,String token,String sectionId){
        setStateProgress();
        SectionInteraction interaction = new SectionInteraction();
        interaction.subscribeSection(userId,token,sectionId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e,true);
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        setStateNormal();
                        if(1==baseResponseResult.res){
                            callback.subscribeSuccess();
                        }else if(Constants.NEED_LOGIN_FLAG==baseResponseResult.res){
                            callback.login();
                        }else {
                            callback.subscribeFail(baseResponseResult.resMsg);
                        }
                    }
                });
    }

    /**
     * Mirrors subscribe against cancelSubscribeSection and reports through the cancelSubscribe
     * pair of callbacks.
     */
    public void cancelSubscribe(String userId,String token,String sectionId){
        setStateProgress();
        SectionInteraction interaction = new SectionInteraction();
        interaction.cancelSubscribeSection(userId,token,sectionId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e,true);
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        setStateNormal();
                        if(1==baseResponseResult.res){
                            callback.cancelSubscribeSuccess();
                        }else if(Constants.NEED_LOGIN_FLAG==baseResponseResult.res){
                            callback.login();
                        } else{
                            callback.cancelSubscribeFail(baseResponseResult.resMsg);
                        }
                    }
                });
    }

    /**
     * Adds subscription outcomes to the base callback, whose loadSuccess, loadFail and login
     * methods this class also calls.
     */
    public interface CommunityInfoCallback extends BaseLoadResultCallback{
        void subscribeFail(String message);
        void subscribeSuccess();

        void cancelSubscribeFail(String message);
        void cancelSubscribeSuccess();
    }
}
