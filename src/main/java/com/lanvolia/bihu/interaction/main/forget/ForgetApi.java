/*
 * Declares the Retrofit POST to api/user/userVerify, which sends account, verifyCode and
 * verifyCodeId as query parameters and emits a CodeBackVo.
 */
package com.lanvolia.bihu.interaction.main.forget;

import com.lanvolia.bihu.vo.main.CodeBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 忘记密码
 */
public interface ForgetApi
{
    @POST("api/user/userVerify")
    Observable<CodeBackVo> forget(@Query("account") String account, @Query("verifyCode") String code,
                                  @Query("verifyCodeId") String verifyCodeId);
}
