/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served on Maven Central.
 * Own code written from what this project calls; only those members exist. There is no network
 * and no third-party app SDK: a share goes to the system share sheet as a local share.
 */
package com.umeng.socialize.bean;

/**
 * Share targets the project uses.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QZONE
}
