/*
 * Lists people to follow, with a search box that switches the adapter to a second list. Normal
 * results collect in data and search results in datSearch. isSearchState tells the callbacks which
 * list is shown and which list position indexes. Requests go through PeopleAddAction and come back
 * through callbacks that read its stored results. Loading starts in lazyLoad, which initData calls
 * itself after setting isReady.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.HomeFragmentPeopleAddBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.home.requestAction.PeopleAddAction;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.vo.home.PeopleVo;

import java.util.ArrayList;
import java.util.List;

// 发现好友列表
public class PeopleAddFragment extends BaseFragment<HomeFragmentPeopleAddBinding> implements PeopleAddAction.PeopleAddCallback, OnClickListener {

    private List<PeopleVo> data; // 正常模式下的数据
    /**
     * Kept apart from data so that closing a search can show the normal list again without a
     * reload.
     */
    private List<PeopleVo> datSearch; // 搜索模式下的数据
    private PeopleAddAction action;
    private String searchKey;
    /**
     * Index in data or datSearch, whichever was shown when the follow button was clicked.
     */
    private int position; //当前点击的索引
    /**
     * Page sent with search requests; refresh sets it to 0.
     */
    private int pageSearch; // 搜索页面的当前页
    private boolean isSearchState; // 是否是搜索模式


    @Override
    protected void initBeforeSetLayoutRes() {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_fragment_people_add;
    }

    @Override
    protected void findView() {
    }

    @Override
    protected void initData() {
        isLazyLoad = true;
        data = new ArrayList<>();
        datSearch = new ArrayList<>();
        initAdapter();
        getUserInfo();
        action = new PeopleAddAction(stateModel, bindToLifecycle(), this);
        isReady = true;
        lazyLoad(); // AddActivity shows this page without a pager, which would call it
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The reply arrives in loadSuccess or loadFail.
        action.getPeoples(userId, token, page);
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getFragmentContext(), R.layout.home_adapter_people_add_item, false, true);
        ((SingleAdapter<PeopleVo>) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        binding.setPresenter(new Presenter());
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object item) {
                PeopleVo people = (PeopleVo) ((View)item).getTag();
                switch (((View)item).getId()) {
                    case R.id.focus_tv:
                        // The index is taken from the list now shown, so that focusSuccess flips
                        // the right entry.
                        if(isSearchState) {
                            position = datSearch.indexOf(people);
                        } else {
                            position = data.indexOf(people);
                        }
                        // The same request is sent whatever the current state; focusSuccess
                        // inverts isFocused locally.
                        action.focusOther(userId, token, people.userId + "");
                        break;
                    case R.id.item_rl:// 查看文章详情
                        toast("跳转到文章详情");
                        break;
                    default: // 查看用户信息
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMy", false);
                        bundle.putString("id", people.userId + "");
                        openWithAnimation(bundle, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        break;
                }
            }
        });
        binding.searchEt.setOnDeleteClcikListener(this);
    }


    public class Presenter {
        public void onClick(View view) {
            // Blank input only shows a toast; otherwise isRefresh makes searchSuccess replace the
            // earlier results.
            if(TextUtils.isEmpty(binding.searchEt.getText().toString().trim())) {
                toast("请输入搜索内容");
            } else {
                isRefresh = true;
                action.search(userId, token, binding.searchEt.getText().toString().trim(), pageSearch);
                isSearchState = true;
            }
        }
    }


    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        pageSearch = 0;
        // Both page counters restart at 0, and the text in the box decides which list is reloaded.
        page = 0;
        if(TextUtils.isEmpty(binding.searchEt.getText().toString().trim())) { // 正常模式
            action.getPeoples(userId, token, page);
            isSearchState = false;
        } else { // 搜索模式
            action.search(userId, token, binding.searchEt.getText().toString().trim(), pageSearch);
            isSearchState = true;
        }
    }

    @Override
    protected void releaseMemory() {
        data = null;
        searchKey = null;
        datSearch = null;
    }

    @Override
    public void focusSuccess() {
        if(isSearchState) {
            // Flips the entry in the list chosen by isSearchState, then redraws that one row.
            datSearch.get(position).isFocused = !datSearch.get(position).isFocused;
        } else {
            data.get(position).isFocused = !data.get(position).isFocused;
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void focusFail(String msg) {
        toast("操作失败，请稍后重试");
    }

    @Override
    public void searchSuccess() {
        if(isRefresh) {
            datSearch.clear();
        }
        datSearch.addAll(action.getSearchResult().data.list);
        ((SingleAdapter<PeopleVo>) adapter).setData(datSearch);
        if(datSearch.size() == 0) {
            setState(StateType.EMPTY);
        }
    }

    @Override
    public void searchFail(String msg) {
        toast("数据加载失败，请稍后重试");
    }

    @Override
    public void loadSuccess() {
        if(isRefresh) {
            data.clear();
        }
        data.addAll(action.getPeopleResult().data.list);
        ((SingleAdapter<PeopleVo>) adapter).setData(data);
        if(data.size() == 0) {
            setState(StateType.EMPTY);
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
        toast("数据加载失败，请稍后重试");
    }


    @Override // searchET 的onDeleteClick
    public void onClick(int viewId) {
        // Closing the search shows the normal list again and keeps datSearch for a later search.
        isSearchState = false;
        ((SingleAdapter<PeopleVo>) adapter).setData(data);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike OtherFragment, both the request code and the result code must match before the
        // user info is reloaded.
        if(Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
