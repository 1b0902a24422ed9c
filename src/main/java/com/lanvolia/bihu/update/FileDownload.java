/*
 * Turns downloader events into app behaviour: progress goes to the optional DownloadCallback and
 * to the notification, and success opens the package installer for the saved file. In the
 * foreground the notification is removed and the installer starts at once; otherwise a completion
 * notification carries the install intent for a later tap. Success and error both stop the
 * DownloadServer.
 */
package com.lanvolia.bihu.update;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.CommonUtil;
import com.lanvolia.bihu.widget.ToastView;

import java.io.File;
import java.io.InputStream;

public class FileDownload implements FileCallback {
    private DownloadServer downloadServer;
    /**
     * May be null; every use below checks it first.
     */
    private DownloadCallback downloadCallback;
    private DownloadNotificationManager downloadNotificationManager;

    public FileDownload(DownloadServer downloadServer, DownloadNotificationManager downloadNotificationManager, DownloadCallback downloadCallback) {
        this.downloadServer = downloadServer;
        this.downloadNotificationManager = downloadNotificationManager;
        this.downloadCallback = downloadCallback;
    }

    @Override
    public void onBefore() {
        if (downloadCallback != null) {
            downloadCallback.start();
        }
    }

    @Override
    public void onAfter() {

    }

    @Override
    public void onPregress(float pregress, long total) {
        // Scales the fraction to a whole percent: 0.456 gives 45.6, which rounds to 46.
        final int progress = Math.round(pregress * 100);
        if (downloadCallback != null) {
            downloadCallback.setPregressMax(total);
            downloadCallback.onPregress(pregress, total);
        }
        downloadNotificationManager.updateNotification("已下载应用的" + progress + "%", progress);
    }

    @Override
    public void onSaveFile(InputStream inputStream, String fileDir, String filePath, String fileName) {

    }

    @Override
    public void onSuccess(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // From API 24 a file URI may not be handed to another app, so the APK is shared through a
        // FileProvider content URI, whose authority must match a declared provider, with read
        // permission granted.
        if (Build.VERSION.SDK_INT >= 24) {
            final Uri apkUri = FileProvider.getUriForFile(BaseApplication.getContext(), BaseApplication.getContext().getPackageName() + ".fileprovider", file);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // NEW_TASK is needed because the installer is started from an application context, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (CommonUtil.isForeground(downloadServer.getApplicationContext())) {
            downloadNotificationManager.cancel();
            // Starts the installer only when some activity can handle the intent, so startActivity
            // cannot fail for lack of a handler.
            if (BaseApplication.getContext().getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                BaseApplication.getContext().startActivity(intent);
            }
        } else {
            // FLAG_UPDATE_CURRENT makes an existing pending intent with request code 0 take this
            // intent's data.
            PendingIntent pendingIntent = PendingIntent.getActivity(BaseApplication.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            downloadNotificationManager.finishNotification(pendingIntent);
        }
        downloadServer.close();
        if (downloadCallback != null) {
            downloadCallback.onFinish();
        }
    }

    @Override
    public void onError(Exception error) {
        ToastView.toast("应用下载失败,失败原因为：" + error.toString());
        if (downloadCallback != null) {
            downloadCallback.onError(error.toString());
        }
        // Cleanup failures are only logged, so they cannot escape the error callback.
        try {
            downloadNotificationManager.cancel();
            downloadServer.close();
        } catch (Exception e) {
            Log.i("I--->", e.toString());
        }
    }
}
