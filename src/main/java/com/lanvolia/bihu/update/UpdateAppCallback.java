package com.lanvolia.bihu.update;

/**
 * Caller hooks for an update check: the result, cancel, and before and after.
 */
public interface UpdateAppCallback {
    void hasNewApp(boolean hasNew);

    void onCancel();

    void onBefore();

    void onAfter();
}
