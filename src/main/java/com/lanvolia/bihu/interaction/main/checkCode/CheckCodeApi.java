/*
 * Declares the Retrofit POST to api/user/forgetPasswordVerify, which sends account, code and code
 * type as URL query parameters and emits an IdAndTokenBackVo.
 */
package com.lanvolia.bihu.interaction.main.checkCode;

import com.lanvolia.bihu.vo.main.IdAndTokenBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CheckCodeApi
{
    @POST("api/user/forgetPasswordVerify")
    Observable<IdAndTokenBackVo> checkCode(@Query("account") String account, @Query("verifyCode") String code,
                                           @Query("verifyCodeType") String type);
}
