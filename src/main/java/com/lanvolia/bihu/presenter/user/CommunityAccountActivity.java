/*
 * A static social-accounts screen that only sets its title. Every lifecycle hook and the click
 * handler are left empty.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityCommunityAccountBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;

public class CommunityAccountActivity extends BaseActivity<UserActivityCommunityAccountBinding> {
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_community_account;
    }

    @Override
    protected void findView() {
        setTitle("社交账号");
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

    /**
     * Clicks are ignored, since the screen defines no actions.
     */
    @Override
    public void onClick(View v) {

    }
}
