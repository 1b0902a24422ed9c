package com.lanvolia.bihu.delegate;

/**
 * Reports a scroll through a single int argument named dy.
 */
public interface OnScrollListener {
    void onScroll(int dy);
}
