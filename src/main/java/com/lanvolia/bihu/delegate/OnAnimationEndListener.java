/*
 * Callback that receives a View through onAnimationEnd.
 */
package com.lanvolia.bihu.delegate;

import android.view.View;

public interface OnAnimationEndListener {
    void onAnimationEnd(View view);
}
