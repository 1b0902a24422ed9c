package com.lanvolia.bihu.delegate;

/**
 * Callback with no arguments, invoked through onReload.
 */
public interface OnReloadListener {
    void onReload();
}
