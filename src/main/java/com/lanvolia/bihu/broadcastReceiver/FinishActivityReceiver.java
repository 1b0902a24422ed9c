/*
 * Closes the receiving activity when a broadcast's boolean FINISH_FLAG extra is true; a missing
 * intent or extra means nothing happens.
 */
package com.lanvolia.bihu.broadcastReceiver;

import static com.lanvolia.bihu.config.Constants.FINISH_FLAG;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class FinishActivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getBooleanExtra(FINISH_FLAG, false)) {
            // Contexts that are not activities are ignored.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }
}
