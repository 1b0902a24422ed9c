/*
 * Switches between two menu labels and their ViewPager pages. changeMenuState resets both labels
 * to black, marks the selected one blue and animates the indicator view from start to end.
 * Position 0 selects abstract_tv and any other position selects goodCase_tv.
 */
package com.lanvolia.bihu.presenter.user.viewController;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.ComponentUtil;

public class UserInfoController {

    public void changeMenuState(int position, TextView abstract_tv, TextView goodCase_tv, View moveView, int start, int end){

        // Both labels are reset before one is selected, so exactly one label ends up blue
        // whichever was selected before.
        resetMenuState(abstract_tv);
        resetMenuState(goodCase_tv);

        switch (position){
            case 0:
                selectMenu(abstract_tv);
                break;
            default:
                selectMenu(goodCase_tv);
                break;
        }

        // start and end are passed as given, so the caller works out the indicator's pixel offsets
        // for the chosen position.
        ComponentUtil.translateAnimation(moveView, start,end);

    }

    private void resetMenuState(TextView tv){
        tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));
    }

    private void selectMenu(TextView tv){
        tv.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.blue));
    }

    /**
     * position is passed directly as the page index, so it must match the order used by
     * changeMenuState: 0 for abstract and 1 for the other tab.
     */
    public void selectPager(ViewPager pager, int position) {
        pager.setCurrentItem(position);
    }

}
