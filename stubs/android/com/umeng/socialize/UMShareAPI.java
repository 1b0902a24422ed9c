/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served on Maven Central.
 * Own code written from what this project calls; only those members exist. There is no network
 * and no third-party app SDK: a share goes to the system share sheet as a local share.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Entry point of the share SDK, one per process. The local share of ShareAction reports its
 * outcome directly, so activity results carry nothing for it.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context == null ? null : context.getApplicationContext());
        } else if (instance.context == null && context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    /** Takes an activity result for a pending share; the local share has none, so it is ignored. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Lets go of what the last share held; the next get() takes a context again. */
    public void release() {
        context = null;
    }
}
