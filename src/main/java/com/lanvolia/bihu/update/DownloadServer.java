/*
 * Android service that runs an app update download and reports it through
 * DownloadNotificationManager. Clients call bindService, which starts and binds it, then use the
 * returned DownloadBind to begin a download. startDownload checks that the path ends in an .apk
 * file name and hands the transfer to the AppVo's update callback, with a FileDownload relaying
 * progress and outcome. close stops the service, and stop first posts an error notification.
 */
package com.lanvolia.bihu.update;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

public class DownloadServer extends Service {
    private static boolean isRunning;
    private DownloadNotificationManager downloadNotificationManager;
    private DownloadBind downloadBind;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return downloadBind;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadBind = new DownloadBind(this);
        downloadNotificationManager = new DownloadNotificationManager(getApplicationContext());
    }

    public static void bindService(Context context, ServiceConnection serviceConnection) {
        Intent bindIntent = new Intent();
        bindIntent.setClass(context, DownloadServer.class);
        context.startService(bindIntent);
        // Started as well as bound, so the service keeps running after clients unbind until close
        // calls stopSelf.
        context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        isRunning = true;
    }

    public void startDownload(final AppVo appVo, final DownloadCallback downloadCallback) {
        final String downloadUrl = appVo.downloadPath;
        if (TextUtils.isEmpty(downloadUrl)) {
            stop("应用下载路径有问题");
            return;
        }
        // Keeps the text after the last slash, so a path ending in /files/app.apk gives app.apk; a
        // path with no slash is kept whole, since lastIndexOf returns -1.
        final String filename = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
        if (!filename.endsWith(".apk")) {
            stop("应用文件有问题");
            return;
        }
        // The file name goes in the filePath position; the transfer itself is done by whatever the
        // update callback implements.
        appVo.updateCallback.download(downloadUrl, "", filename, new FileDownload(this, downloadNotificationManager, downloadCallback));
    }

    public void updateNotification() {
        downloadNotificationManager.startNotification();
    }

    private void stop(String errorMessage) {
        downloadNotificationManager.stop(errorMessage);
        close();
    }

    public void close() {
        stopSelf();
        isRunning = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        downloadBind = null;
        downloadNotificationManager = null;
    }
}
