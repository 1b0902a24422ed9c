/*
 * Holds the data binding for a RecyclerView row, uses the binding's root as the item view and
 * hands the binding back through getViewHolder.
 */
package com.lanvolia.bihu.presenter.base.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T viewBing;

    public BingViewHolder(T viewBing) {
        super(viewBing.getRoot());
        this.viewBing = viewBing;
    }

    public T getViewHolder() {
        return viewBing;
    }
}
