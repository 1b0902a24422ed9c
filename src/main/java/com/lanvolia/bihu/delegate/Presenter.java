package com.lanvolia.bihu.delegate;

import android.view.View;

/**
 * Click callback that receives the clicked View through onClick.
 */
public interface Presenter {
    void onClick(View view);
}
