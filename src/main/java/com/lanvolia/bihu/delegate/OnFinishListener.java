/*
 * Callback that receives a View and a boolean finish flag.
 */
package com.lanvolia.bihu.delegate;

import android.view.View;

public interface OnFinishListener {
    void onFinish(View view,boolean finish);
}
