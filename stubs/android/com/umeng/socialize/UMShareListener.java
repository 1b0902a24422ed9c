/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served on Maven Central.
 * Own code written from what this project calls; only those members exist. There is no network
 * and no third-party app SDK: a share goes to the system share sheet as a local share.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Outcome of a share: onStart first, then one of onResult, onError or onCancel.
 */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
