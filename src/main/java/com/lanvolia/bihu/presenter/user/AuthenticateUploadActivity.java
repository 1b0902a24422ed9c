/*
 * Collects three compressed ID photos and submits them, together with the name and ID number
 * passed in the intent, for verification. initData fetches OSS upload parameters, and
 * getOSSParamsSuccess builds the uploader from them. Tapping one of the three image slots records
 * its index in position and opens a camera-or-album dialog. The picked or taken image returns in
 * onActivityResult, is compressed by Luban, and is stored in the file field matching position. The
 * confirm tap uploads all three files, and the uploader's success callback counts completions in
 * num until the third, then calls action.upload with the stored picture names.
 */
package com.lanvolia.bihu.presenter.user;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAuthenticateUploadBinding;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.AuthenticateUploadAction;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.CommonUtil;
import com.lanvolia.bihu.util.PictureActionUtil;
import com.lanvolia.bihu.util.UploadImageUtil;
import com.lanvolia.bihu.vo.main.OSSDataVo;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AuthenticateUploadActivity extends BaseActivity<UserActivityAuthenticateUploadBinding> implements AuthenticateUploadAction.AuthenticateUploadCallback {
    private PictureActionUtil pictureAction;
    /**
     * Index of the slot being filled: 0 is the front, 1 the back, 2 the third photo. It is set on
     * a slot tap and read both when naming the camera file and when compression finishes.
     */
    private int position;

    //存储三张证件照片压缩后的文件
    private File positiveFile, negativeFile, nationalFile;
    private String front, back, face;
    /**
     * Counts successful uploads since the last confirm tap. It is reset to 0 before each batch.
     */
    private int num;
    private AuthenticateUploadAction action;

    /**
     * File name of the pending camera capture. onActivityResult rebuilds the photo's full path
     * from it.
     */
    private String pictureName;
    /**
     * Stays null until OSS parameters arrive, and is cleared again after a login result. While it
     * is null, a confirm tap falls into the upload toast branch.
     */
    private UploadImageUtil uploadImageUtil;
    /**
     * Picture names in slot order (front, back, third), each read from the uploader right after
     * its upload call.
     */
    private List<String> picNames;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_authenticate_upload;
    }

    @Override
    protected void findView() {
        setTitle("实名信息");
    }

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            // Only the displayed text is formatted. At submit time the raw extras are read again
            // from the intent.
            binding.nameTv.setText(CommonUtil.formatFirst(getIntent().getStringExtra("name")));
            binding.identifyTv.setText(CommonUtil.formatMiddle(getIntent().getStringExtra("identify"), 6, 4));
        }
        getUserInfo();

        picNames = new ArrayList<>();
        pictureAction = new PictureActionUtil();
        action = new AuthenticateUploadAction(stateModel, bindToLifecycle(), this);
        // Starts the parameter fetch. The result arrives in getOSSParamsSuccess or
        // getOSSParamsFail.
        action.getOOSParams(userId, token);

        // Empties the compression target directory when the screen starts, before any new photo is
        // compressed into it.
        pictureAction.deleteFiles(new File(Constants.COMPRESS_COMPLETE_PATH), false);
        setNormalState();
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        nationalFile = positiveFile = nationalFile = null;
        position = num = 0;
        front = back = face = null;
        pictureAction = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.positive_iv:
                position = 0;
                showDialog();
                break;
            case R.id.negative_iv:
                position = 1;
                showDialog();
                break;
            case R.id.national_iv:
                position = 2;
                showDialog();
                break;
            default:
                // Without a stored userId and token the click does nothing, not even a toast.
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                    // All three compressed files must exist on disk and the uploader must be
                    // built. If any of these is missing, the user gets a toast instead.
                    if (null != uploadImageUtil && null != positiveFile && positiveFile.exists() && null != negativeFile && negativeFile.exists() && null != nationalFile && nationalFile.exists()) {

                        // Resets both the names and the counter so a retry after a failed batch
                        // starts from scratch.
                        picNames.clear();
                        num = 0;
                        uploadImageUtil.uploadImage(positiveFile.getPath());
                        // getPicName is read right after each uploadImage call, so it must already
                        // name the upload just started. The three adds keep the front, back, third
                        // order that action.upload expects.
                        picNames.add(uploadImageUtil.getPicName());
                        uploadImageUtil.uploadImage(negativeFile.getPath());
                        picNames.add(uploadImageUtil.getPicName());
                        uploadImageUtil.uploadImage(nationalFile.getPath());
                        picNames.add(uploadImageUtil.getPicName());
                        // Returns instead of breaking; the outcome arrives through the upload
                        // listener.
                        return;
                    } else {
                        toast("请上传图片");
                    }
                }

                break;
        }
    }

    private void showDialog() {
        showDialogBottom("上传证件", R.drawable.clear, false, true, R.layout.user_dialog_user_info, new Presenter() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tack_picture_tv:
                        // When no camera exists, the toast is shown and the dialog is still
                        // dismissed below.
                        if (!pictureAction.checkCameraExist()) {
                            toast("没有摄像头设备");
                            break;
                        }
                        // The camera opens only when requestPermissions returns true for camera
                        // and storage access.
                        if (requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, Manifest.permission.CAMERA, "请允许本应用使用摄像头功能")) {
                            openCamera();
                        }
                        break;
                    case R.id.album_tv:
                        if (requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Manifest.permission.READ_EXTERNAL_STORAGE, "请允许本应用访问您的相册，否则无法使用相应功能")) {
                            openAlbum();
                        }
                        break;
                }
                // Dismissed after any click inside the dialog, including clicks that match neither
                // case.
                dialogBottom.dismiss();
            }
        });
    }

    private void openCamera() {
        if (position == 0) {
            // The file name follows the slot, so the path rebuilt in onActivityResult points at
            // this slot's capture.
            pictureName = "front.jpeg";
        } else if (1 == position) {
            pictureName = "back.jpeg";
        } else {
            pictureName = "face.jpeg";
        }
        // 291 for the camera and 564 for the album are the request codes matched in
        // onActivityResult.
        startActivityForResult(pictureAction.takePicture(pictureName), 291);
    }

    private void openAlbum() {
        startActivityForResult(pictureAction.openAlblu(), 564);
    }

    private void compressPicture(String filePath) {
        Luban.with(this)
                .load(filePath)
                .ignoreBy(100)
                .setTargetDir(Constants.COMPRESS_COMPLETE_PATH)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        setState(StateType.PROGRESSING);
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The slot is read when compression finishes, not when it was requested.
                        if (position == 0) {
                            positiveFile = file;
                            showPicture(positiveFile, binding.positiveIv);
                        } else if (1 == position) {
                            negativeFile = file;
                            showPicture(negativeFile, binding.negativeIv);
                        } else {
                            nationalFile = file;
                            showPicture(nationalFile, binding.nationalIv);
                        }
                        setState(StateType.NORMAL);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression is logged, no slot is assigned and the state is reset.
                        Log.i("kkk--->", "kkk--->" + "压缩文件出错：" + e.toString());
                        setState(StateType.NORMAL);
                        toast("图片压缩失败");
                    }
                }).launch();
    }

    /**
     * Images are loaded with the application context rather than the activity.
     */
    private void showPicture(File file, ImageView iv) {
        // A null file shows the bundled placeholder only for slot 0. Any other null is passed to
        // Glide unchanged.
        if (file == null && position == 0) {
            Glide.with(BaseApplication.getContext())
                    .load(R.drawable.id1)
                    .into(iv);
        } else {
            Glide.with(BaseApplication.getContext())
                    .load(file)
                    .into(iv);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (564 == requestCode) {//打开相册
            if (resultCode == RESULT_CANCELED) {
                toast("您取消了图片选择操作");
                return;
            }
            // Only a returned content Uri is resolved to a file path and compressed.
            if (null != data.getData()) {
                compressPicture(pictureAction.getPicPath(data.getData()));
            }
        } else if (291 == requestCode) {//启动相机
            if (resultCode == RESULT_CANCELED) {
                toast("您取消了拍照操作");
                return;
            }
            // The camera wrote to PHOTOGRAPH_COMPLETE_PATH plus the name chosen in openCamera.
            // Rebuilding the path relies on pictureName still holding that name.
            File imageFile = new File(Constants.PHOTOGRAPH_COMPLETE_PATH + pictureName);
            compressPicture(imageFile.getPath());
        }
        // Checked after the picture branches and independently of requestCode.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
            if (null != action) {
                // Until the new parameters arrive, a confirm tap finds no uploader and shows the
                // upload toast.
                uploadImageUtil = null;
                action.getOOSParams(userId, token);
            }
        }
    }

    @Override
    public void uploadFail(String msg) {
        toast(msg);
    }

    @Override
    public void uploadSuccess() {
        toastSuccess("实名认证完成，请耐心等待审核结果");
        // Closes the flow through the base class's finishBroadcast after a successful submission.
        finishBroadcast(false);
    }

    @Override
    public void getOSSParamsFail(String msg) {
        toast(msg);
    }

    @Override
    public void getOSSParamsSuccess() {
        // A response with null data leaves uploadImageUtil as it was, which may still be null.
        if (action.getOssResult().data != null) {
            OSSDataVo item = action.getOssResult().data;
            // The uploader is built only when none exists. The refetch after result 17 clears it
            // first, so it is rebuilt with the new credentials.
            if (uploadImageUtil == null) {
                uploadImageUtil = new UploadImageUtil(userId, item.endpoint, item.accessKeyID, item.accessKeySecret, item.securityToken, item.bucket);
                uploadImageUtil.setUploadProgressListener(new UploadImageUtil.UploadImageListener() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        // Each progress tick sets the progress state. The failure path below
                        // resets it with setNormalState.
                        setState(StateType.PROGRESSING);
                    }

                    @Override
                    public void onSuccess() {
                        // Once all three photos are uploaded, submits the unformatted name and ID
                        // number from the intent together with the three stored picture names.
                        if (++num < 3) return;
                        // For example, the first two successes make num 1 and 2 and return early;
                        // the third makes it 3 and falls through to the submit. Names come from
                        // picNames, which the confirm tap filled.
                        action.upload(userId, token, getIntent().getStringExtra("identify"),
                                getIntent().getStringExtra("name"),
                                picNames.get(0), picNames.get(1),
                                picNames.get(2));
                    }

                    @Override
                    public void onFail(ClientException clientExcepion, ServiceException serviceException) {
                        // Failure leaves num and picNames as they are. The next confirm tap resets
                        // both before uploading again.
                        toast("上传失败");
                        Log.i("kkk--->", "kkk--->" + clientExcepion + "  " + serviceException);
                        setNormalState();
                    }
                });
            }
        }
    }

    @Override
    public void loadSuccess() {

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
}
