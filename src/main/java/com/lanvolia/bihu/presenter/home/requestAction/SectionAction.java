/*
 * Sends the section edits a user makes: subscribing to a section, cancelling a subscription and
 * saving a new section order. Nothing is stored. Each request sets the progress state, and both of
 * its handlers set it back to normal before telling SectionCallback the outcome. Responses split
 * on res: 1 is success, Constants.NEED_LOGIN_FLAG calls login(), and anything else passes resMsg
 * to the matching fail method; a transport error passes e.toString() to that same fail method.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.section.SectionInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

public class SectionAction extends BaseRequestAction<SectionAction.SectionCallback> {


    public SectionAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, SectionCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    /**
     * 订阅板块
     *
     * @param userId 用户ID
     * @param token  用户token
     * @param secId  板块ID
     */
    public void subscribe(String userId, String token, String secId) {
        // Set before the request is made. Each handler's first step undoes it, so the state is
        // already normal when any callback runs.
        setStateProgress();
        SectionInteraction sectionInteraction = new SectionInteraction();
        sectionInteraction.subscribeSection(userId, token, secId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // e.toString() is the exception's class name and, if present, its message,
                        // so subscribeFail can receive that text as well as a server resMsg.
                        callback.subscribeFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponseResult o) {
                        setStateNormal();
                        // res is checked against 1 before NEED_LOGIN_FLAG, so a login code reaches
                        // login() and never subscribeFail.
                        if (1 == o.res) {
                            callback.subscribeSuccess();
                        } else if(Constants.NEED_LOGIN_FLAG == o.res){
                            callback.login();
                        } else {
                            callback.subscribeFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * 取消订阅板块
     *
     * @param userId    用户ID
     * @param token     用户token
     * @param cancelId 被取消者ID
     */
    public void cancelSubscribe(String userId, String token, String cancelId) {
        setStateProgress();
        SectionInteraction sectionInteraction = new SectionInteraction();
        // Same flow as subscribe, but against cancelSubscribeSection with the cancelSubscribe
        // callbacks.
        sectionInteraction.cancelSubscribeSection(userId, token, cancelId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.cancelSubscribeFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponseResult o) {
                        setStateNormal();
                        if (1 == o.res) {
                            callback.cancelSubscribeSuccess();
                        } else if(Constants.NEED_LOGIN_FLAG == o.res){
                            callback.login();
                        }else {
                            callback.cancelSubscribeFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * 板块拖动排序
     *
     * @param userId   用户ID
     * @param token    用户token
     * @param allSecId 板块id 顺序为排序后的顺序
     */
    public void sortSections(String userId, String token, List<String> allSecId) {
        setStateProgress();
        SectionInteraction sectionInteraction = new SectionInteraction();
        // The list order is the order the server receives. The caller must pass the section ids
        // already rearranged, because this method does no sorting of its own.
        sectionInteraction.sortSections(userId, token, allSecId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.sortSectionFail(e.toString());
                    }

                    @Override
                    public void onNext(BaseResponseResult o) {
                        setStateNormal();
                        if (1 == o.res) {
                            callback.sortSectionSuccess();
                        }  else if(Constants.NEED_LOGIN_FLAG == o.res){
                            callback.login();
                        }else {
                            callback.sortSectionFail(o.resMsg);
                        }
                    }
                });
    }


    /**
     * Covers the three section edits on top of the inherited load and login callbacks; this class
     * never calls the load methods.
     */
    public interface SectionCallback extends BaseLoadResultCallback {

        void subscribeSuccess();

        void subscribeFail(String msg);

        void cancelSubscribeSuccess();

        void cancelSubscribeFail(String msg);

        void sortSectionSuccess();

        void sortSectionFail(String msg);
    }
}
