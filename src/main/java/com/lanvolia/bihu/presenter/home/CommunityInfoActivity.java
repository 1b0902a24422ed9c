/*
 * Shows one community section's details and its managers in a list, with a follow toggle in the
 * title bar. initData reads sectionCode from the intent and requests the detail. loadSuccess then
 * stores the section's code and id, binds the detail, sets the follow state from isSub and fills
 * the manager list. Follow and unfollow requests use sectionId, which is set only in loadSuccess,
 * and their success callbacks keep isFocused and the title text in step.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.HomeActivityCommunityInfoBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.home.requestAction.CommunityInfoAction;
import com.lanvolia.bihu.presenter.user.FansActivity;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.SectionManagerVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:专区-详细介绍
 */

public class CommunityInfoActivity extends BaseActivity<HomeActivityCommunityInfoBinding> implements CommunityInfoAction.CommunityInfoCallback {

    private CommunityInfoAction action;
    private List<SectionManagerVo> data;
    /**
     * Mirrors the server's isSub flag; it picks whether the next tap sends subscribe or
     * cancelSubscribe.
     */
    private boolean isFocused;
    /**
     * sectionCode comes from the intent and is overwritten by the loaded detail; sectionId exists
     * only after a successful load.
     */
    private String sectionId, sectionCode;

    public CommunityInfoActivity() {
    }

    @Override
    protected void initBeforeSetLayoutRes() {
        // Layout configuration is passed in before the layout resource is set.
        setLayoutManager(false, true, 3);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_activity_community_info;
    }

    @Override
    protected void findView() {
        setTitleBack(R.drawable.back_white);
        setTitleBackgroundNull();
        // Placeholder text shown until loadSuccess replaces it with the state reported by the
        // server.
        setTitleMoreFocusText("关注");
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        if(getIntent().getExtras() != null) {
            sectionCode = getIntent().getStringExtra("sectionCode");
        }
        initAdapter();
        getUserInfo();
        action = new CommunityInfoAction(stateModel, bindToLifecycle(), this);
        action.getSectionDetail(userId, token, sectionCode);
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.home_adapter_community_info_item, false, true);
        ((SingleAdapter)adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object o) {
                //进入专家的个人信息界面
                SectionManagerVo item = (SectionManagerVo)((View)o).getTag();
                Bundle data = new Bundle();
                // The manager id is passed as a string under "id", even when it is numeric.
                data.putString("id", String.valueOf(item.id));
                openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
            }
        });
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // The pull-to-refresh spinner stops at once, before the request returns.
        binding.refresh.setRefreshing(false);
        action.getSectionDetail(userId, token, sectionCode);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
        sectionId = null;
        sectionCode = null;
        isFocused = false;
    }

    //点击监听
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the close icon and the abstract area simply finish the screen.
            case R.id.close_iv:
            case R.id.abstract_ll: {
                finish();
                break;
            }

            case R.id.subscription_ll: {
                Bundle data = new Bundle();
                // isMy=false together with the section code opens the subscriber list for this
                // section.
                data.putBoolean("isMy", false);
                data.putString("code", sectionCode);
                openWithAnimation(data, FansActivity.class, AnimationType.RIGHT_IN);
                break;
            }

            // Any other clicked view, such as the title follow control, toggles the subscription
            // according to isFocused.
            default: {
                if(isFocused) {
                    action.cancelSubscribe(userId, token, sectionId);
                } else {
                    action.subscribe(userId, token, sectionId);
                }
                break;
            }
        }
    }

    @Override
    public void subscribeFail(String msg) {
        toast(msg);
    }

    @Override
    public void subscribeSuccess() {
        setTitleMoreFocusText("已关注");
        isFocused = true;
    }

    @Override
    public void cancelSubscribeFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelSubscribeSuccess() {
        setTitleMoreFocusText("关注+");
        isFocused = false;
    }

    @Override
    public void loadSuccess() {
        if(action.getSectionDetailResult().data != null) {
            sectionCode = action.getSectionDetailResult().data.code;
            sectionId = action.getSectionDetailResult().data.id;
            binding.setItem(action.getSectionDetailResult().data);
            // Only isSub == 1 counts as followed; any other value shows the follow prompt.
            isFocused = action.getSectionDetailResult().data.isSub == 1 ? true : false;
            setTitleMoreFocusText(isFocused ? "已关注": "关注+");
            // A refresh clears the old managers first; otherwise new ones are appended after the
            // existing entries.
            if(isRefresh) {
                data.clear();
            }
            if(!EmptyOrNoneUtil.isEmptyList(action.getSectionDetailResult().data.managerList)) {
                data.addAll(action.getSectionDetailResult().data.managerList);
                ((SingleAdapter)adapter).setData(data);
            }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Credentials are reloaded only when both the login request code and the login result code
        // match.
        if(Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
