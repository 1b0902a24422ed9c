/*
 * Fragment listing the user's subscribed communities (SectionVo), loaded page by page through
 * SubscribeAction. initData sets up the adapter and action and marks the fragment ready. The first
 * request is made in lazyLoad, and refresh makes later ones. Results come back through the
 * SubscribeCallback methods: loadSuccess merges pages into data, and cancelSubscribeSuccess
 * removes the row whose index was recorded when it was tapped. Taps outside the focus button go to
 * the ItemPresenter the host registered.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserFragmentSubscribeBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.user.requestAction.SubscribeAction;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.SectionVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：我的社群
 */

public class CommunityFragment extends BaseFragment<UserFragmentSubscribeBinding> implements SubscribeAction.SubscribeCallback {

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_fragment_subscribe;
    }

    @Override
    protected void findView() {
    }
    private ItemPresenter presenter;
    /**
     * The host may never register a presenter; in that case non-focus taps do nothing.
     */
    public void setOnItemClickListener(ItemPresenter presenter) {
        this.presenter=presenter;
    }
    private List<SectionVo> data;

    @Override
    protected void initData() {
        // initData makes no request itself; the first page is fetched in lazyLoad.
        isLazyLoad = true;
        data = new ArrayList<>();
        initAdapter();
        // User info is loaded before any request that sends userId and token.
        getUserInfo();
        action = new SubscribeAction(stateModel, bindToLifecycle(), this);
        // isReady is set last, after action exists.
        isReady = true;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // isLoaded stops repeat requests when lazyLoad runs again, and the null check covers the
        // state after releaseMemory.
        if (!isLoaded && action != null) {
            action.getSectionSubscribed(userId, token, page);
            isLoaded = true;
        }
    }

    private void initAdapter() {
        adapter = new SingleAdapter<SectionVo>(getFragmentContext(), R.layout.user_adapter_subscribe_item, false, true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new LocalItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // The spinner stops at once; new rows arrive later through loadSuccess.
        binding.refresh.setRefreshing(false);
        // A pull-to-refresh restarts at page 1, while load-more reuses the page that loadSuccess
        // advanced.
        if (isRefresh) {
            page = 1;
        }
        action.getSectionSubscribed(userId, token, page);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
        position=0;
    }

    public class LocalItemPresenter implements BaseItemPresenter {

        public void onItemClick(View v) {
            SectionVo item = (SectionVo) v.getTag();
            // The index is kept for cancelSubscribeSuccess; indexOf returns -1 if the item is no
            // longer in data.
            position = data.indexOf(item);
            if (R.id.focus_tv == v.getId()) {
                // Tapping the focus button on an item that is not focused does nothing.
                if (item.isFocused) {
                    showDialog(item.boardId);
                }
            }else {
                if (presenter!=null){
                    presenter.onItemClick(item);
                }
            }
        }
    }

    private void showDialog(String id) {
        showDialogNormalWithoutMessageIOS("您确认取消对该社区的关注", "确定", "取消", new Presenter() {
            @Override
            public void onClick(View v) {
                action.cancelSubscribe(userId, token, id);
                dialogIOS.dismiss();
            }
        });
    }

    private int position;
    private SubscribeAction action;
    private boolean isLoaded;

    @Override
    public void loadSuccess() {
        // On refresh the old rows are dropped first, so the new first page replaces them instead
        // of being appended.
        if (isRefresh) {
            data.clear();
            ((SingleAdapter) adapter).setData(data);
        }
        // Only a non-empty page adds rows and advances page. For example, after a refresh sets
        // page to 1, a page with items moves it to 2 for the next load-more.
        if (action.getSectionsResult().data != null && !EmptyOrNoneUtil.isEmptyList(action.getSectionsResult().data.list)) {
            data.addAll(action.getSectionsResult().data.list);
            ((SingleAdapter) adapter).setData(data);
            setLoadMoreEnable(action.getSectionsResult().data.hasNextPage);
            page++;
        }
        // The empty state appears only when nothing is left, such as a refresh that returns no
        // items.
        if (data.size() == 0) {
            setState(StateType.EMPTY_COMMUNITY);
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelSubscribeFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelSubscribeSuccess() {
        ((SingleAdapter) adapter).deleteAtIndex(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login, user info is reloaded so later requests use the new
        // credentials.
        if (Constants.LOGIN_RESULT_CODE==resultCode){
            getUserInfo();
        }
    }
}
