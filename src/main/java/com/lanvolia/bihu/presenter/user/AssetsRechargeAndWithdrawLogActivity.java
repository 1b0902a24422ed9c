/*
 * Hosts two log pages in a ViewPager, withdrawals at position 0 and recharges at position 1, with
 * a text label for each and a sliding indicator under them. Tapping a label and swiping the pager
 * both end in showSelectedPager. That method recolours the labels, moves the pager and animates
 * the indicator by half the screen width. The pager adapter gets the initially empty fragment list
 * together with PAGE_COUNT.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAssetsRechargeAndWithdrawLogBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseFragmentActivity;
import com.lanvolia.bihu.presenter.base.adapter.BaseFragmentPagerAdapter;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class AssetsRechargeAndWithdrawLogActivity extends BaseFragmentActivity<UserActivityAssetsRechargeAndWithdrawLogBinding> implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Number of pages: withdraw and recharge.
     */
    private static final int PAGE_COUNT = 2;

    private List<Fragment>fragments;
    private BaseFragmentPagerAdapter adapter;
    /**
     * Distance the indicator travels between the two labels. It is the screen width shifted right
     * by one, e.g. 1080 px gives 540.
     */
    private int halfScreenWidth;
    /**
     * Which label the last click picked; onPageSelected does not update it.
     */
    private boolean isWithdraw = true;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_assets_recharge_and_withdraw_log;
    }

    @Override
    protected void findView() {
        binding.titleView.setTitle("记录");
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, 4, PAGE_COUNT);
        binding.viewpager.setAdapter(adapter);
        halfScreenWidth = ScreenUtil.getScreenWidth() >> 1;
    }

    @Override
    protected void setListener() {
        // Swipes reach onPageSelected, so the labels and indicator follow page changes the user
        // makes by dragging.
        binding.viewpager.addOnPageChangeListener(this);
    }


    @Override
    protected void releaseMemory() {
        adapter = null;
        fragments = null;
        halfScreenWidth = 0;
        isWithdraw = false;
    }

    /**
     * 展示提币记录或充值记录
     * @param isWithDraw
     */
    private void showSelectedPager(boolean isWithDraw){
        // Both labels are reset to black first, so only the chosen one ends up blue.
        reset(binding.withdrawTv);
        reset(binding.rechargeTv);
        showSelect(isWithDraw ? binding.withdrawTv : binding.rechargeTv);
        // Withdraw maps to page 0 and recharge to page 1; onPageSelected applies the same mapping
        // in reverse.
        binding.viewpager.setCurrentItem(isWithDraw ? 0 : 1);
        // The indicator slides by halfScreenWidth, and the flag chooses the direction.
        ComponentUtil.translateAnimation(binding.indicateView, halfScreenWidth, isWithDraw);
    }

    private void reset(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.black_txt));
    }

    private void showSelect(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.blue));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.withdraw_tv:
                isWithdraw = true;
                // When the page really changes, setCurrentItem also fires onPageSelected, so
                // showSelectedPager runs a second time with the same choice.
                showSelectedPager(isWithdraw);
                break;
            case R.id.recharge_tv:
                isWithdraw = false;
                showSelectedPager(isWithdraw);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 means withdraw; any other position means recharge.
        showSelectedPager(position == 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Credentials are reloaded after a login that reports LOGIN_RESULT_CODE.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
