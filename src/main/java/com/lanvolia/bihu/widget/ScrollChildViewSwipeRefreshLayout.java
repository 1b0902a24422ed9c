/*
 * Lets a SwipeRefreshLayout decide whether a pull starts a refresh by checking a separately
 * assigned descendant view instead of its own direct child. Before setScrollChildView is called,
 * the superclass check applies.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

/**
 * 可以指定scrollview 子View
 */
public class ScrollChildViewSwipeRefreshLayout extends SwipeRefreshLayout {

    private View scrollChildView ;
    public ScrollChildViewSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ScrollChildViewSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollChildView(View scrollChildView){
        this.scrollChildView = scrollChildView;
    }

    @Override
    public boolean canChildScrollUp() {
        boolean canScroll = false;
        if(scrollChildView != null){
            // Below API 14 a list counts as scrolled when its first visible item is not position 0
            // or when that item's top sits above the top padding; an empty list counts as not
            // scrolled.
            if (Build.VERSION.SDK_INT < 14) {
                if (scrollChildView instanceof AbsListView) {
                    final AbsListView absListView = (AbsListView) scrollChildView;
                    if(absListView.getChildCount() > 0){
                        canScroll = (absListView.getFirstVisiblePosition() > 0 ||
                                absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
                    }else{
                        canScroll = false;
                    }
                }else{
                    canScroll = ViewCompat.canScrollVertically(scrollChildView, -1) || scrollChildView.getScrollY() > 0 ;
                }
            }else{
                // A direction of -1 asks whether the view can still scroll upward.
                canScroll = ViewCompat.canScrollVertically(scrollChildView, -1);
            }
        }else{
            canScroll = super.canChildScrollUp();
        }
        return canScroll;
    }
}
