/*
 * Retrofit declarations for binding or replacing a user's phone number. Both post the user id,
 * access token, phone, a verification code and a code type as query parameters, and answer with a
 * BaseResponseResult.
 */
package com.lanvolia.bihu.interaction.user.tel;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TelApi {

    @POST("api/user/setPhone")
    Observable<BaseResponseResult> setTel(@Query("userId") String userId, @Query("accessToken") String token, @Query("phone") String tel, @Query("verifyCode") String code, @Query("verifyCodeType") String type);

    /**
     * The number goes under newPhone here, while setTel sends it as phone.
     */
    @POST("api/user/changePhone")
    Observable<BaseResponseResult> modifyTel(@Query("userId") String userId, @Query("accessToken") String token, @Query("newPhone") String tel, @Query("verifyCode") String code, @Query("verifyCodeType") String type);
}
