/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served on Maven Central.
 * Own code written from what this project calls; only those members exist. There is no network
 * and no third-party app SDK: a share goes to the system share sheet as a local share.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Builds one share and sends it with share(). Here the share is local: the text (the given text
 * or the page description, then the link) goes to the system share sheet as ACTION_SEND
 * text/plain with the page title as subject. The listener gets onStart, then onResult once the
 * sheet is shown, or onError when nothing can take the share (or there is no activity).
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    /** A null listener shares without reporting. */
    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        if (activity == null) {
            if (listener != null) {
                listener.onError(platform, new IllegalStateException("no activity to share from"));
            }
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (web != null && !TextUtils.isEmpty(web.getTitle())) {
            send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
        }
        send.putExtra(Intent.EXTRA_TEXT, buildText());
        try {
            activity.startActivity(Intent.createChooser(send, null));
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    private String buildText() {
        StringBuilder sb = new StringBuilder();
        String body = !TextUtils.isEmpty(text) ? text : (web != null ? web.getDescription() : null);
        if (!TextUtils.isEmpty(body)) {
            sb.append(body);
        }
        if (web != null && !TextUtils.isEmpty(web.getUrl())) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(web.getUrl());
        }
        return sb.toString();
    }
}
