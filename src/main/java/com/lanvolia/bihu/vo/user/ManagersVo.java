/*
 * Row model for a manager list built on BaseEntity, with flags for verification, cancel and
 * transfer.
 */
package com.lanvolia.bihu.vo.user;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.base.BaseEntity;

public class ManagersVo extends BaseEntity {
    public boolean isAuthenticated;
    public boolean isCancel;
    public boolean isTransfer;

    /**
     * isCancel drives the label, the drawable and the text color together. A cancellable row shows
     * the cancel label in white on green, and any other row shows the set label in dark gray on
     * gray.
     */
    public String getActionTxt() {
        return isCancel ? "取消管理员" : "设置管理员";
    }

    public Drawable getDrawable() {
        return ContextCompat.getDrawable(BaseApplication.getContext(), isCancel ? R.drawable.background_green_round : R.drawable.background_gray_round);
    }

    public int getTextColor() {
        return BaseApplication.getContext().getResources().getColor(isCancel ? R.color.white : R.color.gray_dark);
    }
}
