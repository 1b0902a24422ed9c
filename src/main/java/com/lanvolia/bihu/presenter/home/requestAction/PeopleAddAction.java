/*
 * Backs the add-people screen: it loads a page of suggested people, searches people by keyword and
 * follows one person. Each successful response is kept in its own ObservableField and read back
 * after the matching success callback. Transport errors are turned into text with
 * Throwable.toString() and sent to the same fail method as a server refusal. A fail method may
 * therefore receive either a resMsg or an exception's class name and message.
 */
package com.lanvolia.bihu.presenter.home.requestAction;

import android.databinding.ObservableField;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.interaction.home.add.AddInteraction;
import com.lanvolia.bihu.interaction.home.search.SearchInteraction;
import com.lanvolia.bihu.interaction.user.fans.FansInteraction;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.network.BaseResponseAction;
import com.lanvolia.bihu.presenter.base.BaseRequestAction;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.PeopleBackVo;
import com.trello.rxlifecycle.LifecycleTransformer;

public class PeopleAddAction extends BaseRequestAction<PeopleAddAction.PeopleAddCallback> {

    /**
     * Filled only by getPeoples, while search results go to searchResult, so loading more
     * suggestions does not overwrite a search.
     */
    private ObservableField<PeopleBackVo> peopleResult = new ObservableField<>();

    public PeopleAddAction(StateModel stateModel, LifecycleTransformer lifecycleTransformer, PeopleAddCallback callback) {
        super(stateModel, lifecycleTransformer, callback);
    }

    private void setPeopleResult(PeopleBackVo result) {
        peopleResult.set(result);
    }

    public PeopleBackVo getPeopleResult() {
        return peopleResult.get();
    }

    /**
     * <p>1.进入添加界面调用</p>
     * <p>2.界面下拉加载更多时调用</p>
     *
     * @param userId 用户ID
     * @param token  用户token
     * @param pageId 第几次加载
     */
    public void getPeoples(String userId, String token, int pageId) {
        AddInteraction addInteraction = new AddInteraction();
        addInteraction.getPeoples(userId, token, pageId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<PeopleBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        // e.toString() gives the exception's class name, followed by its message
                        // when it has one, so loadFail may show that text rather than a server
                        // resMsg.
                        callback.loadFail(e.toString());
                    }

                    @Override
                    public void onNext(PeopleBackVo o) {
                        setStateNormal();
                        // Any res other than 1 goes to loadFail, a login code included. The page
                        // is stored before loadSuccess so the callback can read it.
                        if (1 == o.res) {
                            setPeopleResult(o);
                            callback.loadSuccess();
                        } else {
                            callback.loadFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * Keeps the last successful follow response; a refused or failed follow leaves it unchanged.
     */
    private ObservableField<BaseResponseResult> focusResult = new ObservableField<>();

    private void setFocusResult(BaseResponseResult result) {
        focusResult.set(result);
    }

    public BaseResponseResult getFocusResult() {
        return focusResult.get();
    }

    /**
     * 关注他人
     *
     * @param userId     用户ID
     * @param token      用户token
     * @param focusOther 被关注者ID
     */
    public void focusOther(String userId, String token, String focusOther) {
        new FansInteraction().focusPeople(userId, token, focusOther)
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
                        // Here NEED_LOGIN_FLAG is singled out and calls login(), once res 1 has
                        // been ruled out.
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
     * Kept separate from peopleResult so the search list and the suggestion list can be held at
     * the same time.
     */
    private ObservableField<PeopleBackVo> searchResult = new ObservableField<>();

    private void setSearchResult(PeopleBackVo result) {
        searchResult.set(result);
    }

    public PeopleBackVo getSearchResult() {
        return searchResult.get();
    }

    /**
     * 搜索人
     *
     * @param userId   用户ID
     * @param token    用户token
     * @param peopleId 搜索关键字
     * @param pageId   第几次加载
     */
    public void search(String userId, String token, String peopleId, int pageId) {
        SearchInteraction searchInteraction = new SearchInteraction();
        searchInteraction.searchPeoples(userId, token, peopleId, pageId)
                .compose(bindLifecycle())
                .subscribe(new BaseResponseAction<PeopleBackVo>() {
                    @Override
                    public void onError(Throwable e) {
                        setStateNormal();
                        callback.searchFail(e.toString());
                    }

                    @Override
                    public void onNext(PeopleBackVo o) {
                        setStateNormal();
                        // Search has no login branch: any res other than 1, a login code included,
                        // ends in searchFail with resMsg.
                        if (1 == o.res) {
                            setSearchResult(o);
                            callback.searchSuccess();
                        } else {
                            callback.searchFail(o.resMsg);
                        }
                    }
                });
    }

    /**
     * Adds follow and search outcomes to the inherited load and login callbacks. In this class the
     * fail methods receive either a server resMsg or an exception's toString() text.
     */
    public interface PeopleAddCallback extends BaseLoadResultCallback {

        void focusSuccess();

        void focusFail(String msg);

        void searchSuccess();

        void searchFail(String msg);
    }
}
