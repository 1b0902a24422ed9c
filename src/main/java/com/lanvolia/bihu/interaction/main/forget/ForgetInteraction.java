/*
 * Passes account, code and verifyCodeId unchanged to ForgetApi and composes the returned
 * Observable with the shared RxTooler.normal() transformer.
 */
package com.lanvolia.bihu.interaction.main.forget;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class ForgetInteraction extends RequestHelper<ForgetApi>
{
    public Observable forget(String account, String code, String verifyCodeId)
    {
        return request().forget(account, code, verifyCodeId).compose(RxTooler.normal());
    }
}
