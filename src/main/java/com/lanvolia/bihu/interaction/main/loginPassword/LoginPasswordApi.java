/*
 * Declares the password login POST. Phone and email are both query parameters, and Retrofit leaves
 * out any parameter whose value is null.
 */
package com.lanvolia.bihu.interaction.main.loginPassword;

import com.lanvolia.bihu.vo.main.IdAndTokenBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginPasswordApi
{
    @POST("api/user/loginViaPassword")
    Observable<IdAndTokenBackVo> login(@Query("phone") String phone, @Query("email") String email, @Query("password") String password);
}
