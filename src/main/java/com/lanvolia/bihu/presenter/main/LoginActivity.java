/*
 * Hosts the login screen as a two-page ViewPager, with page 0 for code login and page 1 for
 * password login, and an indicator view that slides between the two tabs. Clicks, page swipes, a
 * callback set on the password fragment and broadcasts all set isLoginCode and call showSelected.
 * showSelected animates the indicator and changes the page only when the requested state differs
 * from isLast. The receiver registered in findView handles the ForgetActivity and
 * SetPasswordActivity actions and is unregistered in onDestroy.
 */
package com.lanvolia.bihu.presenter.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.MainActivityLoginBinding;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.presenter.base.activity.BaseFragmentActivity;
import com.lanvolia.bihu.presenter.base.adapter.BaseFragmentPagerAdapter;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.ScreenUtil;
import com.lanvolia.bihu.util.SharedPrefrence;
import com.lanvolia.bihu.vo.main.HeaderVo;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseFragmentActivity<MainActivityLoginBinding> implements
        View.OnClickListener, ViewPager.OnPageChangeListener {
    private int widthHalf;
    /**
     * Page state after the last completed switch. It starts true to match page 0, which the
     * ViewPager shows first.
     */
    private boolean isLast = true;
    /**
     * True when the code-login page, index 0, should be shown.
     */
    public boolean isLoginCode;
    private BaseFragmentPagerAdapter adapter;
    private List<Fragment> fragments;
    private static final int PAGE_COUNT = 2;
    private MyBroadcastReceiver loginCodeReceiver;
    private IntentFilter filter;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_login;
    }

    @Override
    protected void findView() {
        initTitle();
        initBroadcastReceiver();
    }

    private void initTitle() {
        setTitle("登录");
        setTitleColor(R.color.white);
        setTitleMoreHelpText("注册");
        setTitleMoreHelpTextColor(R.color.white);
        setTitleBackgroundNull();
        setTitleBack(R.drawable.close);
    }

    private void initBroadcastReceiver() {
        filter = new IntentFilter();
        loginCodeReceiver = new MyBroadcastReceiver();
        filter.addAction("com.lanvolia.bihu.presenter.main.ForgetActivity");
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        registerReceiver(loginCodeReceiver, filter);
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, PAGE_COUNT, PAGE_COUNT);
        binding.viewpager.setAdapter(adapter);
        // With two pages, an offscreen limit of one keeps both fragments alive, which the cast to
        // the fragment at index 1 in onClick relies on.
        binding.viewpager.setOffscreenPageLimit(1);
        // The indicator travels half of the screen width minus 36dp. For example, a 1080px screen
        // where dpToPx(36) returns 108 gives (1080 - 108) >> 1 = 486px.
        int width = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(36);
        widthHalf = (width)>>1;
        SharedPrefrence sp = new SharedPrefrence();
        HeaderVo item = new HeaderVo();
        // The saved header picture is bound into the layout through a HeaderVo.
        item.pic = sp.getPic();
        binding.setItem(item);
    }

    @Override
    protected void setListener() {
        binding.titleView.setOnClickListener(this);
        binding.viewpager.addOnPageChangeListener(this);
    }

    @Override
    protected void releaseMemory() {
        adapter = null;
        fragments = null;
    }

    private void showSelected() {
        // The animation and page change are skipped when the requested page already matches
        // isLast.
        if(isLast != isLoginCode) {
            ComponentUtil.translateAnimation(binding.indicateView, widthHalf, isLoginCode);
            binding.viewpager.setCurrentItem(isLoginCode? 0 : 1);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(loginCodeReceiver);
        loginCodeReceiver = null;
        filter = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_more_help:
                openWithAnimation(RegisterActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.login_code_tv://以下前提是fragments已经走完生命周期
                isLoginCode = true;
                showSelected();
                // isLast is updated only after showSelected, so the comparison inside it still
                // sees the previous state.
                isLast = isLoginCode;
                break;
            case R.id.login_password_tv:
                isLoginCode = false;
                showSelected();
                // The password fragment at index 1 gets a listener only once, while it has none.
                // When that listener is called, it switches to the code page.
                if(adapter.getItem(1) != null
                        && ((LoginPasswordFragment)adapter.getItem(1)).getLoginCodeListener() == null) {
                    ((LoginPasswordFragment)adapter.getItem(1)).setLoginCodeListener(new OnClickListener() {
                        @Override
                        public void onClick(int position) {
                            isLoginCode = true;
                            showSelected();
                        }
                    });
                }
                isLast = isLoginCode;
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swiping keeps isLoginCode in step with the visible page, and 0 means code login.
        isLoginCode = 0 == position;
        showSelected();
        isLast = isLoginCode;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A loginCode extra, which ForgetActivity sends, switches to the code page, and a
            // finishLogin extra closes this screen. Both checks run, so one intent can do both.
            if (intent != null) {
                if(intent.getBooleanExtra("loginCode",false)) {
                    isLoginCode = true;
                    showSelected();
                }
                if(intent.getBooleanExtra("finishLogin", false)){
                    finish();
                }
            }
        }

    }
}
