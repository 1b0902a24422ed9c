package com.lanvolia.bihu.delegate;

/**
 * Declares one method, getViewType, which takes no arguments and returns nothing.
 */
public interface ItemViewType {
    void getViewType();
}
