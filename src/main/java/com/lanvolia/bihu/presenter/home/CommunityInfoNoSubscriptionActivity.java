/*
 * Shows a section the user does not follow yet, with three tabs (hot, new and billboard) hosted in
 * one container. position selects the tab (0, 1 or 2). showSelect asks the controller to swap in
 * the matching fragment and highlight the matching tab header. After each swap, the new fragment
 * is told to load its abstracts for sectionId and sectionCode. The follow action flips isSub on
 * the cached detail and rebinds it instead of reloading the detail.
 */
package com.lanvolia.bihu.presenter.home;

import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.HomeActivityCommunityInfoNoSubscriptionBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseFragmentActivity;
import com.lanvolia.bihu.presenter.home.requestAction.CommunityInfoNoSubscriptionAction;
import com.lanvolia.bihu.presenter.home.viewController.CommunityInfoNoSubscriptionController;
import com.lanvolia.bihu.presenter.user.AbstractActivity;
import com.lanvolia.bihu.presenter.user.FansActivity;
import com.lanvolia.bihu.state.AnimationType;

/**
 * Describe:专区-未已关注界面
 */

public class CommunityInfoNoSubscriptionActivity extends BaseFragmentActivity<HomeActivityCommunityInfoNoSubscriptionBinding> implements CommunityInfoNoSubscriptionAction.CommunityInfoNoSubscriptionCallback {

    //变量定义
    private HotFragment hotFragment;
    private NewFragment newFragment;
    /**
     * Selected tab index: 0 is hot, 1 is new, 2 is billboard; it defaults to 0, so the hot tab
     * shows first.
     */
    private int position;
    private BillBoardFragment billBoardFragment;
    private CommunityInfoNoSubscriptionController controller;
    private CommunityInfoNoSubscriptionAction action;
    /**
     * Both come from the intent in findView and are never replaced by the loaded detail.
     */
    private String sectionId, sectionCode;

    public CommunityInfoNoSubscriptionActivity() {
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_activity_community_info_no_subscription;
    }

    @Override
    protected void findView() {
        // Read here because initData, which runs after this, sends sectionCode in the detail
        // request.
        if(getIntent().getExtras() != null) {
            sectionId = getIntent().getStringExtra("sectionId");
            sectionCode = getIntent().getStringExtra("sectionCode");
        }
    }

    @Override
    protected void initData() {
        getUserInfo();
        action = new CommunityInfoNoSubscriptionAction(stateModel, bindToLifecycle(), this);
        action.getSectionDetail(userId, token, sectionCode);
        // The controller must exist before showSelect, which calls it straight away.
        controller = new CommunityInfoNoSubscriptionController();
        // Each tab gets a new fragment when it is shown; the hot tab shows first.
        hotFragment = new HotFragment();
        showSelect();
        // The hot fragment is given the section identifiers after it is shown; the two false flags
        // are passed as the call expects.
        if(hotFragment != null) hotFragment.getAbstracts(sectionId, sectionCode, false, false);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void releaseMemory() {
        hotFragment = null;
        newFragment = null;
        billBoardFragment = null;
        controller = null;
    }


    //显示筛选条件
    private void showSelect() {
        // All three fragment fields are passed in, so fields still null for tabs never opened are
        // handed to the controller as null.
        controller.showSelectFragment(position, R.id.content_fl, null, hotFragment, newFragment, billBoardFragment, getSupportFragmentManager());
        controller.changeSelectState(binding.hotTv, binding.newTv, binding.billBoardTv, binding.indicateView1, binding.indicateView2, binding.indicateView3, position);
    }

    //点击监听
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subscription_tv: {
                Bundle data = new Bundle();
                // Unlike the followed-section screen, only the code is passed to the subscriber
                // list, with no isMy flag.
                data.putString("code", sectionCode);
                openWithAnimation(data, FansActivity.class, AnimationType.RIGHT_IN);
                break;
            }

            case R.id.abstract_tv: {
                openWithAnimation(AbstractActivity.class, AnimationType.RIGHT_IN);
                break;
            }

            case R.id.close_iv: {
                finish();
                break;
            }

            case R.id.hot_tv: {
                position = 0;
                // A fresh fragment replaces any earlier hot fragment before it is shown.
                hotFragment = new HotFragment();
                showSelect();
                if(hotFragment != null) hotFragment.getAbstracts(sectionId, sectionCode, false, false);
                break;
            }

            case R.id.new_tv: {
                position = 1;
                newFragment = new NewFragment();
                showSelect();
                if(newFragment != null) newFragment.getAbstracts(sectionId, sectionCode, false);
                break;
            }

            case R.id.billBoard_tv: {
                position = 2;
                billBoardFragment = new BillBoardFragment();
                showSelect();
                if(billBoardFragment != null) billBoardFragment.getAbstracts(sectionId, sectionCode, false);
                break;
            }

            //关注
            default: {
                action.setSubscribeSection(userId, token, sectionId);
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
        // The callback is skipped while no detail has loaded yet, since there is no isSub to flip.
        if(action.getSectionDetailResult() == null || action.getSectionDetailResult().data == null) return;
        int num = action.getSectionDetailResult().data.isSub;
        // Toggles between 0 and 1 locally: 0 becomes 1 and 1 becomes 0. Rebinding then updates the
        // follow display without another request.
        num = (num + 1) % 2;
        action.getSectionDetailResult().data.isSub = num;
        binding.setItem(action.getSectionDetailResult().data);
    }

    @Override
    public void loadSuccess() {
        // The detail is bound only when the response carries data; otherwise the view keeps its
        // previous binding.
        if(action.getSectionDetailResult().data != null) {
            binding.setItem(action.getSectionDetailResult().data);
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {

    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }
}
