/*
 * Shows the list of communities a user can follow, with a search box that swaps the list for
 * search results. Two lists back the one adapter: data for the plain listing and dataSearch for
 * results, each with its own page counter. isSearchState records which list is on screen; it
 * decides which list a follow toggle updates, and the delete listener switches back to data. A
 * follow tap stores the item's index in position, and focusSuccess later flips that item's flag.
 * initData must read credentials and create action before it calls lazyLoad, because lazyLoad
 * sends a request through action with userId and token.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.HomeFragmentCommunityAddBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.home.requestAction.CommunityAddAction;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.util.SharedPrefrence;
import com.lanvolia.bihu.vo.home.CommunityAddVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:添加专区-搜索结果
 */

public class CommunityAddFragment extends BaseFragment<HomeFragmentCommunityAddBinding> implements CommunityAddAction.CommunityAddCallback,
        OnClickListener {

    /**
     * Backing list for the plain listing; it is filled with generated items before the first
     * server load.
     */
    private List<CommunityAddVo> data;
    /**
     * Backing list for search results. It is kept apart from data so leaving search restores the
     * earlier listing without reloading it.
     */
    private List<CommunityAddVo> dataSearch;
    private CommunityAddAction action;
    private String userId;
    private String token;
    private boolean isSearchState; //是否是搜索状态
    /**
     * Next search page to request; it is reset to 0 whenever a new search or refresh starts.
     */
    private int pageSearch;
    /**
     * Index of the tapped item within whichever list was showing; focusSuccess reads it after the
     * request returns.
     */
    private int position;

    public CommunityAddFragment() {
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_fragment_community_add;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        isLazyLoad = true;
        data = new ArrayList<>();
        dataSearch = new ArrayList<>();
        //模拟数据
        fillData();
        initAdapter();
        getuserInfo();
        // Created after getuserInfo so the first request below already has userId and token.
        action = new CommunityAddAction(stateModel, bindToLifecycle(), this);
        isReady = true;
        lazyLoad(); // AddActivity shows this page without a pager, which would call it
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        action.getCommunitys(userId, token, page);
    }

    /**
     * Puts 20 generated items into data. The first load appends to them, because isRefresh is not
     * set at that point.
     */
    private void fillData() {
        for (int i = 0; i < 20; i++) {
            CommunityAddVo item = new CommunityAddVo();
            // With i = 0..19 this gives focusNum 1..20. Items 0, 4, 8, 12 and 16 are
            // authenticated, and items 0, 6, 12 and 18 are subscribed.
            item.id = "sdj" + i;
            item.name = "sfjdhs" + i;
            item.focusNum = i + 1;
            item.introduce = "smadkjaslkndsjhckjdhsabhb就是道具胜利女神经历才能少了你你是否历经沧桑才能撒谎了可是就擦了哈阿市领导会见阿吧";
            item.isAuthenticated = (i % 4 == 0) ? true : false;
            item.isSubscripted = (i % 6 == 0) ? true : false;
            data.add(item);
        }
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getFragmentContext(), R.layout.home_adapter_community_add_item, false, true);
        ((SingleAdapter) adapter).setData(data);
        // The layout binding receives the adapter, so later setData calls refresh the list on
        // screen.
        binding.setAdapter(adapter);
    }

    //获取用户个人信息
    private void getuserInfo() {
        SharedPrefrence sp = new SharedPrefrence();
        userId = sp.getUserId();
        token = sp.getToken();
    }

    @Override
    protected void setListener() {
        // The search box's delete callback goes to onClick(int), which leaves search mode.
        binding.searchEt.setOnDeleteClcikListener(this);
        adapter.setItemPresenter(new ItemPresenter());
        binding.setPresenter(new Presenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        pageSearch = 0;
        page = 0;
        // The trimmed text picks the mode: "  " trims to empty and reloads the full list, while
        // any other text runs a search from page 0.
        if (TextUtils.isEmpty(binding.searchEt.getText().toString().trim())) {
            action.getCommunitys(userId, token, page);
            isSearchState = false;
        } else {
            action.search(userId, token, binding.searchEt.getText().toString().trim(), pageSearch);
            isSearchState = true;
        }
    }

    @Override
    protected void releaseMemory() {

    }

    @Override
    public void focusException(Throwable e) {
        toast(e.toString());
    }

    @Override
    public void focusSuccess() {
        if(isSearchState) {
            // The flag is inverted on the list that was showing when the follow was tapped, so
            // position must index that same list.
            dataSearch.get(position).isSubscripted = !dataSearch.get(position).isSubscripted;
        } else {
            data.get(position).isSubscripted = data.get(position).isSubscripted ? false : true;
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void focusFail(String msg) {
        toast("操作失败，请稍后重试");
    }

    @Override
    public void searchException(Throwable e) {
        toast(e.toString());
    }

    @Override
    public void searchSuccess() {
        if(isRefresh) {
            dataSearch.clear();
        }
        if(!EmptyOrNoneUtil.isEmptyList(action.getSearchResult().data)) {
            dataSearch.addAll(action.getSearchResult().data);
            // Load-more stays on only while fewer items are held than the server's count. For
            // example, 20 held of 45 keeps it on, and pageSearch goes from 0 to 1.
            setLoadMoreEnable(dataSearch.size() < action.getSearchResult().count);
            ((SingleAdapter)adapter).setData(dataSearch);
            pageSearch++;
        }
        // An empty result list after a refresh leaves dataSearch empty, so the empty state is
        // shown.
        if(dataSearch.size() == 0) {
            setState(StateType.EMPTY);
        }
    }

    @Override
    public void searchFail(String msg) {
        toast(msg);
    }

    @Override
    public void loadSuccess() {
        if(isRefresh) {
            data.clear();
        }
        if(!EmptyOrNoneUtil.isEmptyList(action.getCommunityResult().data)) {
            data.addAll(action.getCommunityResult().data);
            // Same paging rule as search: for example, 40 loaded of 40 turns load-more off, but
            // page still advances.
            setLoadMoreEnable(data.size() < action.getCommunityResult().count);
            ((SingleAdapter)adapter).setData(data);
            page++;
        }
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

    @Override
    public void onClick(int position) {
        // Leaving search mode shows data again. dataSearch keeps its items until the next search
        // refresh clears it.
        isSearchState = false;
        ((SingleAdapter)adapter).setData(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked here, so any result that returns the login code reloads
        // the stored credentials.
        switch (resultCode) {
            case Constants.LOGIN_RESULT_CODE: {
                getUserInfo();
                break;
            }
        }
    }

    public class ItemPresenter implements BaseItemPresenter {
        public void onItemClick(View v) {
            CommunityAddVo item = (CommunityAddVo) v.getTag();
            switch (v.getId()) {
                case R.id.focus_tv: {
                    if(isSearchState) {
                        // indexOf finds the item by equality in the list currently showing, so the
                        // stored index matches what focusSuccess will update.
                        position = dataSearch.indexOf(item);
                    } else {
                        position = data.indexOf(item);
                    }
                    action.focusOther(userId, token, item.id);
                    break;
                }

                case R.id.item_rl: {
                    //专区-文章详情
                    toast("跳转到文章详情");
                    break;
                }

                // Any view id other than the follow button or the row opens the user info screen.
                default: { //专区专家头像
                    openWithAnimation(UserInfoActivity.class, AnimationType.RIGHT_IN);
                    break;
                }
            }
        }
    }

    public class Presenter {
        public void onClick(View v) {

            //点击搜索
            if(TextUtils.isEmpty(binding.searchEt.getText().toString().trim())) {
                toast("请输入搜索内容");
            } else {
                isSearchState = true;
                // A search click always starts fresh: isRefresh makes searchSuccess clear
                // dataSearch before adding page 0.
                isRefresh = true;
                pageSearch = 0;
                action.search(userId, token, binding.searchEt.getText().toString().trim(), pageSearch);
            }
        }
    }
}
