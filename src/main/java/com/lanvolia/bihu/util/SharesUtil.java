/*
 * Builds Android share intents: chooser-wrapped ACTION_SEND and ACTION_SEND_MULTIPLE intents for
 * text and local files, plus intents addressed to fixed activities in particular packages. Local
 * paths become content URIs through a FileProvider on Android N and later and plain file URIs
 * before that, via getFileUri and createShareFile. The getCanShare*Apps methods query the package
 * manager, keep activities whose package name contains one of two fixed substrings, and set
 * instance flags that the getHas* getters read back. Those getters therefore only reflect queries
 * already run on the same instance. Intents are only built here; callers start them.
 */
package com.lanvolia.bihu.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.state.FileType;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the three flags, and the code only ever sets them to true, so one instance can
 * build any number of intents while the flags accumulate across queries.
 */
public class SharesUtil {

    /**
     * 微信、QQ 是否可以 分享到对应的应用 只有qq和微信
     */
    private boolean isHasWechat;
    private boolean isHasWeibo;
    private boolean isHasQQ;

    /**
     * 分享文本
     *
     * @param title   标题
     * @param content 文本内容
     * @return 跳转意图
     */
    public Intent shareText(String title, String content) {
        // Delegates with isHtml false, so the inner intent carries MIME type text/plain.
        return shareText(title, content, false);
    }

    /**
     * 分享Html(网页直接链接url)
     *
     * @param title   标题
     * @param content 内容
     * @return 分享intent
     */
    public Intent shareHtmlUrl(String title, String content) {
        // Same path as shareText but typed text/html; the content still travels as EXTRA_TEXT, not
        // EXTRA_HTML_TEXT.
        return shareText(title, content, true);
    }

    /**
     * Returns null when content is null or empty (TextUtils.isEmpty covers both), so callers must
     * check before starting the result; a null title is simply put as a null extra.
     */
    private Intent shareText(String title, String content, boolean isHtml) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TITLE, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        if (isHtml) {
            shareIntent.setType("text/html");
        } else {
            shareIntent.setType("text/plain");
        }
        //设置分享列表的标题，并且每次都显示分享列表
        return Intent.createChooser(shareIntent, "分享到：");
    }

    /**
     * 分享文件
     *
     * @param title    标题
     * @param mimeType 文件类型：2 视频，4 图片，其他为所有类型
     * @param filePath 文件地址
     * @return 跳转intent
     */
    public Intent shareFile(String title, String filePath, int mimeType) {
        // A null or empty path returns null. The file's existence is not checked, so a path to a
        // missing file still yields an intent.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TITLE, title);
        // The grant lets the receiving app open the content URI that FileProvider hands out on N
        // and later; without it the receiver could not read the stream.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri fileUri = getFileUri(filePath);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        switch (mimeType) {
            case FileType.FILE_VIDEO:
                shareIntent.setType("video/*");//视频
                break;
            case FileType.FILE_IMAGE:
                shareIntent.setType("image/*");//图片
                break;
            default:
                shareIntent.setType("*/*");//所有类型
                break;
        }
        return Intent.createChooser(shareIntent, "分享到：");
    }

    public Intent shareImage(String title, String filePath) {
        return shareFile(title, filePath, FileType.FILE_IMAGE);
    }

    public Intent shareVideo(String title, String filePath) {
        return shareFile(title, filePath, FileType.FILE_VIDEO);
    }

    public Intent shareMusic(String title, String filePath) {
        return shareFile(title, filePath, FileType.FILE_MUSIC);
    }

    /**
     * Returns null when EmptyOrNoneUtil.isEmptyList reports the list empty. Each element is cast
     * to String, so a non-String element throws ClassCastException in the loop.
     */
    public Intent shareFiles(String title, List<Object> filePaths, int mimeType) {
        if (EmptyOrNoneUtil.isEmptyList(filePaths)) {
            return null;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putExtra(Intent.EXTRA_TITLE, title);

        int size = filePaths.size();
        // One URI per path in list order, so EXTRA_STREAM entry i corresponds to filePaths entry
        // i.
        ArrayList<Uri> imageUris = new ArrayList<>(size);
        Uri imageUri;
        for (int i = 0; i < size; i++) {
            imageUri = getFileUri((String) filePaths.get(i));
            imageUris.add(imageUri);
        }
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Same type mapping as shareFile; the whole batch gets one type, so mixed media should use
        // the default branch.
        switch (mimeType) {
            case FileType.FILE_VIDEO:
                shareIntent.setType("video/*");//视频
                break;
            case FileType.FILE_IMAGE:
                shareIntent.setType("image/*");//图片
                break;
            default:
                shareIntent.setType("*/*");//所有类型
                break;
        }
        return Intent.createChooser(shareIntent, "分享到：");
    }

    public Intent shareImages(String title, List<Object> filePaths) {
        return shareFiles(title, filePaths, FileType.FILE_IMAGE);
    }

    public Intent shareVideos(String title, List<Object> filePaths) {
        return shareFiles(title, filePaths, FileType.FILE_VIDEO);
    }

    public Intent shareMusics(String title, List<Object> filePaths) {
        return shareFiles(title, filePaths, FileType.FILE_MUSIC);
    }

    /**
     * The query intent carries only a MIME type. Matching uses contains, not equals, so any
     * package whose name includes one of the substrings is kept. The flags are only ever set to
     * true here, never cleared.
     */
    public List<ResolveInfo> getCanShareTextApps(boolean isHtml) {
        Intent getShareAppIntent = new Intent();
        if (isHtml) {
            getShareAppIntent.setType("text/html");
        } else {
            getShareAppIntent.setType("text/plain");
        }
        PackageManager packageManager = BaseApplication.getContext().getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(getShareAppIntent, 0);
        List<ResolveInfo> aimApps = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolveInfos) {
            if (resolveInfo.activityInfo.packageName.contains("com.tencent.mm")) {
                aimApps.add(resolveInfo);
                isHasWechat = true;
            }
            if (resolveInfo.activityInfo.packageName.contains("com.tencent.mobileqq")) {
                aimApps.add(resolveInfo);
                isHasQQ = true;
            }
        }
        return aimApps;
    }

    /**
     * False until a getCanShare* query on this instance has found a match; after that it stays
     * true for the instance's lifetime.
     */
    public boolean getHasWechat() {
        return isHasWechat;
    }

    public boolean getHasWeibo() {
        return isHasWeibo;
    }

    public boolean getHasQQ() {
        return isHasQQ;
    }

    public List<ResolveInfo> getCanShareImageApps() {
        Intent getShareAppIntent = new Intent();
        getShareAppIntent.setType("image/*");
        PackageManager packageManager = BaseApplication.getContext().getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(getShareAppIntent, 0);
        List<ResolveInfo> aimApps = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolveInfos) {
            if (resolveInfo.activityInfo.packageName.contains("com.tencent.mm")) {
                aimApps.add(resolveInfo);
                isHasWechat = true;
            }
            if (resolveInfo.activityInfo.packageName.contains("com.tencent.mobileqq")) {
                aimApps.add(resolveInfo);
                isHasQQ = true;
            }
        }
        return aimApps;
    }

    /**
     * Addressed to one named activity through setClassName, with no chooser. If that package or
     * activity is absent, starting the intent throws ActivityNotFoundException, so callers can
     * gate it on getHasWechat.
     */
    public Intent shareTxtWechat() {
        Intent wechatShare = new Intent();
        wechatShare.setAction(android.content.Intent.ACTION_SEND);
        wechatShare.setType("text/plain");
        wechatShare.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        wechatShare.putExtra(Intent.EXTRA_TEXT, "http://www.baidu.com");
        return wechatShare;
    }

    public Intent shareImageWechat(String htmlStr) {
        Intent wechatShare = new Intent();
        wechatShare.setAction(android.content.Intent.ACTION_SEND);
        wechatShare.setType("text/*");
        wechatShare.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        wechatShare.putExtra(Intent.EXTRA_TITLE, "链知");
        wechatShare.putExtra("Kdescription", htmlStr);// 分享出去的信息的描述
        wechatShare.putExtra(Intent.EXTRA_TEXT, "币圈云雾，有链知为您拨开云雾" + "\n" + htmlStr);
        wechatShare.putExtra(Intent.EXTRA_HTML_TEXT, htmlStr);
        return wechatShare;
    }

    /**
     * Calls createShareFile, which rewrites the shared image on disk on every call, and attaches
     * its URI as EXTRA_STREAM. Unlike the chooser builders, it adds no read-permission flag.
     */
    public Intent shareFriend(String htmlStr) {
        Intent friendShare = new Intent();
        friendShare.setAction(android.content.Intent.ACTION_SEND);
        friendShare.setType("image/*");
        friendShare.putExtra(Intent.EXTRA_TITLE, "链知");
        friendShare.putExtra("Kdescription", "币圈云雾，有链知为您拨开云雾" + "\n" + htmlStr);
        friendShare.putExtra(Intent.EXTRA_TEXT, "币圈云雾，有链知为您拨开云雾");
        friendShare.putExtra(android.content.Intent.EXTRA_STREAM, createShareFile());
        friendShare.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        return friendShare;
    }

    public Intent shareTxtWeibo() {
        Intent weiboShare = new Intent();
        weiboShare.setAction(android.content.Intent.ACTION_SEND);
        weiboShare.setType("text/plain");
        weiboShare.setClassName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
        weiboShare.putExtra(Intent.EXTRA_TEXT, "http://www.baidu.com");
        return weiboShare;
    }

    /**
     * Same pattern as shareFriend: fixed title, prefixed text, a freshly written image file and a
     * fixed target activity.
     */
    public Intent shareImageWeibo(String htmlStr) {
        Intent weiboShare = new Intent();
        weiboShare.setAction(android.content.Intent.ACTION_SEND);
        weiboShare.setType("image/*");
        weiboShare.setClassName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
        weiboShare.putExtra(Intent.EXTRA_TITLE, "链知");
        weiboShare.putExtra(Intent.EXTRA_TEXT, "币圈云雾，有链知为您拨开云雾  " + htmlStr);// 分享出去的信息的描述
        weiboShare.putExtra(android.content.Intent.EXTRA_STREAM, createShareFile());
        return weiboShare;
    }

    public Intent shareTxtQQ() {
        Intent qqShare = new Intent();
        qqShare.setAction(android.content.Intent.ACTION_SEND);
        qqShare.setType("text/plain");
        qqShare.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        qqShare.putExtra(Intent.EXTRA_TEXT, "http://www.tencent.com");
        return qqShare;
    }

    public Intent shareImageQQ(String htmlStr) {
        Intent qqShare = new Intent();
        qqShare.setAction(android.content.Intent.ACTION_SEND);
        qqShare.setType("image/*");
        qqShare.putExtra(Intent.EXTRA_TITLE, "链知");
        qqShare.putExtra(Intent.EXTRA_TEXT, "币圈云雾，有链知为您拨开云雾" + "\n" + htmlStr);// 分享出去的信息的描述
        qqShare.putExtra(android.content.Intent.EXTRA_STREAM, createShareFile());
        return qqShare;
    }

    /**
     * On every call it decodes the launcher icon from resources and writes it, JPEG-compressed, to
     * share.png under Constants.PHOTOGRAPH_COMPLETE_PATH, overwriting the previous content. The
     * result of mkdirs is ignored and a createNewFile failure is only logged, because
     * FileOutputStream creates the file anyway.
     */
    private Uri createShareFile() {
        File destDir = new File(Constants.PHOTOGRAPH_COMPLETE_PATH);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        File shareFile = new File(Constants.PHOTOGRAPH_COMPLETE_PATH, "share.png");
        if (!shareFile.exists()) {
            try {
                shareFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Bitmap sharePic = BitmapFactory.decodeResource(BaseApplication.getContext().getResources(), R.mipmap.ic_launcher);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(shareFile));
            // Quality 100 is the top of the 0 to 100 range for JPEG.
            sharePic.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(BaseApplication.getContext(), "com.lanvolia.bihu.fileprovider", shareFile);
        } else {
            fileUri = Uri.fromFile(shareFile);
        }
        return fileUri;
    }

    /**
     * Same version split as createShareFile for any path. FileProvider.getUriForFile throws
     * IllegalArgumentException when the file lies outside the paths configured for that authority.
     */
    private Uri getFileUri(String filePath) {
        File file = new File(filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(BaseApplication.getContext(), "com.lanvolia.bihu.fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
