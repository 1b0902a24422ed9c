/*
 * Loads the section list for the home screen and keeps the last successful response in an
 * ObservableField, which the caller reads after loadSuccess. The class extends the raw
 * BaseRequestAction, and this file uses its callback only through loadSuccess and loadFail.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.section.SectionInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.home.SectionBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class HomeAction extends BaseRequestAction {

    /**
     * Replaced only when a response has res 1, so a failed load keeps the previous list readable.
     */
    private ObservableField<SectionBackVo> sectionsResult = new ObservableField<>();

    public HomeAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, BaseLoadResultCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    private void setSectionsResult(SectionBackVo result) {
        sectionsResult.set(result);
    }

    public SectionBackVo getSectionsResult() {
        return sectionsResult.get();
    }

    /**
     * 获取板块列表
     *
     * @param userId 用户ID
     * @param token  用户token
     */
    public void getSections(String userId, String token) {
        setStateProgress();
        SectionInteraction sectionInteraction = new SectionInteraction();
        sectionInteraction.getSections(userId, token)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<SectionBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        disappearBindThrowable(e, true);
                    }

                    @Override
                    public void onNext(SectionBackVo o) {
                        setStateNormal();
                        // Any res other than 1, a login-required code included, goes to loadFail
                        // with resMsg. The result is set before loadSuccess so the callback sees
                        // it.
                        if (1 == o.res) {
                            setSectionsResult(o);
                            callback.loadSuccess();
                        } else {
                            callback.loadFail(o.resMsg);
                        }
                    }
                });
    }
}
