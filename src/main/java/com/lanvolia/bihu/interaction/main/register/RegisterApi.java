/*
 * Declares two registration calls that share the api/user/register path and send everything as
 * query parameters. The phone form sends no password; the email form adds one. Both pass uid as
 * recommendId along with the code and its type.
 */
package com.lanvolia.bihu.interaction.main.register;

import com.lanvolia.bihu.vo.main.RegisterBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 注册
 */
public interface RegisterApi
{
    @POST("api/user/register")
    Observable<RegisterBackVo> registerByTel(@Query("phone") String phone, @Query("verifyCode") String code,
                                             @Query("verifyCodeType") String codeType,
                                             @Query("recommendId") String uid);

    /**
     * Email registration is the only call in this interface that carries a password.
     */
    @POST("api/user/register")
    Observable<RegisterBackVo> registerByEmail(@Query("email") String email, @Query("verifyCode") String code,
                                               @Query("verifyCodeType") String codeType,
                                               @Query("recommendId") String uid,
                                               @Query("password") String password);

}
