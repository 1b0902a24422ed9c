/*
 * String keys naming account flows: register, login, password reset, setting or changing a phone
 * or email with their verify steps, isOther, and setting a pay password with its verify step.
 */
package com.lanvolia.bihu.state;

public interface ActivityType {
    String REGISTER = "register";
    String LOGIN = "login";
    String FORGET = "forgetPassword";
    String SET_PHONE = "setPhone";
    String SET_EMAIL = "setEmail";
    String CHANGE_PHONE = "changePhone";
    String CHANGE_PHONE_CHECK = "changePhoneVerify";
    String CHANGE_EMIAL = "changeEmail";
    String CHANGE_EMAIL_CHECK = "changeEmailVerify";
    String IS_OTHER = "isOther";
    String PAY_PASSWORD = "setPayPassword";
    String PAY_PASSWORD_CHECK = "setPayPasswordVerify";
}
