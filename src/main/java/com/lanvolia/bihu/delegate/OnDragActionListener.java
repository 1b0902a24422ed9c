/*
 * Two RecyclerView drag callbacks: one when the selected holder and action state change, and one
 * when a holder's view is cleared.
 */
package com.lanvolia.bihu.delegate;

import android.support.v7.widget.RecyclerView;

public interface OnDragActionListener {

    void onDragStartSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);

    void onDragEndClearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
