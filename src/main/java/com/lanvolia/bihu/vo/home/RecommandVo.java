/*
 * Selectable recommendation entry that maps its selection flag to a checked or unchecked radio
 * drawable loaded through the application context.
 */
package com.lanvolia.bihu.vo.home;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.base.BaseEntity;

public class RecommandVo extends BaseEntity {
    public boolean isSelected;//是否选中
    public boolean isCommunity;//是否是社区
    public boolean isAuthenticated;//是否认证
    public String community;

    public Drawable getSelectedDrawable() {
        // Reads the flag at each call, so the icon follows the latest isSelected value.
        return ContextCompat.getDrawable(BaseApplication.getContext(), isSelected ? R.drawable.radio_sel : R.drawable.radio);
    }
}
