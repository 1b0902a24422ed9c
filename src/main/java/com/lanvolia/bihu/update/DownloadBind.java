package com.lanvolia.bihu.update;

import android.os.Binder;

import java.lang.ref.WeakReference;

public class DownloadBind extends Binder {
    private WeakReference<DownloadServer> downloadServerWeakReference;

    public DownloadBind(DownloadServer downloadServer) {
        downloadServerWeakReference = new WeakReference<DownloadServer>(downloadServer);
    }

    public void start(final AppVo appVo, final DownloadCallback downloadCallback) {
        if (downloadServerWeakReference != null) {
            downloadServerWeakReference.get().updateNotification();
            downloadServerWeakReference.get().startDownload(appVo, downloadCallback);
        }
    }
}
