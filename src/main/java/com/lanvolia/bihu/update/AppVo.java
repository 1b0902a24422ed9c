/*
 * Mutable record of an available app update: download path, version details, update mode, and the
 * callback that performs the download.
 */
package com.lanvolia.bihu.update;

public class AppVo {
    public String updateDescription;
    public String publishTime;
    public String downloadPath;
    public String versionCode;
    public String versionName;
    public int updateType;
    public boolean isDownloadFinished;
    public OnUpdateCallback updateCallback;
    public boolean delta;
    public int position;
}
