/*
 * Callback receiving an item view, its RecyclerView layout params, its current position and a
 * total length.
 */
package com.lanvolia.bihu.delegate;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface BaseItemVisibility {
    void onItemVisibility(View view,RecyclerView.LayoutParams layoutParams,int currentPosition,int totalLength);
}
