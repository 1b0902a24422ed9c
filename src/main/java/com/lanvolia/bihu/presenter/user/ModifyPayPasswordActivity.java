/*
 * Lets the user change a six-digit pay password by typing the old, new and confirmation codes on
 * one shared popup keypad, then sends the old and confirmation codes encrypted to the server.
 * Tapping a field raises one of three click flags. Keypad presses are routed by those flags
 * together with completion flags that the fields report through onFinish. Confirm validates the
 * input, encrypts it with PbeEncrypt and calls ModifyPayPasswordAction. That action reports back
 * through loadSuccess, loadFail or login, and it and the encryptor come from initData.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.crypto.PbeEncrypt;
import com.lanvolia.bihu.databinding.UserActivityModifyPayPasswordBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.delegate.OnFinishListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.ModifyPayPasswordAction;
import com.lanvolia.bihu.widget.PasswordOtherPopupWindow;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public class ModifyPayPasswordActivity extends BaseActivity<UserActivityModifyPayPasswordBinding>
		implements OnFinishListener, BaseLoadResultCallback {

	private PasswordOtherPopupWindow passwordPopupWindow;
	/**
	 * Only the field tapped last has its click flag true, because each onClick case clears the
	 * other two.
	 */
	private boolean isOldPasswordClick;
	private boolean isPasswordClick;
	private boolean isRepasswordClick;
	/**
	 * These are set from onFinish as each field reports it is complete or incomplete. The repeat
	 * field has no such flag.
	 */
	private boolean isOldPasswordFinished;
	private boolean isPasswordFinished;
	private ModifyPayPasswordAction action;
	private PbeEncrypt encrypt;

	@Override
	protected void initBeforeSetLayoutRes() {
	}

	@Override
	protected int setLayoutRes() {
		return R.layout.user_activity_modify_pay_password;
	}

	@Override
	protected void findView() {
		setTitle("支付密码修改");
	}

	@Override
	protected void initData() {
		
		getUserInfo(); 
		
		action = new ModifyPayPasswordAction(stateModel, bindToLifecycle(), this);
		encrypt = new PbeEncrypt();

		setNormalState();
	}

	@Override
	protected void setListener() {
		binding.oldPasswordTv.setOnFinishListener(this);
		binding.passwordTv.setOnFinishListener(this);
		binding.repasswordTv.setOnFinishListener(this);
		binding.oldPasswordTv.setOnClickListener(this);
		binding.passwordTv.setOnClickListener(this);
		binding.repasswordTv.setOnClickListener(this);
	}

	/**
	 * The popup and its listeners are built once. The listeners read the flags when a key is
	 * pressed, not when they are created, so they follow whichever field is active at that moment.
	 */
	private void showPasswordPopupWindow() {
		if (passwordPopupWindow == null) {
			passwordPopupWindow = new PasswordOtherPopupWindow(binding.getRoot());
			passwordPopupWindow.setOnItemClickListener(new ItemPresenter() {
				@Override
				public void onItemClick(Object data) {
					// A digit reaches the new field only if the old one is complete and the new
					// one was tapped. It reaches the repeat field only if the new one is complete
					// and the repeat field was tapped. Every other case types into the old field,
					// so tapping the new field while the old one has three digits still adds
					// digits to the old field.
					if (isOldPasswordFinished && isPasswordClick) {
						binding.passwordTv.addPasswordText((String) data);
						binding.oldPasswordTv.setAllPassword();
					} else if (isPasswordFinished && isRepasswordClick) {
						binding.repasswordTv.addPasswordText((String) data);
						binding.passwordTv.setAllPassword();

						// The repeat field masks itself once it holds six characters.
						if (6 == binding.repasswordTv.getPassword().length()) {
							binding.repasswordTv.setAllPassword();
						}
					} else {
						binding.oldPasswordTv.addPasswordText((String) data);
					}
				}
			});

			passwordPopupWindow.setOnDeleteClickListener(new OnClickListener() {
				@Override
				public void onClick(int position) {
					// Delete works on the tapped field whether or not that field is complete.
					if (isOldPasswordClick) {
						binding.oldPasswordTv.deletePasswordText();
					}
					if (isPasswordClick) {
						binding.passwordTv.deletePasswordText();
					}
					if (isRepasswordClick) {
						binding.repasswordTv.deletePasswordText();
					}
				}
			});
		}
		passwordPopupWindow.show();
	}

	@Override
	protected void refresh(boolean isRefresh) {
	}

	@Override
	protected void releaseMemory() {
		action = null;
		encrypt = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.old_password_tv:
			isOldPasswordClick = true;
			isPasswordClick = false;
			isRepasswordClick = false;
			showPasswordPopupWindow();
			break;
		case R.id.password_tv:
			isPasswordClick = true;
			isOldPasswordClick = false;
			isRepasswordClick = false;
			showPasswordPopupWindow();
			break;
		case R.id.repassword_tv:
			isRepasswordClick = true;
			isOldPasswordClick = false;
			isPasswordClick = false;
			showPasswordPopupWindow();
			break;
		case R.id.confirm_tv:
			if (checkPassword()) {
				try {
					// The repeat field is sent as the new password. checkPassword has already made
					// it equal to the new field. Both codes get the same 2000 argument. If
					// encryption fails, the exception is only printed and no request is made.
					String oldPwd = encrypt.encryt(binding.oldPasswordTv.getPassword(), 2000);
					String pwd = encrypt.encryt(binding.repasswordTv.getPassword(), 2000);
					action.modifyPayPassword(userId, token, oldPwd, pwd);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				}

			}
			break;
		default:
			hideOrShowInputMethod(binding.getRoot(), false);
			break;
		}
	}

	/**
	 * The checks run in order: old field empty, then new field empty, then mismatch. An empty
	 * repeat field is caught by the mismatch check.
	 */
	private boolean checkPassword() {
		if (TextUtils.isEmpty(binding.oldPasswordTv.getPassword())) {
			toast("请输入原密码");
			return false;
		}

		if (TextUtils.isEmpty(binding.passwordTv.getPassword())) {
			toast("请输入新密码");
			return false;
		}

		if (!binding.passwordTv.getPassword().equals(binding.repasswordTv.getPassword())) {
			toast("确认密码与密码不一致");
			return false;
		}

		return true;
	}

	@Override
	public void onFinish(View v, boolean isFinish) {
		// Completion of the repeat field has no case here, so it is ignored.
		switch (v.getId()) {
		case R.id.old_password_tv:
			isOldPasswordFinished = isFinish;
			break;
		case R.id.password_tv:
			isPasswordFinished = isFinish;
			break;
		}
	}

	@Override
	public void loadSuccess() {
		toastSuccess("修改成功");
		finish();
	}

	@Override
	public void loadException(Throwable e) {

	}

	@Override
	public void login() {
		loginAccount();
	}

	@Override
	public void loadFail(String msg) {
		toast(msg);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a login screen returns a success, user info is reloaded so the next confirm sends
		// the new userId and token.
		if (Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode) {
			getUserInfo();
		}
	}

}
