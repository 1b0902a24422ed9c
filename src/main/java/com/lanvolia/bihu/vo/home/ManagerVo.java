/*
 * Carries one moderator-list entry and derives display values from it: a permission badge and
 * whether the action control shows.
 */
package com.lanvolia.bihu.vo.home;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.base.BaseEntity;

/**
 * 编辑版主
 */

public class ManagerVo extends BaseEntity {
    public String subscriptionNum;
    public String abstractNum;
    public int type;//身份（1，版主，2吧友）
    public int permission;//权限（1，内容管理 2、视频版）（type=2时为空））
    public boolean isTitle;//是否显示tile
    public boolean showDelete;//是否显示删除按钮

    public Drawable getPermissionDrawable() {
        // Only permission 1 selects the first badge; 2, the unset 0 or any other value gets the
        // second.
        return ContextCompat.getDrawable(BaseApplication.getContext(), 1 == permission ? R.drawable.gm : R.drawable.sgm);
    }

    public boolean getActionShow() {
        // False for a null or empty inherited name.
        return !TextUtils.isEmpty(name);
    }
}
