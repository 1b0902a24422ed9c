/*
 * Hosts a two-page ViewPager: the invite-code page at index 0, given the "memberId" extra, and the
 * invite-log page at index 1. showSelected keeps the tab labels, the indicator, the pager and the
 * title's help link in step. It runs from tab clicks, from swipes through onPageSelected, and once
 * in initData so the code page starts selected. The help link opens UserSchemasActivity with an
 * index string and an isHelp flag.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityInviteBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseFragmentActivity;
import com.lanvolia.bihu.presenter.base.adapter.BaseFragmentPagerAdapter;
import com.lanvolia.bihu.presenter.user.viewController.AssetsController;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseFragmentActivity<UserActivityInviteBinding>
        implements View.OnClickListener, ViewPager.OnPageChangeListener {


    private BaseFragmentPagerAdapter adapter;
    private List<Fragment> fragments;
    private InviteLogsFragment inviteLogsFragment;
    private InviteCodeFragment inviteCodeFragment;
    private AssetsController controller;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_invite;
    }

    @Override
    protected void findView() {
        binding.titleView.setTitle("我的邀请");
        binding.titleView.setShowMoreHelpText("邀请规则");
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        inviteCodeFragment = new InviteCodeFragment();
        // The member id is handed over before the fragment is added to the pager, so its initData
        // can already see it.
        inviteCodeFragment.setMemberId(getIntent().getStringExtra("memberId"));
        inviteLogsFragment = new InviteLogsFragment();
        // List order fixes the page indices that showSelected and onPageSelected rely on: code
        // first, logs second.
        fragments.add(inviteCodeFragment);
        fragments.add(inviteLogsFragment);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // The controller must exist before showSelected, which uses it on the next line.
        controller = new AssetsController();
        showSelected(true);
    }

    @Override
    protected void setListener() {
        binding.titleView.setOnClickListener(this);
        binding.viewpager.addOnPageChangeListener(this);
    }

    /**
     * Drops all page and helper references; the activity must not call showSelected after this.
     */
    @Override
    protected void releaseMemory() {
        fragments = null;
        inviteLogsFragment = null;
        inviteCodeFragment = null;
        controller = null;
        adapter = null;
    }

    private void showSelected(boolean isInviteCode) {
        // Passes both tab labels, the indicator, the chosen tab and 90dp converted to pixels to
        // the controller.
        controller.showSelect(binding.myInviteTv, binding.inviteLogTv, binding.indicateView, isInviteCode, ScreenUtil.dpToPx(90));
        controller.showSelectedPager(binding.viewpager, isInviteCode);
        // The help link shows only while the code page is selected.
        binding.titleView.setShowMoreHelp(isInviteCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_invite_tv:
                showSelected(true);
                break;
            case R.id.invite_log_tv:
                showSelected(false);
                break;
            case R.id.title_more_help:
                Bundle data= new Bundle();
                // The index string and isHelp flag are passed unchanged to UserSchemasActivity.
                data.putString("index", "#ten");
                data.putBoolean("isHelp", true);
                openWithAnimation(data, UserSchemasActivity.class,AnimationType.RIGHT_IN);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 selects the code tab; any other page selects the log tab.
        showSelected(position == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login the user info is reloaded.
        if (Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
        }
    }
}
