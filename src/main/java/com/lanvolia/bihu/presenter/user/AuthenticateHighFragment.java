/*
 * Fragment for advanced identity authentication with name and ID fields, an agreement toggle, and
 * three image slots for ID photos. Editing either field recomputes whether the confirm button is
 * enabled. Tapping an image slot opens a bottom dialog that starts the album or the camera for a
 * result. The agreement link opens UserSchemasActivity, and confirm only shows a toast.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserFragmentAuthenticateHighBinding;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.PictureActionUtil;

/**
 *认证高级fragment
 */
public class AuthenticateHighFragment extends BaseFragment<UserFragmentAuthenticateHighBinding> implements OnEditAfterListener, OnEditFocusChangeListener {

	/**
	 * Starts false and is flipped by agree_iv, with the switch image updated to match; confirm
	 * does not read it.
	 */
	private boolean isAgreed;
	private PictureActionUtil pictureActionUtil;

	@Override
	protected void initBeforeSetLayoutRes() {

	}

	@Override
	protected int setLayoutRes() {
		return R.layout.user_fragment_authenticate_high;
	}

	@Override
	protected void releaseMemory() {
	}

	@Override
	protected void findView() {
		// The clickable span reacts to taps only because the movement method is set to
		// LinkMovementMethod just below.
		binding.schemasTv.setText(ComponentUtil.appendTextClickableStyle("我已阅读", "《币乎授权协议》", R.style.txtNormalStyle, R.color.blue, new com.lanvolia.bihu.delegate.Presenter() {
			@Override
			public void onClick(View v) {
				openWithAnimation(UserSchemasActivity.class,AnimationType.RIGHT_IN);
			}
		}));
		binding.schemasTv.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	protected void initData() {
		//初始化拍照工具类
		pictureActionUtil=new PictureActionUtil();
	}

	@Override
	protected void setListener() {
		binding.nameEt.setOnEditAfterListener(this);
		binding.nameEt.setOnEditFocusChangeListener(this);
		binding.identifyEt.setOnEditAfterListener(this);
		binding.identifyEt.setOnEditFocusChangeListener(this);
		// Clicks declared in the layout go to the inner Presenter through the binding.
		binding.setPresenter(new Presenter());
	}

	@Override
	protected void refresh(boolean isRefresh) {
	}

	/**
	 * The name is trimmed before the emptiness check but the ID text is not, so an ID of only
	 * spaces still counts as filled.
	 */
	@Override
	public void onEditAfter(View v) {
		//检验按钮状态
		ComponentUtil.changeConfirmButtonState(binding.confirmTv, !TextUtils.isEmpty(binding.nameEt.getText().toString().trim()) && !TextUtils.isEmpty(binding.identifyEt.getText().toString()));
	}

	@Override
	public void onEditFocusChange(View v, boolean focus) {
	}

	/**
	 * Handles the layout's click bindings; any view not listed hides the keyboard.
	 */
	public class Presenter {
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.confirm_tv:
					toast("急毛线");
					break;
				case R.id.agree_iv:
					isAgreed=!isAgreed;
					ComponentUtil.changeSwitchState(binding.agreeIv,isAgreed);
					break;
				case R.id.negative_iv:
					showDialog("上传身份证反面");
					break;
				case R.id.positive_iv:
					showDialog("上传身份证正面");
					break;
				case R.id.national_iv:
					showDialog("上传手持证件+币乎ID+当前日期");
					break;
				default:
					//隐藏键盘
					hideOrShowInputMethod(binding.getRoot(), false);
					break;
			}
		}
	}

	/**
	 * 选择图片来源对话框
	 *
	 * @param title 标题
	 */
	private void showDialog(String title) {
		// Each image slot opens the same dialog layout with a different title; clicks inside it go
		// to the anonymous presenter below.
		showDialogBottom(title, R.drawable.avatar, false, R.layout.user_dialog_user_info, new com.lanvolia.bihu.delegate.Presenter() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.album_tv:
						//打开相册
						openAlbum();
						break;
					case R.id.tack_picture_tv:
						//调用摄像机
						if (pictureActionUtil.isSDCardExist()) {
							if (requestPermissions(new String[]{"android.permission.CAMERA"},"android.permission-group.CAMERA","请允许本应用使用摄像头功能")) {
								openCamera();
							}
						} else {
							toast("没有摄像头设备");
						}
						break;
					default:
						break;
				}
			}
		});
	}

	/**
	 * 打开相机
	 */
	private void openCamera() {
		// Request code 291 marks camera results, and album results use 564.
		startActivityForResult(pictureActionUtil.takePicture(""),291);
	}

	/**
	 * 打开相册
	 */
	private void openAlbum() {
		// The album intent from openAlblu is started for a result under code 564.
		Intent intent = pictureActionUtil.openAlblu();
		startActivityForResult(intent,564);
	}
}
