/*
 * Runs the user profile settings screen: initData fetches the profile and the upload credentials
 * through UserSetAction, whose callbacks fill the bound layout and build an UploadImageUtil. Row
 * clicks in onClick route to editing, binding, password and identity screens, recording the row in
 * position so onActivityResult can write back name or introduction edits. Changing the avatar is a
 * chain: storage permission, bottom dialog, camera (291) or album (564), crop (837), Luban
 * compression, upload, then modifyPic and a Glide reload of the local file. The isLoaded flag
 * decides whether onResume refetches the profile when the screen comes back.
 */
package com.lanvolia.bihu.presenter.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityUserSetBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.main.SetPasswordActivity;
import com.lanvolia.bihu.presenter.user.requestAction.UserSetAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.CircleTransform;
import com.lanvolia.bihu.util.PictureActionUtil;
import com.lanvolia.bihu.util.SharedPrefrence;
import com.lanvolia.bihu.util.UploadImageUtil;
import com.lanvolia.bihu.vo.main.OSSDataVo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 用户设置界面
 */

public class UserSetActivity extends BaseHandlerActivity<UserActivityUserSetBinding> implements BaseLoadResultCallback,UserSetAction.UserSetCallback{

    private UserSetAction action;
    private PictureActionUtil pictureAction;
    /**
     * Set true once a load or upload round finishes, so returning from a child screen refetches
     * the profile in onResume; set false before the camera or album opens so coming back from them
     * does not.
     */
    private boolean isLoaded;//是否已经加载过数据
    /**
     * Only values 0 and 1 are read back, by the request-code-1 branch of onActivityResult; the
     * other values are written but not branched on there.
     */
    private int position;//点击的条目

    /**
     * Cached from the last profile load and read by getCodeSuccess to choose where the
     * pay-password code goes.
     */
    private String tel;
    private String email;
    /**
     * Reused for each uploaded picture name; cleared before every append so names from earlier
     * uploads do not run together.
     */
    private StringBuilder picNameBuilder;//图片
    private UploadImageUtil uploadImageUtil;
    /**
     * Path of the compressed file, kept so modifyPicSuccess can show the local image without
     * downloading it.
     */
    private String picPath;

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_user_set;
    }

    @Override
    protected void handleMessage(Message msg) {

    }

    @Override
    protected void findView() {
        setTitle("个人信息");
    }

    @Override
    protected void initData() {
        // Runs before any call below that passes userId and token.
        getUserInfo();
        action = new UserSetAction(stateModel,bindToLifecycle(),this);
        action.getUserInfo(userId,token);//获取用户信息
        pictureAction = new PictureActionUtil();
        // Leftover compressed and temporary files from earlier sessions are removed before any new
        // picture is produced.
        pictureAction.deleteFiles(new File(Constants.COMPRESS_COMPLETE_PATH),false);
        pictureAction.deleteFiles(new File(Constants.TEMP_COMPLETE_PATH),false);
        handler = new MyHandler(this);
        // Fetched up front because the uploader is only built in getOSSParamsSuccess;
        // compressPicture skips the upload while it is null.
        action.getOOSParams(userId,token);//获取OOS参数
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
        pictureAction = null;
        action = null;
        tel = null;
        email = null;
        picNameBuilder = null;
        if (handler != null){
            // Passing null drops every pending callback and message, so nothing queued reaches the
            // activity after its fields are cleared.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    /**
     * 打开修改头像弹窗
     */
    private void showDialog() {
        showDialogBottom("修改头像", R.drawable.close, false, true, R.layout.user_dialog_user_info, new Presenter() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tack_picture_tv:
                        // The camera permission is requested only when a camera exists; openCamera
                        // runs directly only if requestPermissions returns true.
                        if (!pictureAction.checkCameraExist()){
                            toast("没有摄像头设备");
                        }else if (requestPermissions(new String[]{Manifest.permission.CAMERA},Manifest.permission.CAMERA,"请允许本应用使用摄像头功能")){
                            openCamera();//打开摄像头
                        }
                        break;
                    case R.id.album_tv:
                        openAlbum();//打开相册
                        break;
                }
                // The dialog is dismissed after any click, including one on a view that matches
                // neither case.
                dialogBottom.dismiss();
            }
        });
    }
    /**
     * 权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断是那个请求tag
        if (Constants.REQUEST_PERMISSION_CODE == requestCode){
            // Only the first grant result is checked; on success the avatar dialog is reopened so
            // the user can pick again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){//用户允许了
                showDialog();//打开修改头像弹窗
            }
        }
    }
    /**
     * 打开相机
     */
    private void openCamera(){
        isLoaded = false;
        // The name "pic.jpeg" must match the file onActivityResult rebuilds for request code 291.
        startActivityForResult(pictureAction.takePicture("pic.jpeg"), 291);
    }

    /**
     * 打开相册
     */
    private void openAlbum(){
        isLoaded = false;
        startActivityForResult(pictureAction.openAlblu(),564);
    }

    /**
     * 剪裁照片
     */
    private void cropPicture(Uri uri){
        // The target folder is created before the crop screen starts writing its output there.
        pictureAction.createCompressDir();//建立临时存储文件夹
        startActivityForResult(pictureAction.cropPicture(uri),837);//真正剪裁图片
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoaded){
            if (action != null){
                action.getUserInfo(userId,token);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Bundle data = new Bundle();
        switch (v.getId()){
            case R.id.user_pic_rl:
                // Upload credentials are refetched here if the first request failed or returned no
                // data, so a later upload can still find an uploader.
                if (action.getOssResult() == null || action.getOssResult().data == null){
                    action.getOOSParams(userId,token);
                }
                if (requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,"请允许本应用访问您的相册及读写文件权限，否则无法使用相应功能")){
                    showDialog();//打开修改头像弹窗
                }
                break;
            case R.id.user_name_tv://用户姓名
                position = 0;
                data.putString("name",binding.nameTv.getText().toString());
                openForResultWithAnimation(data,ModifyInfosActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.user_introduce_rl:
                position = 1;
                // Passes null when the profile has not loaded yet.
                data.putString("introduce",action.getUserResult() != null && action.getUserResult().data != null ? action.getUserResult().data.info : null);
                openForResultWithAnimation(data,IntroduceActivity.class,AnimationType.RIGHT_IN);
                break;
            case R.id.user_tel_rl://手机号码
                position = 2;
                // The row's state is read from the displayed text: the unbound label sends the
                // user to binding, any other text is treated as the bound account.
                if ("未绑定".equals(binding.telTv.getText().toString())){//说明没有绑定手机号码
                    openWithAnimation(BandingTelActivity.class,AnimationType.RIGHT_IN);
                }else {//已经有绑定手机号码
                    data.putBoolean("isTel",true);
                    data.putString("account",binding.telTv.getText().toString());
                    openWithAnimation(data,BandingShowActivity.class,AnimationType.RIGHT_IN);
                }
                break;
            case R.id.user_email_rl://绑定邮箱
                position = 3;
                if ("未绑定".equals(binding.emailTv.getText().toString())){
                    openForResultWithAnimation(BandingEmailActivity.class,AnimationType.RIGHT_IN);
                }else {
                    data.putBoolean("isTel",false);
                    data.putString("account",binding.emailTv.getText().toString());
                    openWithAnimation(data,BandingShowActivity.class,AnimationType.RIGHT_IN);
                }
                break;
            case R.id.password_rl://登录密码
                position = 5;
                if ("未设置".equals(binding.passwordTv.getText().toString())){//说明没有设置密码
                    data.putString("activityType", "other");
                    data.putBoolean("", true);
                    openForResultWithAnimation(data, SetPasswordActivity.class, AnimationType.RIGHT_IN);
                }else {
                    openWithAnimation(ModifyPasswordActivity.class,AnimationType.RIGHT_IN);
                }
                break;
            case R.id.pay_password_rl://支付密码
                position = 6;
                if ("未设置".equals(binding.payPasswordTv.getText().toString())){//说明没有设置支付密码
                    // The verification code goes to the phone when one is bound, otherwise to the
                    // email, otherwise a toast is shown; getCodeSuccess picks the target in the
                    // same order from the cached tel and email.
                    if (!"未绑定".equals(binding.telTv.getText().toString())){//已绑定手机号码
                        action.getCode(userId,token,"phone");//获取验证码接口
                    }else if (!"未绑定".equals(binding.emailTv.getText().toString())){//已经绑定了邮箱
                        action.getCode(userId,token,"email");
                    }else {
                        toast("没有注册过");
                    }
                }else {
                    openWithAnimation(ModifyPayPasswordActivity.class,AnimationType.RIGHT_IN);
                }
                break;
            default://身份认证
                position = 7;
                // Only the first character of status is parsed: for example "1..." gives 1 > 0 and
                // opens the status screen, while "0..." or an empty status opens the
                // identification screen.
                if (action.getUserResult() != null && action.getUserResult().data != null &&
                        !TextUtils.isEmpty(action.getUserResult().data.status) &&
                        Integer.valueOf(action.getUserResult().data.status.substring(0,1)) > 0){
                    openWithAnimation(AuthenticateStateActivity.class,AnimationType.RIGHT_IN);
                }else {
                    openWithAnimation(AuthenticateIdentifyActivity.class,AnimationType.RIGHT_IN);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                // Reads position because one request code serves both the name and introduction
                // editors.
                if (data != null){
                    if (position == 0){//姓名
                        binding.nameTv.setText(data.getStringExtra("name"));
                    }else if (1 == position){//个人简介
                        binding.userIntroduceTv.setText(data.getStringExtra("introduce"));
                    }
                }
                break;
            case 291:
                // A result code of 0 is Activity.RESULT_CANCELED.
                if (0 == resultCode){
                    toast("您取消了拍照操作");
                }else {

                    File file = new File(Constants.PHOTOGRAPH_COMPLETE_PATH + "pic.jpeg");
                    Uri cropUri;
                    //判断系统版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        cropUri = FileProvider.getUriForFile(BaseApplication.getContext(),"com.lanvolia.bihu.fileprovider",file);
                    }else {
                        cropUri = Uri.fromFile(file);//真实的URI
                    }
                    cropPicture(cropUri);//开始裁剪
                }
                break;
            case 564:
                if (0 == resultCode) {
                    toast("您取消了图片选择操作");
                } else {
                    // The album result's data URI is handed straight to the crop step.
                    cropPicture(data.getData());
                }
                break;
            case 837:
                if (resultCode == 0){
                    toast("您取消了图片裁剪操作");
                }else {//压缩并上传图片
                    // Compression reads the cropped image through pictureAction, so this runs only
                    // after a successful crop.
                    compressPicture();
                }
                break;
        }
        // Checked for every request code: after a login result the user data is reloaded and the
        // uploader is dropped so fresh credentials rebuild it.
        if (Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
            if (action != null){
                uploadImageUtil = null;
                action.getOOSParams(userId,token);
            }
        }
    }

    /**
     * 压缩图片
     */
    private void compressPicture(){
        // ignoreBy(100) makes Luban skip compressing images under 100 KB; output goes to the
        // compress folder cleared in initData.
        Luban.with(this).load(pictureAction.getImageUri().getPath()).ignoreBy(100).setTargetDir(Constants.COMPRESS_COMPLETE_PATH).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                picPath = file.getPath();
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)){
                    // If credentials have not arrived, the compressed file is kept in picPath but
                    // nothing is uploaded.
                    if (uploadImageUtil != null)
                        uploadImageUtil.uploadImage(file.getPath());//上传图片
                }else {
                    toast("请重新登录");
                }
            }
            @Override
            public void onError(Throwable e) {
                Log.i("kkk--->","kkk--->压缩文件出错："+e.toString());
                toast("图片压缩失败,请稍后重试");
                // Lets the next onResume reload the profile after a failed attempt.
                isLoaded = true;
            }
        }).launch();
    }

    @Override
    public void loadSuccess() {
        // The profile is bound even when data is null; the cached fields are only updated when it
        // is present.
        binding.setItem(action.getUserResult().data);
        isLoaded = true;
        if (action.getUserResult().data != null){
            tel = action.getUserResult().data.phone;
            // The phone number is also persisted to shared preferences for use outside this
            // screen.
            new SharedPrefrence().saveTel(tel);
            email = action.getUserResult().data.email;
        }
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
        isLoaded = true;
    }

    @Override
    public void getCodeFail(String msg) {
        toast(msg);
    }

    @Override
    public void getCodeSuccess() {
        if (!TextUtils.isEmpty(tel)){
            // The boolean flags differ only in the first position, which tells the code screen
            // whether the account is a phone number.
            openSetCodeActivity(tel, "setPayPasswordVerify",true,false,true,false);
        }else if (!TextUtils.isEmpty(email)){
            openSetCodeActivity(email,"setPayPasswordVerify",false,false,true,false);
        }
    }

    @Override
    public void uploadPicFail(String msg) {
        toast(msg);
        isLoaded = true;
    }
    @Override
    public void uploadPicSuccess() {
        // Sends the server-returned picture name to modifyPic, the same second step the uploader's
        // own onSuccess performs.
        if (picNameBuilder == null)
            picNameBuilder = new StringBuilder();
        picNameBuilder.delete(0,picNameBuilder.length());
        picNameBuilder.append(action.getUploadPicResult().data);
        action.modifyPic(userId,token,picNameBuilder.toString());
        isLoaded = true;
    }
    /**
     * 实现将文件从第一个位置复制到第二个位置
     * @param fromFile 源文件
     * @param toFile    目标文件
     * @return true  复制成功
     */
    public boolean copyFile(String fromFile,String toFile){
        // Returns false on any exception; the streams are closed again in finally, where a second
        // close is ignored.
        boolean result = false;
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(fromFile);
            os = new FileOutputStream(toFile);
            byte[] b = new byte[1024];
            int count;
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while ((count = is.read(b)) > 0){
                os.write(b,0,count);
            }
            is.close();
            os.close();
            result = true;
        } catch (Exception e) {
        } finally {
            try {
                if (is != null) is.close();
            } catch (Exception e) {
            }
            try {
                if (os != null) os.close();
            } catch (Exception e) {
            }
        }
        return result;
    }

    @Override
    public void modifyPicFail(String msg) {
        toast(msg);
        isLoaded = true;
    }

    @Override
    public void modifyPicSuccess() {
        // Shows the local compressed file with a circular crop rather than reloading from the
        // server.
        Glide.with(BaseApplication.getContext()).load(picPath).transform(new BitmapTransformation[]{new CircleTransform(BaseApplication.getContext())}).into(binding.userPicIv);
        toast("上传成功");
        // Cleared so returning to the screen does not refetch the profile just updated.
        isLoaded = false;
    }

    @Override
    public void getOSSParamsFail(String msg) {
        toast(msg);
    }

    @Override
    public void getOSSParamsSuccess() {
        if (action.getOssResult().data != null){
            OSSDataVo item = action.getOssResult().data;
            // The uploader is built only when none exists. The refetch after result code 17 clears
            // it first, so it is rebuilt with the new credentials.
            if (uploadImageUtil == null){
                uploadImageUtil =  new UploadImageUtil(userId,item.endpoint,item.accessKeyID,item.accessKeySecret,item.securityToken,item.bucket);
                uploadImageUtil.setUploadProgressListener(new UploadImageUtil.UploadImageListener() {
                    @Override
                    public void onProgress(long now, long total) {
                        // Called on each progress event; only the state is switched, the byte
                        // counts are not shown.
                        setState(StateType.PROGRESSING);
                    }

                    @Override
                    public void onSuccess() {
                        if (picNameBuilder == null)
                            picNameBuilder = new StringBuilder();
                        picNameBuilder.delete(0,picNameBuilder.length());
                        // The name is taken from the uploader itself, not from the action's upload
                        // result.
                        picNameBuilder.append(uploadImageUtil.getPicName());
                        action.modifyPic(userId,token,picNameBuilder.toString());
                        isLoaded = true;
                    }

                    @Override
                    public void onFail(ClientException clientE, ServiceException serviceE) {
                        toast("上传失败,请稍后重试");
                        Log.i("kkk--->","kkk--->"+clientE+"  "+serviceE);
                        // Restores the normal state set by the progress callback, since no profile
                        // update follows a failed upload.
                        setNormalState();
                    }
                });
            }
        }
    }
}
