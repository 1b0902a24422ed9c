/*
 * Callback that carries a single isLoadImage flag through onChangeType.
 */
package com.lanvolia.bihu.delegate;

public interface OnChangeTypeListener {
    void onChangeType(boolean isLoadImage);
}
