/*
 * One asset row whose state drives both the action tip and the from label. getStateTip must run
 * before from is read, because each call overwrites from.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.base.BaseEntity;

/**
 * 用户资产
 */
public class AssetsVo extends BaseEntity {
    public int state;
    public String money;
    public String from;

    public String getStateTip() {
        String tip = "";
        // 0 is pending claim, 1 is circulating and 2 is locked; every other value, including
        // negatives, falls through to the unlocking case.
        switch (state) {
            case 0:
                tip = "查看来源";
                from = "待领取";
                break;
            case 1:
                tip = "锁定有奖";
                from = "可流通";
                break;
            case 2:
                tip = "解锁KEY";
                from = "已锁定";
                break;
            default:
                tip = "取消解锁";
                from = "解锁中";
                break;

        }
        return tip;
    }

    public int getStateColor() {
        int colorId = R.color.black_txt;
        // Only state 1 is highlighted in orange; all other states use the black text color.
        if (1 == state ) {
            colorId = R.color.orange;
        }
        return BaseApplication.getContext().getResources().getColor(colorId);
    }


}
