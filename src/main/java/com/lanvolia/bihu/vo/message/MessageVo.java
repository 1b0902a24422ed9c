/*
 * One category row in the message list. It renders the unread badge text, decides whether the
 * badge shows, and picks the category icon from type.
 */
package com.lanvolia.bihu.vo.message;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

/**
 * 消息类型聚合实体，消息右侧的聚合
 */
public class MessageVo {
    public String name;
    public int unreadNum;
    public int type;

    public String getUnread() {
        String result = "";
        // Counts above 99 collapse to an ellipsis so the badge stays short, e.g. 150 shows "···"
        // while 42 shows "42".
        if (unreadNum > 99) {
            result = "···";
        }else {
            result = String.valueOf(unreadNum);
        }
        return result;
    }

    public boolean getShowFlag() {
        // The badge shows only for positive counts; 0 or a negative count hides it.
        return unreadNum > 0? true: false;
    }

    public Drawable getMessageDrawable() {
        // comment3 is the fallback icon, kept for type 0 and for any type outside 1 to 4.
        int pic = R.drawable.comment3;
        switch (type) {
            case 1:
                pic = R.drawable.favor;
                break;
            case 2:
                pic = R.drawable.eye;
                break;
            case 3:
                pic = R.drawable.moneys;
                break;
            case 4:
                pic = R.drawable.notice;
                break;
            default:
                break;
        }
        return ContextCompat.getDrawable(BaseApplication.getContext(),pic);

    }
}
