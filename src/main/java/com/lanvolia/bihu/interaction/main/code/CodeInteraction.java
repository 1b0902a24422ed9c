/*
 * Adapts CodeApi by filling in the fixed type and verifyCodeType strings that each request needs,
 * so callers pass only account data and tokens. Every method composes the Retrofit Observable with
 * RxTooler.normal() before returning it.
 */
package com.lanvolia.bihu.interaction.main.code;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

/**
 * 发送验证码
 */
public class CodeInteraction extends RequestHelper<CodeApi>
{
    /**
     * Sends type "phone". activityType becomes verifyCodeType and imageToken becomes verifyToken,
     * so the code request carries the image-code token. getCodeByEmail does the same with type
     * "email".
     */
    public Observable getCodeByTel(String tel, String activityType, String imageToken)
    {
        return request().getCodeByTel(tel, "phone", activityType, imageToken).compose(RxTooler.normal());
    }

    public Observable getCodeByEmail(String email, String activityType, String imageToken)
    {
        return request().getCodeByEmail(email, "email", activityType, imageToken).compose(RxTooler.normal());
    }

    public Observable getImageCode(String id)
    {
        return request().getImageCode(id).compose(RxTooler.normal());
    }

    public Observable getCode(String userId, String accessToken) {
        return request().getCode(userId, accessToken).compose(RxTooler.normal());
    }

    /**
     * Fixed values: verifyCodeType "changePhoneVerify" and type "phone". getCodeByOldEmail mirrors
     * this with "changeEmailVerify" and "email".
     */
    public Observable getCodeByOldTel(String userId, String accessToken) {
        return request().getCodeByOldTel(userId, accessToken, "changePhoneVerify", "phone").compose(RxTooler.normal());
    }

    public Observable getCodeByNewTel(String userId, String accessToken, String verifyToken, String newPhone) {
        return request().getCodeByNewTel(userId, accessToken, verifyToken, newPhone).compose(RxTooler.normal());
    }

    public Observable getCodeByOldEmail(String userId, String accessToken) {
        return request().getCodeByOldEmail(userId, accessToken, "changeEmailVerify", "email").compose(RxTooler.normal());
    }

    public Observable getCodeByNewEmail(String userId, String accessToken, String verifyToken, String newEmail) {
        return request().getCodeByNewEmail(userId, accessToken, verifyToken, newEmail).compose(RxTooler.normal());
    }

    /**
     * Shares the getCodeByAccount call with the three-argument getCode; the two differ only in
     * verifyCodeType, "setPayPasswordVerify" here.
     */
    public Observable getCodeByAccount(String userId, String accessToken, String type) {
        return request().getCodeByAccount(userId, accessToken, type,"setPayPasswordVerify").compose(RxTooler.normal());
    }

    /**
     * This overload of getCode sends verifyCodeType "withdraw" through getCodeByAccount, while the
     * two-argument getCode sends neither type nor verifyCodeType.
     */
    public Observable getCode(String userId, String accessToken, String type) {
        return request().getCodeByAccount(userId, accessToken, type,"withdraw").compose(RxTooler.normal());
    }
}
