/*
 * Contribution-source asset totals. The getters stack a label over the value, so a null value
 * prints as "null" on the second line.
 */
package com.lanvolia.bihu.vo.user;

/**
 * 资产来源返回数据
 */
public class AssetsFromContributeVo {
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
