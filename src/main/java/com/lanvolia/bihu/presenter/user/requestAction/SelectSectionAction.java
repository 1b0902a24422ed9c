/*
 * Runs two section requests, a keyword search and a recommended list, each through a new
 * SectionInteraction whose observable is composed with bindLifecycle() and handled by an anonymous
 * BaseResponseAction. Both follow the same path: setStateProgress() before the call,
 * setStateNormal() first in either handler, then a branch on the response's res code. A success
 * stores the response in its own ObservableField and then notifies the callback, so a caller reads
 * getSearchResult() after loadSuccess and getRecommandSectionsResult() after getRecommandSuccess.
 * The two results sit in separate fields, so one request never overwrites the other's data.
 */
package com.lanvolia.bihu.presenter.user.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.section.SectionInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.home.RecommandSectionBackVo;
import com.lanvolia.bihu.vo.user.SelectSectionBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * 选择版块
 * 搜索、推荐
 */

public class SelectSectionAction extends BaseRequestAction<SelectSectionAction.SelectSectionCallback> {

    /**
     * Adds recommendation-specific outcomes to BaseLoadResultCallback; the search path reports
     * through the inherited loadSuccess, loadFail and login instead.
     */
    public interface SelectSectionCallback extends BaseLoadResultCallback {
        void getRecommandSuccess();
        void getRecommandFail(String result);
    }

    public SelectSectionAction(StateModel stateModel, LifecycleTransformer transformer, SelectSectionCallback callback) {
        super(stateModel, transformer, callback);
    }

    /**
     * Holds the last successful search response; it stays null until a search returns res 1 and is
     * not cleared by a later failure, so after a failed search it still holds the previous result.
     */
    private ObservableField<SelectSectionBackVo> searchResult = new ObservableField<>();

    private void setSearchResult(SelectSectionBackVo result) {
        searchResult.set(result);
    }

    public SelectSectionBackVo getSearchResult() {
        return searchResult.get();
    }

    /**
     * searchKey is handed to SectionInteraction as given; no empty or null check is made here.
     */
    public void searchSection(String searchKey) {
        setStateProgress();
        SectionInteraction sectionInteraction = new SectionInteraction();

        sectionInteraction.searchSection(searchKey)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<SelectSectionBackVo>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   showBindThrowable(throwable, false);
                               }

                               @Override
                               public void onNext(SelectSectionBackVo selectSectionBackVo) {
                                   setStateNormal();
                                   // res 1 is the success code, and the result is stored before
                                   // loadSuccess fires so a callback reading getSearchResult()
                                   // sees the new data; Constants.NEED_LOGIN_FLAG routes to
                                   // login(), and any other code passes the server's resMsg to
                                   // loadFail.
                                   if (1 == selectSectionBackVo.res) {
                                        setSearchResult(selectSectionBackVo);
                                        callback.loadSuccess();
                                   } else if (Constants.NEED_LOGIN_FLAG == selectSectionBackVo.res) {
                                       callback.login();
                                   } else {
                                       callback.loadFail(selectSectionBackVo.resMsg);
                                   }
                               }
                           }
                );
    }

    /**
     * Kept apart from searchResult so recommendation and search data never share a slot; null
     * until the first successful recommendation request.
     */
    private ObservableField<RecommandSectionBackVo> recommandSectionsResult = new ObservableField<>();

    private void setRecommandSectionsResult(RecommandSectionBackVo result) {
        recommandSectionsResult.set(result);
    }

    public RecommandSectionBackVo getRecommandSectionsResult() {
        return recommandSectionsResult.get();
    }

    /**
     * Same flow as searchSection, but success and server-side failure go to getRecommandSuccess
     * and getRecommandFail; stream errors still go through showBindThrowable rather than
     * getRecommandFail.
     */
    public void getRecommandSections() {
        setStateProgress();
        SectionInteraction sectionInteraction = new SectionInteraction();

        sectionInteraction.getRecommandSections()
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<RecommandSectionBackVo>() {
                               @Override
                               public void onError(Throwable throwable) {
                                   setStateNormal();
                                   showBindThrowable(throwable, false);
                               }

                               @Override
                               public void onNext(RecommandSectionBackVo recommandSectionBackVo) {
                                   setStateNormal();
                                   if (1 == recommandSectionBackVo.res) {
                                        // Stored before getRecommandSuccess so the callback can
                                        // read getRecommandSectionsResult() straight away.
                                        setRecommandSectionsResult(recommandSectionBackVo);
                                        callback.getRecommandSuccess();
                                   } else if (Constants.NEED_LOGIN_FLAG == recommandSectionBackVo.res) {
                                       callback.login();
                                   } else {
                                        callback.getRecommandFail(recommandSectionBackVo.resMsg);
                                   }
                               }
                           }
                );
    }

}
