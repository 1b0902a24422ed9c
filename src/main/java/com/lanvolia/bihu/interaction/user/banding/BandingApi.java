/*
 * Declares Retrofit POST calls under api/user that request email or phone verification and set the
 * phone number. Each call returns a BaseResponseResult stream.
 */
package com.lanvolia.bihu.interaction.user.banding;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface BandingApi {
    /**
     * The Java parameter is named token, but it is sent under the query key accessToken.
     */
    @POST("api/user/setEmailVerify")
    Observable<BaseResponseResult> checkEmial(@Query("userId") String userId, @Query("accessToken") String token, @Query("email") String email);

    @POST("api/user/setPhoneVerify")
    Observable<BaseResponseResult> checkTel(@Query("userId") String userId, @Query("accessToken") String token, @Query("phone") String phone);

    /**
     * This call declares no parameters, so the request carries no query string.
     */
    @POST("api/user/setPhone")
    Observable<BaseResponseResult> bandingTel();
}
