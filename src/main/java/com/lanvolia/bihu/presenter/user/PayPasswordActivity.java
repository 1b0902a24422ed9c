/*
 * Entry screen for the pay password. findView decides at random whether the user counts as having
 * no pay password. If so, the password field is hidden, the confirm button is coloured and
 * enabled, and clicks open SetPayPasswordActivity. Otherwise an encryptor is created, and the
 * confirm state follows the password field's completion through onFinish.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.crypto.PbeEncrypt;
import com.lanvolia.bihu.databinding.UserActivityPayPasswordBinding;
import com.lanvolia.bihu.delegate.OnFinishListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.ComponentUtil;

import java.util.Random;

public class PayPasswordActivity extends BaseActivity<UserActivityPayPasswordBinding> implements  OnFinishListener{

	private PbeEncrypt encrypt;
	private boolean isNoPayPassword;

	@Override
	protected void initBeforeSetLayoutRes() {

	}
	
	@Override
	protected int setLayoutRes() {
		return R.layout.user_activity_pay_password;
	}

	@Override
	protected void findView() {
		setTitle("支付密码");
		
		// nextInt(2) returns 0 or 1, so the no-password branch is taken about half the time.
		isNoPayPassword = 1 == new Random().nextInt(2);
		if (isNoPayPassword) {
			binding.passwordEt.setVisibility(View.GONE);
			binding.tipTv.setText("您还没有设置支付密码");
			binding.confirmTv.setBackgroundColor(getResources().getColor(R.color.blue));
			binding.confirmTv.setEnabled(true);
		}
	}

	@Override
	protected void initData() {
		
		// The encryptor is created only when a password field is shown.
		if (!isNoPayPassword) {
			encrypt = new PbeEncrypt();
		}
	}

	@Override
	protected void setListener() {
		binding.passwordEt.setOnFinishListener(this);
	}

	@Override
	protected void refresh(boolean isRefresh) {
		
	}

	@Override
	protected void releaseMemory() {
		
	}

	@Override
	public void onClick(View v) {
		// In the password branch, clicks do nothing here.
		if (isNoPayPassword) {
			openWithAnimation(SetPayPasswordActivity.class, AnimationType.RIGHT_IN);
		}
	}

	@Override
	public void onFinish(View v, boolean isFinish) {
		// Confirm is enabled only while the password is complete.
		ComponentUtil.changeConfirmButtonState(binding.confirmTv, isFinish);
	}
	
}
