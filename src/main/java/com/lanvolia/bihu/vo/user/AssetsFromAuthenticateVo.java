/*
 * Real-name source asset totals, with getters that return a label, a line break, then the raw
 * value for two-line display.
 */
package com.lanvolia.bihu.vo.user;

/**
 * 资产来源，认证数据实体
 */
public class AssetsFromAuthenticateVo {
    public String total;
    public String received;
    public String receiving;
    public int type;

    public String getAll() {
        return "总计\n" + total;
    }

    public String getGeted() {
        return "已领\n" + received;
    }

    public String getGeting() {
        return "待领取\n" + receiving;
    }
}
