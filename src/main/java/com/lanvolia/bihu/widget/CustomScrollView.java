/*
 * ScrollView that records, while deciding whether to intercept touches, whether the finger last
 * moved upward, and reports over-scroll to a listener only in that case. Once a move passes the
 * touch slop, it takes the gesture from its children.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import com.lanvolia.bihu.delegate.OnScrollStateListener;

public class CustomScrollView extends ScrollView {

    private OnScrollStateListener listener;
    private boolean isBottom = false;
    private int mTouchSlop;
    private int downY;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // Touch slop is the platform's minimum distance, in pixels, before a move counts as a
        // scroll.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // scrollY 0 is the top, so over-scroll there is never reported. clampedY is passed on to
        // tell whether the scroll hit an edge.
        if(scrollY != 0){
            if(listener != null){
                if(isBottom()){
                    listener.onScrollState(clampedY);
                }
            }
        }
    }

    private void setBottom(boolean bool){
        isBottom = bool;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        switch (action){
            case MotionEvent.ACTION_DOWN :
                setBottom(false);
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE :
                int moveY = (int) ev.getRawY();

                // Raw screen Y shrinks as the finger moves up. For example, down at 500 and move
                // to 490 gives 10, so isBottom becomes true, and with a slop of 8 the gesture is
                // intercepted. After interception, later moves no longer pass through here, so
                // isBottom keeps its last value.
                if(downY - moveY > 0){
                    setBottom(true);
                }else{
                    setBottom(false);
                }

                if(Math.abs(moveY - downY) > mTouchSlop){
                    return true;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    public boolean isBottom(){
        return isBottom;
    }

    public void setOnScrollStateLintener(OnScrollStateListener listener){
        this.listener = listener;
    }
}
