/*
 * One asset log entry; its only logic is getTime, which formats createTime through
 * BaseApplication.formatDate.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.presenter.base.BaseApplication;

/**
 * 资产日志实体封装
 */
public class AssetsLogVo {
    public int type;
    public long createTime;
    public String keys;
    public String state;
    public int id;
    public String info;
    public int contentId;

    public String getTime() {
        return BaseApplication.formatDate(createTime);
    }
}
