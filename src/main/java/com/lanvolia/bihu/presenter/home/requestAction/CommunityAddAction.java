/*
 * Backs a screen for finding communities: paging through the community list, searching it by
 * keyword, and subscribing to one. Each request is bound to the host lifecycle and resets the
 * StateModel to normal when it finishes, but none of them sets progress itself. Listing and search
 * results live in two separate ObservableFields of the same type, so a search does not replace the
 * loaded list. Errors are handed to the callback rather than shown through the base class helpers.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.add.AddInteraction;
import com.lanvolia.bihu.interaction.home.search.SearchInteraction;
import com.lanvolia.bihu.interaction.home.section.SectionInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.CommunityAddBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class CommunityAddAction extends BaseRequestAction<CommunityAddAction.CommunityAddCallback> {
    public CommunityAddAction(StateModel state, LifecycleTransformer transformer, CommunityAddCallback callback) {
        super(state, transformer, callback);
    }

    /**
     * Latest successful page from getCommunitys; null until then.
     */
    private ObservableField<CommunityAddBackVo> communityResult = new ObservableField<>();

    private void setCommunityResult(CommunityAddBackVo communityResult) {
        this.communityResult.set(communityResult);
    }

    public CommunityAddBackVo getCommunityResult() {
        return communityResult.get();
    }

    /**
     * Fetches one page of communities. A failed response goes to loadFail with resMsg, and a
     * thrown error goes to loadFail with the throwable's toString, so the screen gets a string in
     * both cases. A login-required res is not singled out.
     */
    public void getCommunitys(String uId, String userToken, int page) {
        new AddInteraction().getCommunitys(uId, userToken, page).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<CommunityAddBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.loadFail(e.toString());
                    }

                    @Override
                    public void onNext(CommunityAddBackVo response) {
                        setStateNormal();
                        if (1 == response.res) {
                            setCommunityResult(response);
                            callback.loadSuccess();
                        } else {
                            callback.loadFail(response.resMsg);
                        }
                    }
                });
    }

    /**
     * Response of the last successful follow, kept for the screen after focusSuccess.
     */
    private ObservableField<BaseResponseResult> focusResult = new ObservableField<>();

    private void setFocusResult(BaseResponseResult focusResult) {
        this.focusResult.set(focusResult);
    }

    public BaseResponseResult getFocusResult() {
        return focusResult.get();
    }

    /**
     * Calls SectionInteraction.subscribeSection, the same request that
     * AbstractSectionAction.setSubscribeSection makes, with otherId as the id. Thrown errors pass
     * the raw throwable to focusException.
     */
    public void focusOther(String userId, String token, String otherId) {
        new SectionInteraction().subscribeSection(userId, token, otherId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<BaseResponseResult>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.focusException(e);
                    }

                    @Override
                    public void onNext(BaseResponseResult o) {
                        setStateNormal();
                        if (1 == o.res) {
                            setFocusResult(o);
                            callback.focusSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == o.res) {
                            callback.login();
                        } else {
                            callback.focusFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * Search results are kept apart from communityResult, so the unfiltered list survives a
     * search.
     */
    private ObservableField<CommunityAddBackVo> searchResult = new ObservableField<>();

    private void setSearchResult(CommunityAddBackVo searchResult) {
        this.searchResult.set(searchResult);
    }

    public CommunityAddBackVo getSearchResult() {
        return searchResult.get();
    }

    /**
     * Searches communities by key, one page at a time. Thrown errors go to searchException with
     * the raw throwable, and the res codes map to searchSuccess, login or searchFail.
     */
    public void search(String uId, String userToken, String key, int page) {
        new SearchInteraction().searchCommunitys(uId, userToken, key, page).compose(bindLifecycle())
                .subscribe(new BaseResponseAction<CommunityAddBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.searchException(e);
                    }

                    @Override
                    public void onNext(CommunityAddBackVo response) {
                        setStateNormal();
                        if (1 == response.res) {
                            setSearchResult(response);
                            callback.searchSuccess();
                        } else if (Constants.NEED_LOGIN_FLAG == response.res) {
                            callback.login();
                        } else {
                            callback.searchFail(response.resMsg);
                        }
                    }
                });
    }

    /**
     * Separates failed responses, which carry the server's message, from thrown errors, which
     * carry the throwable, for both follow and search.
     */
    public interface CommunityAddCallback extends BaseLoadResultCallback {
        void focusSuccess();

        void focusFail(String result);

        void focusException(Throwable e);

        void searchSuccess();

        void searchFail(String result);

        void searchException(Throwable e);
    }
}
