/*
 * Drives one download notification through its stages: start, progress, completion with an install
 * tap target, error text, and removal. Every post uses id 0, so each call replaces the same
 * notification and cancel removes it. One builder is reused, so settings from earlier stages, such
 * as the icons and the ongoing flag, carry into later builds; finishNotification and stop set no
 * icon themselves and rely on an earlier call having set one.
 */
package com.lanvolia.bihu.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.CommonUtil;

public class DownloadNotificationManager {
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;

    public DownloadNotificationManager(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(context);
    }

    public void startNotification() {
        builder.setContentTitle("开始下载应用")
                .setContentText("时间可能会有些长，请您耐心等待...")
                .setSmallIcon(R.drawable.avatar)
                .setLargeIcon(CommonUtil.drawableToBitmap(R.drawable.avatar))
                .setAutoCancel(true)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis());
        notificationManager.notify(0, builder.build());
    }

    /**
     * pregress is a whole percent drawn against a fixed maximum of 100; content is the text shown
     * beside it.
     */
    public void updateNotification(String content, int pregress) {
        builder.setContentTitle("正在下载应用：" + BaseApplication.getContext().getResources().getString(R.string.app_name))
                .setContentText(content)
                .setSmallIcon(R.drawable.avatar)
                .setLargeIcon(CommonUtil.drawableToBitmap(R.drawable.avatar))
                .setAutoCancel(true)
                .setProgress(100, pregress, false)
                .setWhen(System.currentTimeMillis());
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_NO_CLEAR; //设置通知不可被清除
        notificationManager.notify(0, notification);
    }

    /**
     * Final stage: tapping opens pendingIntent, a zero maximum removes the progress bar left by
     * updateNotification, and default sound, vibration and lights play.
     */
    public void finishNotification(PendingIntent pendingIntent) {
        builder.setContentIntent(pendingIntent)
                .setContentTitle(BaseApplication.getContext().getResources().getString(R.string.app_name) + "已下载完成")
                .setContentText("下载完成，请点击安装应用")
                .setProgress(0, 0, false)
                .setDefaults(Notification.DEFAULT_ALL);
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_NO_CLEAR; //设置通知不可被清除
        notificationManager.notify(0, notification);
    }

    /**
     * Shows errorMessage under a fixed title while keeping every other builder setting from
     * earlier stages.
     */
    public void stop(String errorMessage) {
        builder.setContentTitle("币乎").setContentText(errorMessage);
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_NO_CLEAR; //设置通知不可被清除
        notificationManager.notify(0, notification);
    }

    /**
     * Removes the notification that every method above posts under id 0.
     */
    public void cancel() {
        notificationManager.cancel(0);
    }

}
