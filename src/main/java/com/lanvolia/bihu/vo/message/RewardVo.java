/*
 * A reward message item with display getters. It does not extend the user base class, so it
 * declares its own createTime.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

/**
 * 打赏实体封装
 */
public class RewardVo {
    public long createTime;

    public String contentId;

    public String type;

    public String msg;

    public String reward;

    public String id;

    public int status;

    public String getTitle() {
        // The title is the formatted date, then a space, then type, so a null type prints as
        // "null".
        return BaseApplication.formatDate(createTime) + " " + type;
    }

    public int getBgColor() {
        return BaseApplication.getContext().getResources().getColor(1 == status? R.color.white: R.color.gray_light);
    }

    public String getTime() {
        return BaseApplication.formatDate(createTime);
    }
}
