/*
 * Loads a page of sections the user subscribes to and cancels one subscription, each through a new
 * SectionInteraction called with the user id and login token. Each request calls
 * setStateProgress() first, composes the observable with bindLifecycle(), and calls
 * setStateNormal() at the top of either handler before branching on res. Only the page load keeps
 * data: a successful page replaces sectionsResult, which the caller reads through
 * getSectionsResult() after loadSuccess. Cancelling reports through cancelSubscribeSuccess or
 * cancelSubscribeFail and leaves sectionsResult untouched, so the caller reloads or edits its own
 * list.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.section.SectionInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.user.SectionSubscribedBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 我的订阅的版块
 */

public class SubscribeAction extends BaseRequestAction<SubscribeAction.SubscribeCallback> {

    /**
     * Cancel outcomes have their own methods so they are not mixed up with the page load's
     * loadSuccess and loadFail.
     */
    public interface SubscribeCallback extends BaseLoadResultCallback {
        void cancelSubscribeSuccess();
        void cancelSubscribeFail(String result);
    }

    public SubscribeAction(StateModel stateModel, LifecycleTransformer transformer, SubscribeCallback callback) {
        super(stateModel, transformer, callback);
    }

    /**
     * Holds only the most recent successful page and each success replaces it, so loading page 2
     * after page 1 leaves only page 2 here; appending pages is up to the caller.
     */
    private ObservableField<SectionSubscribedBackVo> sectionsResult = new ObservableField<>();

    private void setSectionsResult(SectionSubscribedBackVo result) {
        sectionsResult.set(result);
    }

    public SectionSubscribedBackVo getSectionsResult() {
        return sectionsResult.get();
    }

    /**
     * page is forwarded as given; no range check is made here.
     */
    public void getSectionSubscribed(String userId, String loginToken, int page) {
        setStateProgress();

        SectionInteraction sectionInteraction = new SectionInteraction();

        sectionInteraction.getMySectionSubscribed(userId, loginToken, page)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<SectionSubscribedBackVo>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   showBindThrowable(throwable, false);
                               }

                               @Override
                               public void onNext(SectionSubscribedBackVo sectionSubscribedBackVo) {
                                   setStateNormal();
                                   // Two-way branch: res 1 stores the page and reports
                                   // loadSuccess, while any other code, Constants.NEED_LOGIN_FLAG
                                   // included, goes to loadFail with resMsg rather than to
                                   // login().
                                   if (1 == sectionSubscribedBackVo.res) {
                                       setSectionsResult(sectionSubscribedBackVo);
                                       callback.loadSuccess();
                                   } else {
                                       callback.loadFail(sectionSubscribedBackVo.resMsg);
                                   }
                               }
                           }
                );

    }

    /**
     * subscribeId names the subscription to drop; sectionsResult stays as it was whatever the
     * outcome.
     */
    public void cancelSubscribe(String userId, String loginToken, String subscribeId) {

        setStateProgress();
        SectionInteraction sectionInteraction = new SectionInteraction();

        sectionInteraction.cancelSubscribeSection(userId, loginToken, subscribeId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   // Stream errors go to disappearBindThrowable with true, whereas
                                   // the page load uses showBindThrowable with false.
                                   disappearBindThrowable(throwable, true);
                               }

                               @Override
                               public void onNext(BaseResponseResult baseResponseResult) {
                                   setStateNormal();
                                   // Three-way branch on res: 1 calls cancelSubscribeSuccess,
                                   // Constants.NEED_LOGIN_FLAG calls login(), and other codes pass
                                   // resMsg to cancelSubscribeFail.
                                   if (1 == baseResponseResult.res) {
                                       callback.cancelSubscribeSuccess();
                                   } else if (Constants.NEED_LOGIN_FLAG == baseResponseResult.res) {
                                       callback.login();
                                   } else {
                                       callback.cancelSubscribeFail(baseResponseResult.resMsg);
                                   }
                               }
                           }
                );

    }
}
