package com.lanvolia.bihu.delegate;

/**
 * Section callbacks: subscribe or cancel by an item string, and report that sorting has finished.
 */
public interface OnSectionModifyListener {
    void subscribe(String item);
    void cancelSubscribe(String item);
    void sortFinish();
}
