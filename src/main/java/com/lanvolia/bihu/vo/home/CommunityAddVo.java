/*
 * Community entry offered for subscription, adding a follower count, an introduction and a
 * subscription state. isSubscripted drives the label, text color and background together.
 */
package com.lanvolia.bihu.vo.home;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.base.BaseEntity;

public class CommunityAddVo extends BaseEntity {

    public boolean isAuthenticated;
    public long focusNum;
    public boolean isSubscripted;
    public String introduce;

    public String getFocusNumber() {
        // A count of 12 gives "12关注".
        return focusNum + "关注";
    }

    public String getSubscriptedState() {
        return isSubscripted ? "已订阅" : "订阅";
    }

    public int getSubscriptionColor() {
        // Subscribed entries get dark gray text on the gray round background; others get white
        // text on the green one.
        int color = isSubscripted ? R.color.gray_dark : R.color.white;
        return BaseApplication.getContext().getResources().getColor(color);
    }

    public Drawable getSubscriptionBackground() {
        int bgId = isSubscripted ? R.drawable.background_gray_round : R.drawable.background_green_round;
        return ContextCompat.getDrawable(BaseApplication.getContext(), bgId);
    }
}
