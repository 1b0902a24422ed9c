/*
 * Callback that receives a View through onEditAfter.
 */
package com.lanvolia.bihu.delegate;

import android.view.View;

public interface OnEditAfterListener {
    void onEditAfter(View view);
}
