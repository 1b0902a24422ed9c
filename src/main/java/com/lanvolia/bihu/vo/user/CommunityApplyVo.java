/*
 * A community application row whose state chooses an icon and a status label, plus a
 * subscriber-count text.
 */
package com.lanvolia.bihu.vo.user;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.base.BaseEntity;

/**
 * 申请社区的返回封装
 */
public class CommunityApplyVo extends BaseEntity {
    public int state;
    public String content;
    public long subscribeNum;
    public boolean isAuthenticated;

    public Drawable getStateDrawable() {
        int pic = R.drawable.vpeople;
        // Only state 1 switches the icon to favor; 2 and every other value keep vpeople.
        if (1 == state) {
            pic = R.drawable.favor;
        } else if (2 == state) {
            pic = R.drawable.vpeople;
        }
        return ContextCompat.getDrawable(BaseApplication.getContext(),pic);
    }

    public String getStateTxt() {
        String txt = "";
        // State 0 shows the under-review label and 3 shows the rejected label; all other states
        // leave the text empty.
        if (state == 0) {
            txt = "审核中";
        }else if(3 == state){
            txt = "驳回";
        }
        return txt;
    }

    public String getSubscribeNumber() {
        return "订阅 " + subscribeNum;
    }
}
