/*
 * Drives a three-tab area. showSelectFragment swaps one of three fragments into a container, and
 * changeSelectState marks the matching tab label and its underline. Both map position the same
 * way: 0 is the first tab, 1 is the second, and any other value is the third. Callers should pass
 * the same position to both so that the highlighted tab and the shown content stay in step.
 */
package com.lanvolia.bihu.presenter.home.viewController;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.home.BillBoardFragment;
import com.lanvolia.bihu.presenter.home.HomeFragment;
import com.lanvolia.bihu.presenter.home.HotFragment;
import com.lanvolia.bihu.presenter.home.NewFragment;

public class CommunityInfoNoSubscriptionController {

    public void showSelectFragment(int position,int type, HomeFragment homeFragment, HotFragment hotFragment,
                                   NewFragment newFragment, BillBoardFragment billBoardFragment, FragmentManager fm) {

        FragmentTransaction transaction = fm.beginTransaction();
        showSelectedFragment(position, type,homeFragment, hotFragment, newFragment, billBoardFragment, transaction);
    }

    private void showSelectedFragment(int position, int type,HomeFragment homeFragment, HotFragment hotFragment,
                                      NewFragment newFragment, BillBoardFragment billBoardFragment, FragmentTransaction transaction) {
        switch (position) {
            case 0:
                // type is used as the container view id for replace. A null fragment argument
                // yields a new instance that the caller never receives.
                transaction.replace(type,
                        hotFragment == null ? new HotFragment() : hotFragment);
                break;
            case 1:
                transaction.replace(type,
                        newFragment == null ? new NewFragment() : newFragment);
                break;
            // Any position other than 0 and 1, negative values included, shows the billboard
            // fragment.
            default:
                transaction.replace(type,
                        billBoardFragment == null ? new BillBoardFragment() : billBoardFragment);
                break;
        }

        // Committed at once, so the shown fragment has started when the caller loads it.
        transaction.commitNow();
    }

    public void changeSelectState(TextView tvSubscription1, TextView tvSubscription2, TextView tvSubscription3, View vSelectSubscription1, View vSelectSubscription2, View vSelectSubscription3, int position) {
        // All three tabs are reset first, so exactly one ends up selected. For example, position 1
        // leaves tabs 1 and 3 in black with hidden underlines, and tab 2 in blue with its
        // underline visible.
        resetState(tvSubscription1, vSelectSubscription1);
        resetState(tvSubscription2, vSelectSubscription2);
        resetState(tvSubscription3, vSelectSubscription3);
        switch (position) {
            case 0:
                selectState(tvSubscription1, vSelectSubscription1);
                break;
            case 1:
                selectState(tvSubscription2, vSelectSubscription2);
                break;
            default:
                selectState(tvSubscription3, vSelectSubscription3);
                break;
        }
    }

    private void resetState(TextView textView, View v) {
        textView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.black_txt));
        v.setVisibility(View.GONE);
    }


    /**
     * Unlike resetState this is public, so a caller can mark one tab without clearing the others.
     */
    public void selectState(TextView textView, View v) {
        textView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.blue));
        v.setVisibility(View.VISIBLE);
    }
}
