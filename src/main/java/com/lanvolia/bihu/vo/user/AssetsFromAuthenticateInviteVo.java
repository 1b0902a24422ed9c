/*
 * Invite-source asset totals. Each getter puts a label line above the value, e.g. total "5" gives
 * "总计\n5".
 */
package com.lanvolia.bihu.vo.user;

/**
 * 邀请来源的实体封装
 */
public class AssetsFromAuthenticateInviteVo {
    public String total;
    public String received;
    public String receiving;
    public int type;

    public String getInviteAll() {
        return "总计\n" + total;
    }

    public String getInviteGeted() {
        return "已领\n" + received;
    }

    public String getInviteGeting() {
        return "待领取\n" + receiving;
    }
}
