/*
 * Callback that gets a BingViewHolder, its position and a layout id, to decorate the item view.
 */
package com.lanvolia.bihu.delegate;

import com.lanvolia.bihu.presenter.base.adapter.BingViewHolder;

public interface BaseItemDecorator {
    void decoratorItemView(BingViewHolder holder,int position,int typeLayoutId);
}
