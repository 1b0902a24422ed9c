/*
 * Collects a real name and an ID number, validates both, and passes them in a Bundle to
 * AuthenticateUploadActivity. Each field is checked when it loses focus and again on confirm, and
 * every failure shows a toast. A broadcast receiver for the SetPasswordActivity action is
 * registered in findView and unregistered in onDestroy, which ties its lifetime to this activity.
 * The agreement starts accepted, and the default click opens the authentication-disabled page.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAuthenticateIdentifyBinding;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.main.SchemasActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.util.ComponentUtil;

/**
 * 作用:实名信息
 */
public class AuthenticateIdentifyActivity extends BaseActivity<UserActivityAuthenticateIdentifyBinding> implements OnEditFocusChangeListener {

	/**
	 * Starts true, so confirm can go ahead without touching the toggle.
	 */
	private boolean isAgreed = true;
	private IntentFilter filter;
	private FinishActivityReceiver finishActivityReceiver;

	@Override
	protected void initBeforeSetLayoutRes() {

	}

	@Override
	protected int setLayoutRes() {
		return R.layout.user_activity_authenticate_identify;
	}

	@Override
	protected void releaseMemory() {

	}

	@Override
	protected void findView() {
		setTitle("实名信息");
		filter=new IntentFilter();
		filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
		finishActivityReceiver=new FinishActivityReceiver();
		// This registration is paired with the unregister in onDestroy.
		registerReceiver(finishActivityReceiver,filter);
		binding.schemasTv.setText(ComponentUtil.appendTextClickableStyle("我已阅读并同意", "《币乎用户协议》", R.style.txtNormalStyle, R.color.blue, new Presenter() {
			@Override
			public void onClick(View v) {
				openWithAnimation(SchemasActivity.class,AnimationType.RIGHT_IN);
			}
		}));
		binding.schemasTv.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	protected void onDestroy() {
		// The receiver is unregistered before its field is nulled and before the base class
		// finishes teardown.
		unregisterReceiver(finishActivityReceiver);
		finishActivityReceiver=null;
		filter=null;
		super.onDestroy();
	}

	@Override
	protected void initData() {
		setNormalState();
	}

	@Override
	protected void setListener() {
		binding.nameEt.setOnEditFocusChangeListener(this);
		binding.identifyEt.setOnEditFocusChangeListener(this);
	}

	@Override
	protected void refresh(boolean isRefresh) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.confirm_tv:
				if (!isAgreed) {
					toast("请同意币乎用户协议");
				}else if (isAgreed && checkName() && checkIdentify()) {
                    Bundle data=new Bundle();
                    data.putString("name",binding.nameEt.getText().toString().trim());
                    data.putString("identify",binding.identifyEt.getText().toString().trim());
                    // The trimmed name and ID are passed under the keys "name" and "identify".
                    openWithAnimation(data,AuthenticateUploadActivity.class,AnimationType.RIGHT_IN);
				}
				break;
			case R.id.schemas_tv:
				openWithAnimation(SchemasActivity.class,AnimationType.RIGHT_IN);
				break;
			case R.id.agree_iv:
				isAgreed=!isAgreed;
				binding.agreeIv.setImageResource(isAgreed ? R.drawable.multiselect_sel : R.drawable.multiselect);
				break;
			default:
				// Any click not matched above opens the authentication-disabled page.
				openWithAnimation(AuthenticateDisableActivity.class,AnimationType.RIGHT_IN);
				break;
		}
	}

	@Override
	public void onEditFocusChange(View v, boolean focus) {
		// Validation runs only on focus loss, and any view other than name_et is treated as the ID
		// field.
		if (!focus) {
			if (R.id.name_et == v.getId()) {
				this.checkName();
			} else {
				this.checkIdentify();
			}
		}
	}

	/**
	 * 校验姓名
	 *
	 * @return 校验结果
	 */
	private boolean checkName() {
		// As the toasts show, status 0 means empty, 1 means not Chinese, and 2 means valid; any
		// other value fails without a message.
		int status = CheckUtil.isChineseCharacter(binding.nameEt.getText().toString().trim());
		if (0 == status) {
			toast("姓名不能为空");
		} else if (1 == status) {
			toast("姓名只能是中文（可包含·）");
		}
		// Only status 2 passes.
		return 2 == status ? true : false;
	}

	/**
	 * 校验身份证
	 *
	 * @return 校验结果
	 */
	private boolean checkIdentify() {
		// Only length is checked: the trimmed text must be 15 or 18 characters. The
		// characters themselves are not validated.
		if (!TextUtils.isEmpty(binding.identifyEt.getText().toString().trim()) && (15 == binding.identifyEt.getText().toString().trim().length() || 18 == binding.identifyEt.getText().toString().trim().length())) {
			return true;
		} else {
			toast("身份证号码格式不正确");
			return false;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a login result, user info is fetched again.
		if (Constants.LOGIN_RESULT_CODE == resultCode) {
			//刷新获取用户数据
			getUserInfo();
		}
	}
}
