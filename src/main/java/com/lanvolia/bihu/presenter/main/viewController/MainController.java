/*
 * Updates the three-tab bottom menu so that exactly one of home, messages or mine appears
 * selected. changeSelectMenu first resets every icon and label to its unselected look, then
 * applies the selected drawable and text color to the tab at pos. Text colors are resolved through
 * the application context, not through a view's own context.
 */
package com.lanvolia.bihu.presenter.main.viewController;

import android.widget.ImageView;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class MainController {

    public void changeSelectMenu(int pos, ImageView homeIV, TextView homeTV,
                                 ImageView msgIV, TextView msgTV,
                                 ImageView mineIV, TextView mineTV){
        // Resetting all three tabs first means the previously selected tab never needs tracking.
        homeIV.setImageResource(R.drawable.home);
        msgIV.setImageResource(R.drawable.news);
        mineIV.setImageResource(R.drawable.my);
        resetMenuState(homeTV);
        resetMenuState(msgTV);
        resetMenuState(mineTV);
        // pos 0 selects home and 1 selects messages. Any other value, including a negative one,
        // selects mine.
        switch (pos){
            case 0:
                homeIV.setImageResource(R.drawable.home_sel);
                selectMenu(homeTV);
                break;
            case 1:
                msgIV.setImageResource(R.drawable.news_sel);
                selectMenu(msgTV);
                break;
            default:
                mineIV.setImageResource(R.drawable.my_sel);
                selectMenu(mineTV);
                break;
        }
    }

    private void resetMenuState(TextView menuTV){
        // A null label is skipped, so callers may omit TextViews, but the ImageViews are used
        // without a null check.
        if(menuTV != null){
            menuTV.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.gray_menu));
        }
    }

    public void selectMenu(TextView menuTV){
        if(menuTV != null){
            menuTV.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));
        }
    }
}
