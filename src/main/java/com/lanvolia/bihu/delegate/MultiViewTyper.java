/*
 * Maps any item object to an int view type.
 */
package com.lanvolia.bihu.delegate;

public interface MultiViewTyper {
    int getViewType(Object item);
}
