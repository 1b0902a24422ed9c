/*
 * Supplies the update check and the file download that DownloadServer delegates to.
 */
package com.lanvolia.bihu.update;

public interface OnUpdateCallback {
    //检查是否有新的版本
    void check(OnHttpStateListener onHttpStateListener);

    void download(String downloadPath, String fileDir, String filePath, FileCallback fileCallback);
}
