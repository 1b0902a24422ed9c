/*
 * Pairs a user id with a user name, with no logic.
 */
package com.lanvolia.bihu.vo.user;

public class ModifyInfoVo {
    public String userId;
    public String userName;
}
