/*
 * Loads a section's details and subscribes to it, reporting each outcome through a callback, with
 * no login branch: every res code other than 1 and every stream error is reported as a failure.
 * Stream errors are passed on as e.toString(), which is the exception class name followed by its
 * message. The only data kept is a detail reply with res 1, stored in an observable field.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.section.SectionInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.SectionDetailBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class CommunityInfoNoSubscriptionAction extends BaseRequestAction<CommunityInfoNoSubscriptionAction.CommunityInfoNoSubscriptionCallback> {

    /**
     * Null until a detail reply with res 1 arrives; failures leave the previous value in place.
     */
    private ObservableField<SectionDetailBackVo> sectionDetailResult = new ObservableField<>();

    public CommunityInfoNoSubscriptionAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, CommunityInfoNoSubscriptionCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    private void setSectionDetailResult(SectionDetailBackVo result){
        this.sectionDetailResult.set(result);
    }

    public SectionDetailBackVo getSectionDetailResult(){
        return this.sectionDetailResult.get();
    }

    /**
     * The progress state is set before the request, and the normal state is restored in both
     * subscriber branches.
     */
    public void getSectionDetail(String userId,String token,String code){
        setStateProgress();
        SectionInteraction sectionInteraction = new SectionInteraction();
        sectionInteraction.getSectionDetail(userId,token,code)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<SectionDetailBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.loadFail(e.toString());

                    }

                    @Override
                    public void onNext(SectionDetailBackVo sectionDetailBackVo) {
                        setStateNormal();
                        // res 1 stores the reply before loadSuccess, so the callback can read it
                        // through getSectionDetailResult(). Any other code, including a
                        // login-required one, goes to loadFail with resMsg.
                        if(1==sectionDetailBackVo.res){
                            setSectionDetailResult(sectionDetailBackVo);
                            callback.loadSuccess();
                        }else{
                            callback.loadFail(sectionDetailBackVo.resMsg);
                        }
                    }
                });
    }

    /**
     * Starts the subscribe request without setting progress first, yet either outcome still calls
     * setStateNormal. The reply is only reported through subscribeSuccess or subscribeFail and is
     * never stored.
     */
    public void setSubscribeSection(String userId,String token,String sectionId){
        SectionInteraction sectionInteraction = new SectionInteraction();
        sectionInteraction.subscribeSection(userId,token,sectionId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.subscribeFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        setStateNormal();
                        if(1==baseResponseResult.res){
                            callback.subscribeSuccess();

                        }else {
                            callback.subscribeFail(baseResponseResult.resMsg);
                        }
                    }
                });
    }

    /**
     * Adds the subscription outcomes on top of the base load callback.
     */
    public interface CommunityInfoNoSubscriptionCallback extends BaseLoadResultCallback{
        void subscribeFail(String message);
        void subscribeSuccess();
    }



}
