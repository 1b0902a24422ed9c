/*
 * Holds two invite counters as plain ints, with no logic.
 */
package com.lanvolia.bihu.vo.user;

public class InviteNumDataVo {
    public int total;//总邀请人数
    public int realName;  //邀请实名数
}
