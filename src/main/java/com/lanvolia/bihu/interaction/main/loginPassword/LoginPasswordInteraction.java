/*
 * Forwards phone, email and password unchanged to LoginPasswordApi. A caller using only one
 * address can pass null for the other, since that parameter is then dropped.
 */
package com.lanvolia.bihu.interaction.main.loginPassword;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class LoginPasswordInteraction extends RequestHelper<LoginPasswordApi>
{
    public Observable login(String phone, String email, String password)
    {
        return request().login(phone, email, password).compose(RxTooler.normal());
    }
}
