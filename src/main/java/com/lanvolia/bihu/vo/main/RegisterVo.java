/*
 * Registration request fields, all strings, including the verify code with its id and type.
 */
package com.lanvolia.bihu.vo.main;

public class RegisterVo {
    public String type;//1,手机，2.邮箱
    public String account;
    public String phone;
    public String email;
    public String password;
    public String recommendId;
    public String verifyCodeId;
    public String verifyCodeType;
    public String verifyCode;
}
