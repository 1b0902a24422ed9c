package com.lanvolia.bihu.delegate;

/**
 * Generic callback that is given an item of type T and returns a boolean.
 */
public interface OnTouchActionUpListener<T> {
    boolean onTouchActionUp(T item);
}
