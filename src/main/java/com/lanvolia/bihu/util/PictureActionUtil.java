package com.lanvolia.bihu.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.presenter.base.BaseApplication;

import java.io.File;

/**
 * 图片操作：拍照、相册、裁剪的 Intent，以及图片目录的建立和清理
 * <p>
 * Photos go to Constants.PHOTOGRAPH_COMPLETE_PATH under the name the caller gives, cropped
 * images to Constants.TEMP_COMPLETE_PATH, and compressed images to
 * Constants.COMPRESS_COMPLETE_PATH.
 */
public class PictureActionUtil {

    /** FileProvider authority from the manifest, used for photo files from Android N on. */
    private static final String AUTHORITY = "com.lanvolia.bihu.fileprovider";
    /** Side of the square crop result, in pixels. */
    private static final int CROP_SIZE = 300;

    private final Context context;
    /** Output of the last cropPicture call; null before the first. */
    private Uri imageUri;

    public PictureActionUtil() {
        context = BaseApplication.getContext();
    }

    /**
     * 是否有摄像头
     */
    public boolean checkCameraExist() {
        PackageManager pm = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        }
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    /**
     * 外部存储（SD 卡）是否可用
     */
    public boolean isSDCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 拍照
     *
     * @param pictureName file name under Constants.PHOTOGRAPH_COMPLETE_PATH that the camera
     *                    writes the full-size photo to. With an empty name no file is given and
     *                    the camera returns a small Bitmap in the result's "data" extra instead.
     */
    public Intent takePicture(String pictureName) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (TextUtils.isEmpty(pictureName)) {
            return intent;
        }
        File dir = new File(Constants.PHOTOGRAPH_COMPLETE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, pictureName);
        // An old photo of the same name would otherwise be read if the camera writes nothing.
        if (file.exists()) {
            file.delete();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    /**
     * 打开相册，选择一张图片；结果的 getData() 是所选图片的 Uri
     */
    public Intent openAlblu() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * 裁剪图片：1:1 的 CROP_SIZE 见方 JPEG，写入 temp 目录下的新文件，之后由 getImageUri 取得。
     * Call createCompressDir first so the folder exists.
     */
    public Intent cropPicture(Uri uri) {
        File out = new File(Constants.TEMP_COMPLETE_PATH, "crop_" + System.currentTimeMillis() + Constants.SUFFIX);
        imageUri = Uri.fromFile(out);

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", CROP_SIZE);
        intent.putExtra("outputY", CROP_SIZE);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // The result is written to the file, not returned in the Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        return intent;
    }

    /**
     * 裁剪结果的 file Uri（getPath() 为文件路径）
     */
    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * 建立压缩与临时存储文件夹
     */
    public void createCompressDir() {
        File compress = new File(Constants.COMPRESS_COMPLETE_PATH);
        if (!compress.exists()) {
            compress.mkdirs();
        }
        File temp = new File(Constants.TEMP_COMPLETE_PATH);
        if (!temp.exists()) {
            temp.mkdirs();
        }
    }

    /**
     * 删除文件
     *
     * @param file      a folder, whose content is deleted with all sub-folders, or a single file
     * @param isDelDir  true also deletes the folder itself
     */
    public void deleteFiles(File file, boolean isDelDir) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFiles(child, true);
                }
            }
            if (isDelDir) {
                file.delete();
            }
        } else {
            file.delete();
        }
    }

    /**
     * 由相册返回的 Uri 取得图片文件路径
     *
     * @return the file path, or null when the Uri names no local file
     */
    public String getPicPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // Document ids look like "image:1234": the number is the media store id.
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            if (parts.length == 2) {
                return queryData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{parts[1]});
            }
            return null;
        }
        return queryData(uri, null, null);
    }

    private String queryData(Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // A provider without a _data column: no local path.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
