/*
 * Row model for one invited user. It turns the numeric status into a verified label and the
 * createTime value into text through BaseApplication.formatDate.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.presenter.base.BaseApplication;

public class InviteLogVo {
    public int userId;
    public String nickName;
    public long createTime;
    public int status;//状态;1-已实名;0-未实名
    public boolean isAuthenticated;
    public boolean isTitle;

    /**
     * Only status 1 gives the verified label; 0 and any other value give an empty string.
     */
    public String getAuthenticateState() {
        return 1 == status ? "已实名" : "";
    }

    public String getTime() {
        return BaseApplication.formatDate(createTime);
    }
}
