/*
 * Groups a code, a phone number and a user id, with no logic.
 */
package com.lanvolia.bihu.vo.user;

public class TelVo {
    public String code;//验证码
    public String tel;//新手机号
    public String userId;
}
