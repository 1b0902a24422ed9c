/*
 * Touch callbacks: delete at one position, and swap two positions with a boolean result.
 */
package com.lanvolia.bihu.delegate;

public interface OnItemTouchListener<T> {
    void onDeleteItem(int position);
    boolean onSwipeItems(int fromPosition, int toPosition);
}
