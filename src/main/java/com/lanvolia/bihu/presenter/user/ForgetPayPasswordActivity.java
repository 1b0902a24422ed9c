/*
 * Inflates the forgotten-payment-password layout and does nothing more. Each lifecycle hook and
 * the click handler have empty bodies, so no views, data or listeners are set up here.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityForgetPayPasswordBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;

/**
 * 忘记支付密码
 */

public class ForgetPayPasswordActivity extends BaseActivity<UserActivityForgetPayPasswordBinding> {
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        // The layout resource is the only thing this screen supplies to the base activity.
        return R.layout.user_activity_forget_pay_password;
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
    protected void releaseMemory() {

    }

    @Override
    public void onClick(View v) {

    }
}
