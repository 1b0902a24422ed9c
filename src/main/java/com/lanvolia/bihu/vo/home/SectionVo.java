/*
 * Section list entry whose flags drive its look: selection picks the text color and radio icon,
 * while edit mode together with the focus flag decides between add and delete controls.
 */
package com.lanvolia.bihu.vo.home;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.base.BaseEntity;

public class SectionVo extends BaseEntity {
    public String info;
    public String code;

    public int isSub;//1,已关注，2.未关注
    public int subs;//关注人数
    public boolean isModifyState;
    public boolean isSelected;//是否选中
    public boolean isFocused;

    public String getPic() {
        return "https://images.example/" + profilePic + "?x-oss-process=style/size_head";
    }

    public int getTextColor() {
        return BaseApplication.getContext().getResources().getColor(isSelected ? R.color.white : R.color.gray_dark);
    }

    public Drawable getSelectedDrawable() {
        return ContextCompat.getDrawable(BaseApplication.getContext(), isSelected ? R.drawable.radio_sel : R.drawable.radio);
    }

    public String getFocusNum() {
        return "关注" + subs;
    }

    /**
     * Outside edit mode this is false; inside it, true only for sections not yet focused.
     */
    public boolean getAddFlag() {
        return isModifyState && !isFocused;
    }

    public boolean getDeleteFlag() {
        // Equivalent to isModifyState && isFocused, so it and getAddFlag are never both true; in
        // edit mode exactly one of them is.
        return isModifyState ? isFocused : false;
    }
}
