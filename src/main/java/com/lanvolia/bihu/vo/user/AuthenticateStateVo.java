/*
 * Real-name verification status record holding status, name, ID number and message strings.
 */
package com.lanvolia.bihu.vo.user;

/**
 * 认证状态数据实体
 */
public class AuthenticateStateVo {
    public String status;
    public String name;
    public String idNumber;
    public String msg;
}
