/*
 * Passes account, code and code type unchanged to CheckCodeApi and composes the resulting
 * Observable with the shared RxTooler.normal() transformer.
 */
package com.lanvolia.bihu.interaction.main.checkCode;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

/**
 * 验证码
 */
public class CheckCodeInteraction extends RequestHelper<CheckCodeApi>
{
    public Observable checkCode(String account, String code, String verifyCodeType)
    {
        return request().checkCode(account, code, verifyCodeType).compose(RxTooler.normal());
    }
}
