/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served on Maven Central.
 * Own code written from what this project calls; only those members exist. There is no network
 * and no third-party app SDK: a share goes to the system share sheet as a local share.
 */
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image attached to a share: a drawable resource or an image URL.
 */
public class UMImage {

    public enum CompressStyle {
        SCALE
    }

    /** How the image is reduced before sending; kept for callers, the local share sends no image. */
    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }

    /** Image URL, or null for a resource image. */
    public String getUrl() {
        return url;
    }

    /** Drawable resource id, or 0 for a URL image. */
    public int getResId() {
        return resId;
    }
}
