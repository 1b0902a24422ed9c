/*
 * A system message item whose getters give the formatted creation time and a row color that is
 * white only when status is 1.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

/**
 * 系统消息实体
 */
public class SystemMessageVo{

    public int type;

    public String msg;

    public long createTime;

    public int status;

    public String id;

    public String contentId;

    public String getTime() {
        return BaseApplication.formatDate(createTime);
    }

    public int getBgColor() {
        return BaseApplication.getContext().getColor(1 == status? R.color.white:R.color.gray_light);
    }


}
