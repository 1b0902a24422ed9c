package com.lanvolia.bihu.interaction.user.email;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class EmailInteraction extends RequestHelper<EmailApi> {

    /**
     * 设置邮箱
     *
     * @param userId
     * @param token
     * @param email    邮箱账号
     * @param verifyCode  邮件验证码
     * @return
     */
    public Observable setEmail(String userId, String token, String email, String verifyCode) {
        // verifyCodeType is fixed to "setEmail" here and to "changeEmail" in modifyEmail, so
        // callers cannot choose it.
        return request().setEmail(userId, token, email, verifyCode, "setEmail")
                .compose(RxTooler.normal());
    }

    /**
     * 更改邮箱
     *
     * @param userId
     * @param token
     * @param newemail  新邮箱账号
     * @param verifyCode  邮件验证码
     * @return
     */
    public Observable modifyEmail(String userId, String token, String newemail, String verifyCode) {
        // newemail is sent under the query key newEmail.
        return request().modifyEmail(userId, token, newemail, verifyCode, "changeEmail")
                .compose(RxTooler.normal());
    }



}
