package com.lanvolia.bihu.delegate;

import android.view.ViewGroup;

/**
 * Callback that receives a ViewGroup container and a page position to decorate.
 */
public interface PagerDecorator {
    void pagerDecorator(ViewGroup container,int position);
}
