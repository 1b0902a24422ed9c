/*
 * Thin wrapper over PasswordApi: each method forwards its arguments in the same order and composes
 * the resulting Observable with RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.main.password;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class PasswordInteraction extends RequestHelper<PasswordApi>
{

    public Observable forgetModifyPassword(String userId, String accessToken, String password)
    {
        return request().forgetModifyPassword(userId, accessToken, password).compose(RxTooler.normal());
    }

    public Observable setPassword(String userId, String accessToken, String password)
    {
        return request().setPassword(userId, accessToken, password).compose(RxTooler.normal());
    }

    /**
     * oldPassword is sent as the password query parameter and newPassword as newPassword.
     */
    public Observable modifyPassword(String userId, String accessToken, String oldPassword, String newPassword)
    {
        return request().modifyPassword(userId, accessToken, oldPassword, newPassword).compose(RxTooler.normal());
    }

    /**
     * password becomes the payPassword form field, while verifyToken is sent as a query parameter.
     */
    public Observable setPayPassword(String userId, String accessToken, String verifyToken, String password)
    {
        return request().setPayPassword(userId, accessToken, verifyToken, password).compose(RxTooler.normal());
    }
    /**
     * oldPassword and newPassword become the payPassword and newPayPassword form fields, not query
     * parameters.
     */
    public Observable modifyPayPassword(String userId,String accessToken,String oldPassword,String newPassword)
    {
        return request().modifyPayPassword(userId,accessToken,oldPassword,newPassword).compose(RxTooler.normal());
    }

    /**
     * Unlike the other methods here, the upstream call emits a PayPasswordStateBackVo rather than
     * a BaseResponseResult.
     */
    public Observable getPayPasswordState(String userId,String accessToken)
    {
        return request().getPayPasswordState(userId,accessToken).compose(RxTooler.normal());
    }
}
