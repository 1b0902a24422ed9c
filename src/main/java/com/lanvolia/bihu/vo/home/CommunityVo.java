/*
 * Community tab entry with selection, edit-mode and follow flags; getters derive its text color,
 * edit label and control visibility.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class CommunityVo {
    public boolean isTitle;
    public String name;
    public String id;
    public boolean isDeleteable;
    public boolean isModifyState;
    public boolean isFocused;
    public boolean isSelected;

    public int getTextColor() {
        int color = isSelected ? R.color.white : R.color.gray_dark;
        return BaseApplication.getContext().getResources().getColor(color);
    }


    public String getCompleteState() {
        return isModifyState ? "完成" : "编辑";
    }

    public boolean getEditShow() {
        // This and getAddShow are both true only for the entry whose name is exactly "已订阅", so the
        // edit and add controls appear on that entry alone.
        return "已订阅".equals(name);
    }

    public boolean getAddShow() {
        return "已订阅".equals(name);
    }


}
