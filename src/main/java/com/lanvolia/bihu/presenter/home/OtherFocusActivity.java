/*
 * Hosts two pages in a ViewPager, with fans at index 0 and followed users at index 1, and keeps
 * the two-part title bar matched to the pager. findView reads the target user's id from the intent
 * into the public id field, which the page fragments read in their initData. Title clicks and page
 * swipes both go through showSelectedPager, which moves the title indicator and the pager
 * together.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.HomeActivityOtherFocusBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseFragmentActivity;
import com.lanvolia.bihu.presenter.base.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OtherFocusActivity extends BaseFragmentActivity<HomeActivityOtherFocusBinding> implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private static final int PAGE_COUNT = 2;
    private List<Fragment> fragments;
    private BaseFragmentPagerAdapter adapter;
    /**
     * Set only when the intent carries extras; otherwise it stays null for the fragments.
     */
    public String id;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_activity_other_focus;
    }

    @Override
    protected void findView() {
        setTitles("粉丝", "关注");
        if (null != getIntent().getExtras()){
            id = getIntent().getStringExtra("id");
        }
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, 8, PAGE_COUNT);
        binding.viewpager.setAdapter(adapter);
        // With no extras, no page is chosen here. isFans defaults to true, so an intent with
        // extras but no flag opens the fans page.
        if (null != getIntent().getExtras())
            if (getIntent().getBooleanExtra("isFans", true))//粉丝
                showSelectedPager(true);
            else//关注
                showSelectedPager(false);
    }

    @Override
    protected void setListener() {
        binding.titleView.setOnClickListener(this);
        binding.titleView.setOnTitleClick(true);
        binding.titleView.setOnTitleSubClick(true);
        binding.viewpager.addOnPageChangeListener(this);
    }

    @Override
    protected void releaseMemory() {
        fragments = null;
        adapter = null;
    }

    /**
     * 选择显示界面
     *
     * @param flag true 粉丝，false 关注
     */
    private void showSelectedPager(boolean flag) {
        // Updating the title strip and the pager in the same call keeps them matched, whether the
        // change came from a click or a swipe.
        binding.titleView.startTransalte(!flag);
        binding.viewpager.setCurrentItem(flag ? 0 : 1);
    }

    @Override
    public void onClick(View v) {
        // Only the main title selects the fans page; any other view this listener receives selects
        // the focus page.
        if (R.id.title_title == v.getId())
            showSelectedPager(true);
        else
            showSelectedPager(false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes go back through showSelectedPager, so the title indicator follows the page.
        showSelectedPager(position == 0 ? true : false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs getUserInfo again only after a login returns the matching request and result codes.
        if (Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode)
            getUserInfo();
    }

}
