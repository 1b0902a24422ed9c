package com.lanvolia.bihu.update;

/**
 * Update modes: forced, silent, or cancelable by the user.
 */
public interface UpdateType {
    int UPDATE_FORCE = 1;
    int UPDATE_SILENT = 2;
    int UPDATE_CANCELABLE = 3;
}
