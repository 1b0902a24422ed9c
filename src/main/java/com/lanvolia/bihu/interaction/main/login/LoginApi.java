/*
 * Declares the Retrofit POST to api/user/loginViaVerifyCode. Phone, code and code type travel as
 * query parameters, and the reply maps to IdAndTokenBackVo.
 */
package com.lanvolia.bihu.interaction.main.login;

import com.lanvolia.bihu.vo.main.IdAndTokenBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 手机登录 验证码
 */
public interface LoginApi
{
    @POST("api/user/loginViaVerifyCode")
    Observable<IdAndTokenBackVo> login(@Query("phone") String tel, @Query("verifyCode") String code,
                                   @Query("verifyCodeType") String verifyCodeType);
}
