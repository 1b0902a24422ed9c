/*
 * Binder returned to clients bound to DownloadServer; start posts the starting notification and
 * then begins the download on the service.
 */
package com.lanvolia.bihu.update;

import android.os.Binder;

import java.lang.ref.WeakReference;

public class DownloadBind extends Binder {
    /**
     * Weak so the binder does not keep the service reachable; once it has been collected, start
     * does nothing.
     */
    private WeakReference<DownloadServer> downloadServerWeakReference;

    public DownloadBind(DownloadServer downloadServer) {
        downloadServerWeakReference = new WeakReference<DownloadServer>(downloadServer);
    }

    public void start(final AppVo appVo, final DownloadCallback downloadCallback) {
        DownloadServer downloadServer = downloadServerWeakReference != null ? downloadServerWeakReference.get() : null;
        if (downloadServer != null) {
            downloadServer.updateNotification();
            downloadServer.startDownload(appVo, downloadCallback);
        }
    }
}
