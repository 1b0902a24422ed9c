/*
 * Screen for creating a community. It shows a rules line whose title part opens SchemasActivity,
 * and it enables the confirm button only while the name field is not blank. Tapping the picture
 * opens a bottom dialog that checks permissions and starts the camera with request code 291 or the
 * album with 564. onActivityResult matches those codes and puts the returned image into picIv.
 * pictureActionUtil is created in initData and shared by the dialog's handlers.
 */
package com.lanvolia.bihu.presenter.user;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityCommunityCreateBinding;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.main.SchemasActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.ComponentUtil;
import com.lanvolia.bihu.util.PictureActionUtil;

import java.util.Random;

/**
 * 类描述：创建社区
 */

public class CommunityCreateActivity extends BaseActivity<UserActivityCommunityCreateBinding> implements OnEditAfterListener {

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_community_create;
    }

    @Override
    protected void findView() {
        setTitle("我的社群");
        setTitleMoreHelpText("创建规则");
        // nextInt(2) yields 0 or 1, so the duplicate-type warning shows on about half of the
        // openings, whatever the user has entered.
        if (1==new Random().nextInt(2)){
            binding.tipTv.setText("已有相同类型社区,无法建立该社区");
        }
        // Only the bracketed rule title becomes a clickable, blue span; the leading text stays
        // plain.
        binding.schemasTv.setText(ComponentUtil.appendTextClickableStyle("我已阅读", "《币乎社群创建规则》", R.style.txtNormalStyle, R.color.blue, new Presenter() {
            @Override
            public void onClick(View v) {
                openWithAnimation(SchemasActivity.class,AnimationType.RIGHT_IN);
            }
        }));
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.schemasTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private PictureActionUtil pictureActionUtil;

    @Override
    protected void initData() {
        pictureActionUtil = new PictureActionUtil();
    }

    @Override
    protected void setListener() {
        // Both name fields report edits, but the button state depends only on the full name, so a
        // short-name edit just re-checks it.
        binding.communityNameEt.setOnEditAfterListener(this);
        binding.communityShortNameEt.setOnEditAfterListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.pic_iv == v.getId()) showDialog(); // the picture is chosen in this dialog
    }

    @Override
    public void onEditAfter(View v) {
        // trim keeps the button disabled when the name is only spaces.
        ComponentUtil.changeConfirmButtonState(binding.confirmTv, !TextUtils.isEmpty(binding.communityNameEt.getText().toString().trim()));
    }

    private void openCamera() {
        // Code 291 must match the camera branch in onActivityResult.
        startActivityForResult(pictureActionUtil.takePicture(""), 291);
    }

    private void openAlbum() {
        // Code 564 must match the album branch in onActivityResult.
        startActivityForResult(pictureActionUtil.openAlblu(), 564);
    }

    private void showDialog() {
        showDialogBottom("修改头像", R.drawable.avatar, false, true, R.layout.user_dialog_user_info, new Presenter() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tack_picture_tv:
                        // The device is checked for a camera before any permission is requested,
                        // so a device without one gets a toast instead of a prompt.
                        if (!pictureActionUtil.checkCameraExist()) {
                            toast("没有摄像头设备");
                        } else {
                            // The camera opens on this tap only when requestPermissions returns
                            // true; otherwise nothing is started.
                            if (requestPermissions(new String[]{Manifest.permission.CAMERA}, "android.permission.CAMERA", "请允许本应用使用摄像头功能")) {
                                openCamera();
                            }
                        }
                        break;
                    case R.id.album_tv:
                        if (requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                                , Manifest.permission.READ_EXTERNAL_STORAGE, "请允许本应用访问您的相册，否则无法使用相应功能")) {
                            openAlbum();
                        }
                        break;
                }
                // The dialog is dismissed after any click, including ids not handled above.
                dialogBottom.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (564 == requestCode) {
            // 0 is Activity.RESULT_CANCELED, the result when the user backs out of the picker.
            if (resultCode == 0) {
                toast("您取消了图片选择操作");
            } else {
                // The album result's Uri is shown directly, with no copy or scaling.
                Uri picUri = data.getData();
                binding.picIv.setImageURI(picUri);
            }
        } else if (291 == requestCode) {
            if (resultCode == 0) {
                toast("您取消了拍照操作");
            } else {
                // The camera result is read as a Bitmap stored under the "data" extra.
                Bitmap pic = data.getParcelableExtra("data");
                binding.picIv.setImageBitmap(pic);
            }
        }
    }
}
