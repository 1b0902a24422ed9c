/*
 * Hosts three tabs, HotFragment, NewFragment and BillBoardFragment, in content_fl, and slides a
 * moveLl bar away or back as the tabs report scrolling. position selects the tab.
 * showSelectedPager resets all three tab styles and then calls showFragment, which creates the
 * chosen fragment on first use, highlights its tab and replaces the content in a fresh
 * transaction. Each fragment gets this activity as its OnScrollListener, so onScroll receives
 * their scroll deltas and plays the up or down animation. onClick sets position, or finishes on
 * back.
 */
package com.lanvolia.bihu.presenter.user;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityAbstractManagerBinding;
import com.lanvolia.bihu.delegate.OnScrollListener;
import com.lanvolia.bihu.presenter.base.activity.BaseFragmentActivity;

/**
 * 文章管理(自己发布的文章)
 */
public class AbstractManagerActivity extends BaseFragmentActivity<UserActivityAbstractManagerBinding> implements OnScrollListener, View.OnClickListener {
    private HotFragment hotFragment;
    private NewFragment newFragment;
    private BillBoardFragment billBoardFragment;

    /**
     * Both animations move the bar 100 pixels on the Y axis over 300 ms. setFillAfter keeps the
     * bar at its end offset.
     */
    private TranslateAnimation upAnimation, downAnimation;
    /**
     * 0 selects hot, 1 selects new, and any other value selects the billboard. It starts at 0, so
     * the first tab shown is hot.
     */
    private int position;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_abstract_manager;
    }

    @Override
    protected void findView() {
        binding.titleView.setTitle("文章管理");
    }

    @Override
    protected void initData() {
        initAnimation();
        showSelectedPager();
    }


    private void initAnimation() {
        upAnimation = new TranslateAnimation(0, 0, 0, -100);
        upAnimation.setDuration(300);
        upAnimation.setFillAfter(true);

        downAnimation = new TranslateAnimation(0, 0, -100, 0);
        downAnimation.setDuration(300);
        downAnimation.setFillAfter(true);
    }

    @Override
    protected void setListener() {
        // Only titleView gets this click listener here.
        binding.titleView.setOnClickListener(this);

        upAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The bar is set GONE once it has slid up, so it no longer takes space.
                binding.moveLl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        downAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The bar is made visible as the slide-down starts, so the movement can be seen.
                binding.moveLl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void releaseMemory() {
        // Drops the cached fragments and animations; showFragment would create new fragments on
        // next use.
        hotFragment = null;
        newFragment = null;
        billBoardFragment = null;

        upAnimation = null;
        downAnimation = null;
    }

    /**
     * Each fragment is created and given its scroll listener only once, then reused on later
     * switches. The transaction is committed here, so callers must pass a fresh one each time.
     */
    private void showFragment(FragmentTransaction transaction) {
        switch (position) {
            case 0:
                if (hotFragment == null) {
                    hotFragment = new HotFragment();
                    hotFragment.setOnScrollListener(this);
                }
                selectState(binding.hotTv, binding.indicateView1);
                transaction.replace(R.id.content_fl, hotFragment);
                break;
            case 1:
                if (newFragment == null) {
                    newFragment = new NewFragment();
                    newFragment.setOnScrollListener(this);
                }
                selectState(binding.newTv, binding.indicateView2);
                transaction.replace(R.id.content_fl, newFragment);
                break;
            // Covers position 2 and any other value.
            default:
                if (billBoardFragment == null) {
                    billBoardFragment = new BillBoardFragment();
                    billBoardFragment.setOnScrollListener(this);
                }
                selectState(binding.billBoardTv, binding.indicateView3);
                transaction.replace(R.id.content_fl, billBoardFragment);
                break;
        }
        transaction.commit();
    }

    private void resetState(TextView textView, View v) {
        textView.setTextColor(getResources().getColor(R.color.black_txt));
        v.setVisibility(View.GONE);
    }

    private void selectState(TextView textView, View v) {
        textView.setTextColor(getResources().getColor(R.color.blue));
        v.setVisibility(View.VISIBLE);
    }

    private void showSelectedPager() {
        // All three tabs are reset before showFragment highlights one, so exactly one tab looks
        // selected.
        resetState(binding.hotTv, binding.indicateView1);
        resetState(binding.newTv, binding.indicateView2);
        resetState(binding.billBoardTv, binding.indicateView3);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        showFragment(transaction);
    }

    @Override
    public void onScroll(int dy) {
        // Only moves larger than 100 count: a dy of 100 is ignored and 101 acts. For example, dy
        // 150 with the bar visible slides it up, and dy -150 with it gone slides it back. The
        // visibility checks keep an animation from replaying in the same direction.
        if ( Math.abs(dy) > 100) {
            if (dy > 0 && binding.moveLl.getVisibility() == View.VISIBLE) {
                binding.moveLl.startAnimation(upAnimation);
            } else if ( dy < 0 && View.GONE == binding.moveLl.getVisibility()) {
                binding.moveLl.startAnimation(downAnimation);
            }
        }
    }

    /**
     * hot_tv and new_tv pick their tab; any other click except back picks the billboard tab, as
     * showFragment reads every other position.
     */
    @Override
    public void onClick(View v) {
        // Back closes the screen without changing tabs.
        if( R.id.title_back == v.getId()) {
            finish();
        } else {
            switch (v.getId()) {
                case R.id.hot_tv:
                    position = 0;
                    break;
                case R.id.new_tv:
                    position = 1;
                    break;
                default:
                    position = 2;
                    break;
            }
            showSelectedPager();
        }
    }
}
