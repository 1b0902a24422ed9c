/*
 * Row model for one entry in the KEY ledger. The type code drives three outputs that must agree:
 * the sign of the amount, the background drawable and a one-character badge. The createTime value
 * goes through BaseApplication.formatDate for display.
 */
package com.lanvolia.bihu.vo.user;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class LogVo {

    public int id;
    public long createTime;
    public String state;//状态：'1 成功  0待审核  -1 失败'
    public int contentId;
    public String keys;//数量
    public int type;//日志类型： 1-实名奖励 2-邀请 3-发文 4-评论 5-点赞，6-打赏 8-提取 7-充值(Recharge) 17-捐赠
    public String info;//描述

    /**
     * Type 8 is the only one shown with a minus sign; every other type gets a plus. For example,
     * type 8 with keys 10 gives -10, and type 3 with keys 10 gives +10.
     */
    public String getKeyNumber() {
        return (8 == type ? "-" : "+") + this.keys;
    }

    public String getTime() {
        return BaseApplication.formatDate(this.createTime);
    }

    /**
     * Uses the same type 8 test as getKeyNumber, so minus rows get the red background and all
     * other rows the green one.
     */
    public Drawable getDrawable() {
        return ContextCompat.getDrawable(BaseApplication.getContext(), 8 == type ? R.drawable.background_red : R.drawable.background_green);
    }

    /**
     * Maps the type to a one-character badge. Types 5 and 6 share the same badge, and any unlisted
     * type returns an empty string.
     */
    public String getTypeName() {
        String str = "";
        switch (this.type) {
            case 1:
                str = "实";
                break;
            case 2:
                str = "邀";
                break;
            case 3:
                str = "文";
                break;
            case 4:
                str = "评";
                break;
            case 5:
            case 6:
                str = "奖";
                break;
            case 7:
                str = "充";
                break;
            case 8:
                str = "提";
                break;
            case 17:
                str = "贡";
                break;
        }
        return str;
    }
}
