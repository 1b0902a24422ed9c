/*
 * Shows a third-party authorization screen with a dark title on a white bar, and any click routed
 * to onClick moves on to phone binding.
 */
package com.lanvolia.bihu.presenter.main;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.MainActivityAuthenticateBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.BandingTelActivity;
import com.lanvolia.bihu.state.AnimationType;

public class AuthenticateActivity extends BaseActivity<MainActivityAuthenticateBinding> {


    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_authenticate;
    }

    @Override
    protected void findView() {
        setTitle("三方授权");
        setTitleColor(R.color.black_txt);
        setTitleBackground(android.R.color.white);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {

    }

    @Override
    public void onClick(View v) {
        // Every click, whatever the view, opens the phone binding screen with a right-in
        // animation.
        openWithAnimation(BandingTelActivity.class,AnimationType.RIGHT_IN);
    }
}
