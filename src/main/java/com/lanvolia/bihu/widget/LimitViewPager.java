/*
 * ViewPager whose swiping can be switched off and whose page changes can be made instant.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止滑动的ViewPager
 * 可以设置成禁止滑动的ViewPager
 * <p>
 * 禁止动画效果
 * 控制页面切换时的动画效果
 */

public class LimitViewPager extends ViewPager {

    private boolean isForbidScroll;//是否禁止滑动效果
    private boolean isForbidScrollAnimation;//禁止动画效果

    public LimitViewPager(Context context) {
        super(context);
    }

    public LimitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        // Routes through the two-argument form so that the animation flag applies here too.
        setCurrentItem(item, !isForbidScrollAnimation);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The smoothScroll argument is ignored; whether the change animates depends only on
        // isForbidScrollAnimation.
        super.setCurrentItem(item, !isForbidScrollAnimation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is forbidden, every touch is intercepted and then consumed in
        // onTouchEvent without paging, so the pager's children receive none.
        return isForbidScroll ? isForbidScroll : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isForbidScroll ? isForbidScroll : super.onTouchEvent(ev);
    }

    public void setForbidScrollAnimation(boolean isForbidScrollAnimation) {
        this.isForbidScrollAnimation = isForbidScrollAnimation;
    }

    public void setForbidScroll(boolean isForbidScroll) {
        this.isForbidScroll = isForbidScroll;
    }

}
