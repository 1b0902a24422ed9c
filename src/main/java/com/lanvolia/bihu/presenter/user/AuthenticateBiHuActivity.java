/*
 * Displays the user_activity_authenticate_bihu layout and nothing more, since each lifecycle hook
 * and the click handler are empty.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;

/**
 * 作用:币乎认证页面
 */
public class AuthenticateBiHuActivity extends BaseActivity {
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        // The layout resource is the page's only behaviour; there is no data loading, listener or
        // click logic.
        return R.layout.user_activity_authenticate_bihu;
    }

    @Override
    protected void releaseMemory() {

    }

    @Override
    protected void findView() {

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
    public void onClick(View v) {

    }
}
