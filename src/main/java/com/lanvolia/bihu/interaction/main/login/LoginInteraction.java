/*
 * Logs in with a phone and a code, always sending verifyCodeType "login", and composes the
 * Observable with RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.main.login;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

/**
 * 登录
 */
public class LoginInteraction extends RequestHelper<LoginApi>
{
    public Observable login(String tel, String verifyCode)
    {
        return request().login(tel, verifyCode, "login").compose(RxTooler.normal());
    }
}
