/*
 * Drives a two-tab switch between a log tab and a task tab. The selected label turns black and the
 * other turns gray, and an indicator view is animated through ComponentUtil. showSelect styles the
 * labels and showSelectedPager moves the ViewPager, so callers call both to keep labels and page
 * in step.
 */
package com.lanvolia.bihu.presenter.user.viewController;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.ComponentUtil;

public class AssetsController {

    /**
     * isLog picks which label becomes selected. xMove and isLog are passed unchanged to
     * translateAnimation, which decides the direction of the indicator.
     */
    public void showSelect(TextView logTV, TextView taskTV, View moveView, boolean isLog, int xMove) {

        if (isLog){
            setSelctedState(logTV);
            resetState(taskTV);
        }else{
            setSelctedState(taskTV);
            resetState(logTV);
        }

        ComponentUtil.translateAnimation(moveView, xMove, isLog);

    }

    private void setSelctedState(TextView tv){
        tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));
    }

    private void resetState(TextView tv){
        tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.gray_txt));
    }

    /**
     * Maps the flag to a page index: true gives page 0 (log) and false gives page 1 (task). The
     * adapter must order its pages that way.
     */
    public void showSelectedPager(ViewPager viewPager, boolean isLog) {

        viewPager.setCurrentItem(isLog ? 0 : 1);

    }

}
