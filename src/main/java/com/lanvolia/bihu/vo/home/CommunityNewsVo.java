/*
 * Community news item built on the shared entity fields, holding text, media and engagement data.
 * Getters derive follow and subscription labels and the follow button's colors. Visibility flags
 * show each block only when its backing field is non-empty.
 */
package com.lanvolia.bihu.vo.home;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.base.BaseEntity;
import com.lanvolia.bihu.vo.base.ImageVo;

import java.util.List;

public class CommunityNewsVo extends BaseEntity {

    public String content;
    public String duration;
    public float money;
    public int goodNumber;
    public int commentNumber;
    public String pic1;
    public String pic2;
    public String pic3;
    public String title;
    public String url;
    public int type;
    public List<ImageVo> pics;
    public boolean isAuthenticated;
    public boolean isFocused;
    public boolean isSubscription;
    public boolean isVideo;
    public boolean isCommunity;

    public String getFocusState() {
        return isFocused ? "已关注" : "关注";
    }

    public String getSubscription() {
        return isSubscription ? "已订阅" : "订阅";
    }

    public int getFocusColor() {
        int color = isFocused ? R.color.gray_dark : R.color.white;
        return BaseApplication.getContext().getResources().getColor(color);
    }

    public Drawable getFocusBg() {
        // Followed items get the gray round background and others the green one, matching the text
        // color from getFocusColor.
        int res = isFocused ? R.drawable.background_gray_round : R.drawable.background_green_round;
        return ContextCompat.getDrawable(BaseApplication.getContext(), res);
    }

    public boolean getShowThreePic() {
        // The three-picture layout depends only on pic3; pic1 and pic2 are not checked.
        return !TextUtils.isEmpty(pic3);
    }

    public String getTitleMoney() {
        // money is a float, so a value of 8 shows as "8.0".
        return String.valueOf(money);
    }

    public String getGoodNum() {
        return String.valueOf(goodNumber);
    }

    public String getCommentNum() {
        return String.valueOf(commentNumber);
    }

    public boolean getVideoShow() {

        // A non-empty url shows the video block; isVideo is not consulted.
        return !TextUtils.isEmpty(url);
    }

    public boolean getPicsShow() {
        // Shows the picture grid only when EmptyOrNoneUtil does not report pics empty.
        return !EmptyOrNoneUtil.isEmptyList(pics);
    }

    public boolean getTitleShow() {
        return !TextUtils.isEmpty(title);
    }

    public boolean getContentShow() {
        return !TextUtils.isEmpty(content);
    }
}
