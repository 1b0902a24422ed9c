/*
 * Updates the two-tab home header, focus and circle, and moves its pager. showSelected greys both
 * labels and darkens the chosen one. It switches the circle arrow to its selected drawable only
 * when circle is chosen, then animates the indicator. showSelectedPager maps the same flag to page
 * 0 or page 1.
 */
package com.lanvolia.bihu.presenter.home.viewController;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.ComponentUtil;

public class HomeController {
    public void showSelected(TextView tvFocus, TextView tvCircle, ImageView ivSelectCircleMore, boolean isFocus, View indicateView, int position) {
        resetState(tvFocus);
        resetState(tvCircle);
        // The arrow is reset first, so leaving the circle tab restores the plain icon.
        ivSelectCircleMore.setImageResource(R.drawable.down);
        if (isFocus) {
            setSelectedState(tvFocus);
        } else {
            setSelectedState(tvCircle);
            ivSelectCircleMore.setImageResource(R.drawable.down_sel);
        }
        ComponentUtil.translateAnimation(indicateView, position, isFocus);
    }

    private void setSelectedState(TextView textView) {
        textView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));
    }

    private void resetState(TextView textView) {
        textView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.gray_dark));
    }


    public void showSelectedPager(ViewPager viewPager, boolean isFocus) {
        viewPager.setCurrentItem(isFocus?0:1);
    }
}
