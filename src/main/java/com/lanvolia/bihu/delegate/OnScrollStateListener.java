package com.lanvolia.bihu.delegate;

/**
 * Reports the scroll state as a single boolean, idle.
 */
public interface OnScrollStateListener {
    void onScrollState(boolean idle);
}
