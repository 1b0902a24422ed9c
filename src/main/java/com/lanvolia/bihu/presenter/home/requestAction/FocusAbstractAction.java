/*
 * Drives a screen that mixes section content and people. It loads abstract lists of three kinds, a
 * paged list through AbstractInteraction.getAbstracts and a section's details, and sends
 * subscribe, unsubscribe, like, follow and unfollow requests. Every request builds a fresh
 * interaction object and passes its stream through bindLifecycle(). Success is always res == 1,
 * and no branch checks for a login-required code. Stream errors reach the matching fail method as
 * e.toString(). Four observable fields keep the last successful reply of the loads and of
 * subscribing, each read back by a getter, while like, unsubscribe, follow and unfollow replies
 * are only reported.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.abstracts.AbstractInteraction;
import com.lanvolia.bihu.interaction.home.goodAndBad.GoodAndBadInteraction;
import com.lanvolia.bihu.interaction.home.section.SectionInteraction;
import com.lanvolia.bihu.interaction.user.fans.FansInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.AbstractBackVo;
import com.lanvolia.bihu.vo.home.FocusBackVo;
import com.lanvolia.bihu.vo.home.SectionDetailBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class FocusAbstractAction extends BaseRequestAction<FocusAbstractAction.FocusAbstractCallback>{

    /**
     * Shared by all three list kinds in getAbstracts, so it holds whichever list reply last
     * arrived with res 1.
     */
    private ObservableField<AbstractBackVo> abstractResult = new ObservableField<>();
    /**
     * Last section-detail reply with res 1; failed replies leave it as it was.
     */
    private ObservableField<SectionDetailBackVo> sectionDetailResult = new ObservableField<>();
    /**
     * Filled only by setSubscribeSection on success; cancelSubscribe does not clear it.
     */
    private ObservableField<BaseResponseResult> subscribeResult = new ObservableField<>();
    /**
     * Last reply of getFocus with res 1; null until the first one.
     */
    private ObservableField<FocusBackVo> focusReuslt = new ObservableField<>();


    public FocusAbstractAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, FocusAbstractCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    private void setAbstractsResult(AbstractBackVo result){
        this.abstractResult.set(result);
    }

    /**
     * Returns null until a list request succeeds.
     */
    public AbstractBackVo getAbstractsResult(){
        return this.abstractResult.get();
    }

    /**
     * type selects the endpoint: 1 for getHots, 2 for getNews, and any other value, e.g. 0 or 3,
     * for getBillBoards. No progress state is set here, though every outcome calls setStateNormal.
     */
    public void getAbstracts(String userId,String token,String sectionId,String code,int page, int type){
        if(1==type){
            AbstractInteraction interaction = new AbstractInteraction();
            interaction.getHots(userId,token,sectionId,code,page)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<AbstractBackVo>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            callback.loadFail(e.toString());
                        }

                        @Override
                        public void onNext(AbstractBackVo abstractBackVo) {
                            setStateNormal();
                            if(1==abstractBackVo.res){
                                setAbstractsResult(abstractBackVo);
                                callback.loadSuccess();
                            }else {
                                callback.loadFail(abstractBackVo.resMsg);
                            }
                        }
                    });
        }else if(2==type){
            AbstractInteraction interaction = new AbstractInteraction();
            interaction.getNews(userId,token,sectionId,code,page)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<AbstractBackVo>(){
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            callback.loadFail(e.toString());

                        }

                        @Override
                        public void onNext(AbstractBackVo abstractBackVo) {
                            setStateNormal();
                            if(1==abstractBackVo.res){
                                // Every branch stores into the same field. If a type 1 request and
                                // a type 2 request overlap, getAbstractsResult() returns whichever
                                // reply was handled last.
                                setAbstractsResult(abstractBackVo);
                                callback.loadSuccess();
                            }else {
                                callback.loadFail(abstractBackVo.resMsg);
                            }
                        }
                    });
        }else{
            AbstractInteraction interaction = new AbstractInteraction();
            // This branch ignores userId, token and page and sends only sectionId and code, so
            // changing page does not change this request.
            interaction.getBillBoards(sectionId,code)
                    .compose(bindLifecycle())
                    .subscribe(new BaseResponseAction<AbstractBackVo>() {
                        @Override
                        public void onError(Throwable e) {
                            setStateNormal();
                            callback.loadFail(e.toString());

                        }

                        @Override
                        public void onNext(AbstractBackVo abstractBackVo) {
                            setStateNormal();
                            if(1==abstractBackVo.res){
                                setAbstractsResult(abstractBackVo);
                                callback.loadSuccess();
                            }else {
                                callback.loadFail(abstractBackVo.resMsg);
                            }
                        }
                    });
        }
    }

    private void setSectionDetailResult(SectionDetailBackVo result){
        this.sectionDetailResult.set(result);
    }

    public SectionDetailBackVo getSectionDetailResult(){
        return this.sectionDetailResult.get();
    }

    /**
     * Reports through getSectionDetailSuccess and getSectionDetailFail rather than the base load
     * methods, so a detail result can be told apart from an abstract-list result on the same
     * callback.
     */
    public void getSectionDetail(String userId,String token,String code){
        setStateProgress();
        SectionInteraction sectionInteraction = new SectionInteraction();
        sectionInteraction.getSectionDetail(userId,token,code)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<SectionDetailBackVo>(){
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.getSectionDetailFail(e.toString());
                    }

                    @Override
                    public void onNext(SectionDetailBackVo sectionDetailBackVo) {
                        setStateNormal();
                        // The reply is stored before the success call so the callback can read it
                        // via getSectionDetailResult().
                        if(1==sectionDetailBackVo.res){
                            setSectionDetailResult(sectionDetailBackVo);
                            callback.getSectionDetailSuccess();
                        }else{
                            callback.getSectionDetailFail(sectionDetailBackVo.resMsg);
                        }
                    }
                });
    }

    private void setSubscribeResult(BaseResponseResult result){
        this.subscribeResult.set(result);
    }

    public BaseResponseResult getSubscribeResult(){
        return this.subscribeResult.get();
    }

    /**
     * Sets no progress state. On success the reply is stored before subscribeSectionSuccess, and
     * only the error branch calls setStateNormal.
     */
    public void setSubscribeSection(String userId,String token,String sectionId){
        SectionInteraction sectionInteraction = new SectionInteraction();
        sectionInteraction.subscribeSection(userId,token,sectionId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.subscribeSectionFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        if(1==baseResponseResult.res){
                            setSubscribeResult(baseResponseResult);
                            callback.subscribeSectionSuccess();

                        }else {
                            callback.subscribeSectionFail(baseResponseResult.resMsg);
                        }
                    }
                });
    }

    /**
     * null is passed as the fourth argument of GoodAndBadInteraction.good, between abstractId and
     * authorId. The reply is only reported, and only the error branch calls setStateNormal.
     */
    public void good(String userId,String token,String abstractId,String authorId){
        GoodAndBadInteraction interaction = new GoodAndBadInteraction();
        interaction.good(userId,token,abstractId,null,authorId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>(){
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.goodFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        // Any res other than 1 goes to goodFail with the server message; there is
                        // no separate login case.
                        if(1==baseResponseResult.res){
                            callback.goodSuccess();

                        }else {
                            callback.goodFail(baseResponseResult.resMsg);
                        }
                    }
                });
    }

    private void setFocusReuslt(FocusBackVo reuslt){
        this.focusReuslt.set(reuslt);
    }

    public FocusBackVo getFocusResult(){
        return this.focusReuslt.get();
    }

    /**
     * Loads one page through AbstractInteraction.getAbstracts into the focus field. The progress
     * state is set first, and the normal state is restored in both branches; page is passed on
     * unchanged.
     */
    public void getFocus(String userId,String token, int page){
        setStateProgress();
        AbstractInteraction interaction = new AbstractInteraction();
        interaction.getAbstracts(userId,token,page)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<FocusBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.getFocusFail(e.toString());
                    }

                    @Override
                    public void onNext(FocusBackVo focusBackVo) {
                        setStateNormal();
                        // A res other than 1 leaves the previously stored page in place, so after
                        // getFocusFail the getter still returns the last good page.
                        if(1==focusBackVo.res){
                            setFocusReuslt(focusBackVo);
                            callback.getFocusSuccess();

                        }else{
                            callback.getFocusFail(focusBackVo.resMsg);
                        }
                    }
                });
    }

    /**
     * Cancels a section subscription with the progress and normal states around it.
     * subscribeResult is not touched, so its getter still returns the earlier subscribe reply.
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
                        callback.cancelSubscribeFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        setStateNormal();
                        if(1==baseResponseResult.res){
                            callback.cancelSubscribeSuccess();
                        }else{
                            callback.cancelSubscribeFail(baseResponseResult.resMsg);
                        }
                    }
                });
    }

    /**
     * Sends focusPeople through FansInteraction with no progress state set beforehand; both
     * branches call setStateNormal.
     */
    public void focus(String userId,String token,String focusId){
        FansInteraction interaction = new FansInteraction();
        interaction.focusPeople(userId,token,focusId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.focusFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        setStateNormal();
                       // res 1 reports focusSuccess; any other code passes resMsg to focusFail.
                       if(1==baseResponseResult.res){
                           callback.focusSuccess();
                       }else{
                           callback.focusFail(baseResponseResult.resMsg);
                       }
                    }
                });
    }

    /**
     * attentionIds is passed unchanged to cancelFocusPeople. The outcome is only reported, and
     * nothing is stored.
     */
    public void cancelFocus(String userId,String token,String attentionIds){
        FansInteraction interaction = new FansInteraction();
        interaction.cancelFocusPeople(userId,token,attentionIds)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.cancelFocusFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponseResult baseResponseResult) {
                        setStateNormal();
                       if(1==baseResponseResult.res){
                           callback.cancelFocusSuccess();
                       }else{
                           callback.cancelFocusFail(baseResponseResult.resMsg);
                       }
                    }
                });
    }


    /**
     * Every request here except getAbstracts has its own success and fail pair. Fail methods
     * receive either the server's resMsg or the exception's toString().
     */
    public interface FocusAbstractCallback extends BaseLoadResultCallback{
        void getSectionDetailFail(String message);
        void getSectionDetailSuccess();
        void subscribeSectionFail(String message);
        void subscribeSectionSuccess();
        void goodFail(String message);
        void goodSuccess();
        void getFocusFail(String message);
        void getFocusSuccess();
        void cancelSubscribeFail(String message);
        void cancelSubscribeSuccess();
        void focusFail(String message);
        void focusSuccess();
        void cancelFocusFail(String message);
        void cancelFocusSuccess();
    }
}
