/*
 * Lets the user write an article with an optional title, a required body, a section and up to nine
 * image tiles, then publish it. Images picked from the album or taken with the camera are
 * compressed by Luban into `files`, while `images` drives the grid and normally ends with an add
 * tile. Publishing either sends the text directly when there are no compressed files, or uploads
 * each file through the OSS uploader, which exists only after `getOSSParamsSuccess`. The last
 * upload success then triggers the publish call with comma-joined picture names. Shared counters
 * (`compressing`, `size`) and `sb` tie these asynchronous callbacks together.
 */
package com.lanvolia.bihu.presenter.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityPublishBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.main.PictureActivity;
import com.lanvolia.bihu.presenter.user.requestAction.PublishAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.util.PictureActionUtil;
import com.lanvolia.bihu.util.UploadImageUtil;
import com.lanvolia.bihu.util.divider.GridSpaceDivider;
import com.lanvolia.bihu.vo.base.ImageVo;
import com.lanvolia.bihu.vo.main.OSSDataVo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Description: 发布文章
 */

public class PublishActivity extends BaseActivity<UserActivityPublishBinding> implements
        BaseLoadResultCallback, PublishAction.PublishCallback {
    /**
     * Starts false, so the first tap on `add_tv` shows the title field.
     */
    private boolean isTitleShow;
    //文章板块id
    private String sectionId;
    //添加的图片集合
    private LinkedList<ImageVo> images;
    //压缩后的图片文件集合
    private List<File> files;
    //正在压缩的图片数
    private int compressing;
    //oss图片名集合
    private List<String> picNames;
    //拍照文件名
    private String fileName;
    //图片操作
    private PictureActionUtil pictureAction;
    //发表操作请求
    private PublishAction action;
    //已上传成功的图片计数
    private int size;
    /**
     * Comma-joined picture names or upload results for the publish call. It is created lazily in
     * the upload callbacks and emptied before each publish attempt.
     */
    private StringBuilder sb;
    //oss图片上传
    private UploadImageUtil uploadImageUtil;

    @Override
    protected void initBeforeSetLayoutRes() {
        // The 3 matches the span given to `GridSpaceDivider` in `initData`.
        setLayoutManager(false, true, 3);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_publish;
    }

    @Override
    protected void findView() {
        setTitleBack(R.drawable.close);
        setTitleMoreHelpText("发布");
        setTitleMoreHelpTextColor(R.color.blue);
    }

    @Override
    protected void initData() {

        // A caller may preset the section; `sectionCode` is only shown as the label, while
        // `sectionId` is what gets published.
        if (getIntent().getExtras() != null) {
            sectionId = getIntent().getStringExtra("sectionId");
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sectionCode"))) {
                binding.stencilTv.setText(getIntent().getStringExtra("sectionCode"));
            }
        }

        images = new LinkedList<>();
        picNames = new ArrayList<>();

        // The add tile: an entry with `isAdd` true. New images are inserted before it so it stays
        // last, and it is dropped when the list reaches nine entries.
        ImageVo vo = new ImageVo();
        vo.isAdd = true;
        images.add(vo);

        files = new ArrayList<>();

        getUserInfo();

        initAdapter();

        binding.recyclerview.addItemDecoration(new GridSpaceDivider(3, 20, false));

        setNormalState();

        pictureAction = new PictureActionUtil();

        // Clears compressed files left from earlier sessions before new ones are written to the
        // same directory.
        pictureAction.deleteFiles(new File(Constants.COMPRESS_COMPLETE_PATH), true);

        action = new PublishAction(stateModel, bindToLifecycle(), this);
        // OSS credentials are fetched up front; the uploader is built from them in
        // `getOSSParamsSuccess`, and images cannot be uploaded before that.
        action.getOOSParams(userId, token);

        binding.titleEt.setFliterEmoji(true);
        binding.titleEt.setShowClear(false);
        binding.contentEt.setFliterEmoji(false);
        binding.contentEt.setShowClear(false);

        setTitleClickIntercept();
    }

    private void initAdapter() {
        // The adapter shows the same `images` list that later code mutates; every change is
        // followed by `setData(images)` to redraw.
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.user_adapter_publish_item, false, false);
        ((SingleAdapter) adapter).setData(images);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        pictureAction = null;
        action = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                showTipDialog();
                break;
            case R.id.add_tv:
                isTitleShow = !isTitleShow;
                if (isTitleShow) {
                    binding.addTv.setText("隐藏标题");
                    binding.titleEt.setVisibility(View.VISIBLE);
                    binding.line.setVisibility(View.VISIBLE);
                } else {
                    binding.addTv.setText("显示标题");
                    binding.titleEt.setVisibility(View.GONE);
                    binding.line.setVisibility(View.GONE);
                }
                break;
            case R.id.stencil_tv:
                Bundle bundle = new Bundle();
                bundle.putString("sectionId", sectionId);
                // Passes the current section so the picker can mark it as selected.
                openForResultWithAnimation(bundle, SelectSectionActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.title_more_help:
                // Checks run in order (body, section, pending compression), and the first failure
                // stops publishing.
                if (TextUtils.isEmpty(binding.contentEt.getText().toString().trim())) {
                    toast("文章内容不能为空");
                    break;
                }

                if (TextUtils.isEmpty(sectionId)) {
                    toast("请选择文章发布的板块");
                    // Opened without the `sectionId` bundle, since no section is set yet.
                    openForResultWithAnimation(SelectSectionActivity.class, AnimationType.RIGHT_IN);
                    break;
                }

                // A nonzero count means Luban jobs are still running, so `files` may be
                // incomplete.
                if (compressing > 0) {
                    toast("图片处理中，请稍后再发布");
                    break;
                }

                setState(StateType.PROGRESSING);
                // Paired with `setForbidHelp(true)` in the failure callbacks, which restore the
                // title action.
                setForbidHelp(false);

                // Resets the accumulators so a retry after a failed attempt does not count earlier
                // uploads or names.
                if (sb != null) {
                    sb.delete(0, sb.length());
                }
                size = 0;
                picNames.clear();

                //无图片时直接发布
                if (files.size() == 0) {
                    // The summary is the first 70 characters of the trimmed body. For example, a
                    // 150-character body gives `substring(0, 70)`, and a 30-character body is used
                    // whole.
                    int start = binding.contentEt.getText().toString().trim().length() <= 70
                            ? binding.contentEt.getText().toString().trim().length() : 70;

                    // `sb` is null only if no upload ever succeeded; after an earlier attempt it
                    // was emptied above, so an empty string is sent.
                    action.publish(userId, token, sectionId, binding.titleEt.getText().toString().trim(),
                            binding.contentEt.getText().toString().trim(), sb == null ? null : sb.toString(),
                            binding.contentEt.getText().toString().trim().substring(0, start));
                    break;
                }

                if (uploadImageUtil != null) {
                    // The loop's local `size` shadows the field, which counts finished uploads.
                    // `getPicName` is read right after each `uploadImage` call, so `picNames`
                    // follows the order of `files`.
                    for (int i = 0, size = files.size(); i < size; i++) {
                        uploadImageUtil.uploadImage(files.get(i).getPath());
                        picNames.add(uploadImageUtil.getPicName());
                    }
                }

                break;
        }
    }

    /**
     * 提示用户是否要取消此次发布
     */
    private void showTipDialog() {
        showDialogNormalIOS("温馨提示", "确定取消此次发布？", "取消", "确定", new Presenter() {
            @Override
            public void onClick(View v) {

                // Only the confirm button leaves the screen; either button closes the dialog.
                if (R.id.ok_tv == v.getId()) {
                    finish();
                }

                dialogIOS.dismiss();
            }
        });
    }

    /**
     * 弹出选择添加图片的dialog
     */
    private void showDialog() {
        showDialogBottom("添加图片", R.drawable.clear, false, true, R.layout.user_dialog_user_info, new Presenter() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.tack_picture_tv:
                        if (!pictureAction.checkCameraExist()) {
                            toast("没有摄像头设备");
                            break;
                        }
                        // When this returns false the dialog still closes below.
                        // `onRequestPermissionsResult` reopens it if the first result is granted.
                        if (!requestPermissions(new String[] {"android.permission.CAMERA"}, "android.permission.CAMERA", "请允许本应用使用摄像头功能")) {
                            break;
                        }

                        // For example, user `42` with three entries gives `42_pic3.jpeg`. It is
                        // kept in a field because the 291 result rebuilds the photo path from it.
                        fileName = userId + "_pic" +
                                images.size() + ".jpeg";

                        startActivityForResult(pictureAction.takePicture(fileName), 291);

                        break;
                    case R.id.album_tv:

                        startPictureActivity();

                        break;
                }

                dialogBottom.dismiss();
            }
        });
    }

    /**
     * 跳转到图片选择界面
     */
    private void startPictureActivity() {
        Intent pictureIntent = new Intent();
        // Subtracts one for the add tile, so the picker gets only the count of real images.
        pictureIntent.putExtra("selectedCount", (images.size() - 1));
        pictureIntent.setClass(this, PictureActivity.class);
        startActivityForResult(pictureIntent, 564);
    }

    /**
     * 进行图片的压缩，压缩后的文件加入待上传集合
     */
    private void compressPicture(final String filePath) {
        // Incremented before launch; exactly one of `onSuccess` or `onError` decrements it.
        compressing++;
        Luban.with(this)
                .load(filePath)
                .ignoreBy(100)
                .setTargetDir(Constants.COMPRESS_COMPLETE_PATH)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Files are added in completion order, not selection order.
                        files.add(file);
                        compressing--;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("kkk--->", "kkk--->压缩文件出错：" + e.toString());
                        compressing--;
                        toast("图片压缩失败");
                        // Removes the tile whose path failed. The `break` is needed because
                        // continuing a for-each loop after `remove` throws
                        // `ConcurrentModificationException`.
                        for (ImageVo vo : images) {
                            if (!vo.isAdd && filePath.equals(vo.pic)) {
                                images.remove(vo);
                                break;
                            }
                        }
                        // Puts the add tile back if the list was full and had dropped it.
                        if (!images.getLast().isAdd) {
                            ImageVo add = new ImageVo();
                            add.isAdd = true;
                            images.add(add);
                        }
                        ((SingleAdapter) adapter).setData(images);
                    }
                }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //设置图片
        if (564 == requestCode) {
            if (data != null && !EmptyOrNoneUtil.isEmptyList(data.getParcelableArrayListExtra("pictures"))) {
                // Inserted at the front so the add tile stays last. The first `imgs.size()`
                // entries of `images` are then the new ones, which the loop below relies on.
                images.addAll(0, data.getParcelableArrayListExtra("pictures"));

                List<ImageVo> imgs = data.getParcelableArrayListExtra("pictures");
                for (int i = 0, size = imgs.size(); i < size; i++) {
                    //压缩图片
                    compressPicture(imgs.get(i).pic);

                    images.get(i).isAdd = false;
                }

                // Drops a single trailing entry, the add tile. For example, eight images plus the
                // tile, plus one photo, gives ten entries, and removing the last leaves nine
                // images.
                if (images.size() > 9) {
                    images.removeLast();
                }

                //数据刷新
                ((SingleAdapter) adapter).setData(images);
            }
        } else if (291 == requestCode) {
            // A cancelled camera returns `RESULT_CANCELED`; any other result is treated as a saved
            // photo.
            if (resultCode == Activity.RESULT_CANCELED) {
                toast("您取消了拍照操作");
            } else {
                ImageVo item = new ImageVo();

                // The camera wrote to `PHOTOGRAPH_COMPLETE_PATH` under the name chosen in
                // `showDialog`.
                File file = new File(Constants.PHOTOGRAPH_COMPLETE_PATH + fileName);
                item.pic = file.getAbsolutePath();
                //压缩图片
                compressPicture(item.pic);
                item.isAdd = false;
                images.addFirst(item);

                if (images.size() > 9) {
                    images.removeLast();
                }

                ((SingleAdapter) adapter).setData(images);
            }
        } else if (data != null && data.hasExtra("id")) {
            // Any other request that returns an "id" is a section choice from SelectSectionActivity,
            // and that id replaces sectionId; leaving the picker without choosing keeps the section.
            sectionId = data.getStringExtra("id");
            if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                binding.stencilTv.setText(data.getStringExtra("name"));
            }
        }

        // After re-login elsewhere, the user id and token are reloaded. The uploader is dropped so
        // `getOSSParamsSuccess` rebuilds it with fresh credentials.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {//别的界面重新登录了当前账户，前的token和id已经过期和失效，需要重新刷下
            getUserInfo();

            if (action != null) {
                uploadImageUtil = null;
                action.getOOSParams(userId, token);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked.
        if (Constants.REQUEST_PERMISSION_CODE == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pictureAction.createCompressDir();
                showDialog();
            }
        }
    }

    @Override
    public void loadSuccess() {
        toastSuccess("发布成功");

        File compressDir = new File(Environment.getExternalStorageDirectory() + "/com/stoneledger/bihu/images/compress/");
        // Removes the compressed images once the article is published.
        pictureAction.deleteFiles(compressDir, false);

        finish();
    }

    @Override
    public void loadException(Throwable e) {
        // Returns the screen from progress to normal so the user can retry.
        toast("发布失败,请稍后重试");
        setNormalState();
        setForbidHelp(true);
    }

    @Override
    public void login() {
        loginAccount();
    }


    @Override
    public void loadFail(String msg) {
        toast(msg);
        setForbidHelp(true);
    }

    @Override
    public void uploadFail(String msg) {
        toast(msg);
        setForbidHelp(true);
    }

    @Override
    public void uploadSuccess() {
        // Appends each upload result from `action`. When the count reaches `files.size()`, the
        // trailing comma is dropped, so three results `a,b,c,` become `a,b,c`, and the article is
        // published.
        if (sb == null) {
            sb = new StringBuilder();
        }

        sb.append(action.getUploadPictureResult().data);
        sb.append(",");

        size++;
        if (size == files.size()) {
            int start = binding.contentEt.getText().toString().trim().length() <= 70
                    ? binding.contentEt.getText().toString().trim().length() : 70;

            sb.deleteCharAt(sb.length() - 1);

            action.publish(userId, token, sectionId, binding.titleEt.getText().toString().trim(),
                    binding.contentEt.getText().toString().trim(), sb.toString(),
                    binding.contentEt.getText().toString().trim().substring(0, start));
        }
    }


    @Override
    public void getOSSParamsFail(String msg) {
        toast(msg);
    }

    @Override
    public void getOSSParamsSuccess() {
        // A null `data` leaves the uploader unset, so images cannot be uploaded.
        if (action.getOssResult().data != null) {
            OSSDataVo item = action.getOssResult().data;

            // The uploader is built only when none exists. The refetch after re-login clears it
            // first, so it is rebuilt with the new credentials.
            if (uploadImageUtil == null) {
                uploadImageUtil = new UploadImageUtil(userId, item.endpoint, item.accessKeyID, item.accessKeySecret,
                        item.securityToken, item.bucket);
                uploadImageUtil.setUploadProgressListener(new UploadImageUtil.UploadImageListener() {

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        // Any progress event keeps the screen in the progress state.
                        setState(StateType.PROGRESSING);
                    }

                    @Override
                    public void onSuccess() {
                        if (sb == null) {
                            sb = new StringBuilder();
                        }

                        // Counts completed uploads. Names come from `picNames`, filled when
                        // uploads were started, not from this callback. Publishing happens once
                        // every file is done.
                        size++;
                        if (size == files.size()) {
                            for (String name : picNames) {
                                sb.append(name);
                                sb.append(",");
                            }

                            int start = binding.contentEt.getText().toString().trim().length() <= 70
                                    ? binding.contentEt.getText().toString().trim().length() : 70;

                            // Removes the comma after the last name.
                            sb.deleteCharAt(sb.length() - 1);

                            action.publish(userId, token, sectionId, binding.titleEt.getText().toString().trim(),
                                    binding.contentEt.getText().toString().trim(), sb.toString(),
                                    binding.contentEt.getText().toString().trim().substring(0, start));
                        }
                    }

                    @Override
                    public void onFail(ClientException clientException, ServiceException serviceException) {
                        toast("上传失败,请稍后重试");
                        Log.i("kkk--->", "kkk--->" + clientException + "  " + serviceException);
                        // Ends the progress state; `size` keeps its partial count until the next
                        // publish resets it.
                        setNormalState();
                    }
                });
            }
        }
    }

    /**
     * Only the add tile reacts; taps on image tiles are ignored.
     */
    public class ItemPresenter implements BaseItemPresenter {

        public void onItemClick(ImageVo item) {
            if (item.isAdd) {
                if (requestPermissions(new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                        "android.permission.WRITE_EXTERNAL_STORAGE", "请允许本应用访问您的相册及读写文件权限，否则无法使用相应功能")) {
                    // Creates the compression target directory before any picture can be chosen.
                    pictureAction.createCompressDir();
                    showDialog();
                }
            }
        }
    }
}
