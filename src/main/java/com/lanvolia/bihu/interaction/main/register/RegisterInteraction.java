/*
 * Fills in verifyCodeType "register" for both registration routes and composes each Observable
 * with RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.main.register;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class RegisterInteraction extends RequestHelper<RegisterApi>
{
    public Observable registerByTel(String tel, String code, String uid)
    {
        return request().registerByTel(tel, code, "register", uid).compose(RxTooler.normal());
    }

    /**
     * The tel argument holds the email address and is sent as the email query parameter.
     */
    public Observable registerByEmail(String tel, String code, String uid, String password)
    {
        return request().registerByEmail(tel, code, "register", uid, password).compose(RxTooler.normal());
    }
}
