/*
 * Callback that receives a View and a boolean edited flag on a focus change.
 */
package com.lanvolia.bihu.delegate;

import android.view.View;

public interface OnEditFocusChangeListener {
    void onEditFocusChange(View view,boolean edited);
}
