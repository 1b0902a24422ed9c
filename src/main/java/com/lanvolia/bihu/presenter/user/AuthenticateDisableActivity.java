/*
 * Displays the layout for the authentication-disabled page, which the identity page opens from its
 * default click. Each hook and the click handler are empty, so the page shows only static content.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityAuthenticateDisableBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;

/**
 * 作用:禁止认证
 */
public class AuthenticateDisableActivity extends BaseActivity<UserActivityAuthenticateDisableBinding> {

	@Override
	protected void initBeforeSetLayoutRes() {

	}

	@Override
	protected int setLayoutRes() {
		return R.layout.user_activity_authenticate_disable;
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
