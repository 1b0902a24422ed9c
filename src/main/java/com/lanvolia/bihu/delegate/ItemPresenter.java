/*
 * Click callback for one item passed as a plain Object; it extends BaseItemPresenter.
 */
package com.lanvolia.bihu.delegate;

public interface ItemPresenter extends BaseItemPresenter{
    void onItemClick(Object item);
}
