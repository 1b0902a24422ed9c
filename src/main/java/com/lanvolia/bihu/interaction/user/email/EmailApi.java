/*
 * Declares the Retrofit POSTs that set a user's email and change it. Each sends the user id,
 * token, address, verification code and code type in the query string, and returns a
 * BaseResponseResult stream.
 */
package com.lanvolia.bihu.interaction.user.email;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface EmailApi {
    /**
     * EmailInteraction fixes verifyCodeType to setEmail for this call, so callers supply only the
     * address and the emailed code.
     */
    @POST("api/user/setEmail")
    Observable<BaseResponseResult> setEmail(@Query("userId") String userId,
                                            @Query("accessToken") String token,
                                            @Query("email") String email,
                                            @Query("verifyCode") String verifyCode,
                                            @Query("verifyCodeType") String verifyCodeType);

    /**
     * The new address goes under the key newEmail. EmailInteraction fixes verifyCodeType to
     * changeEmail for this call.
     */
    @POST("api/user/changeEmail")
    Observable<BaseResponseResult> modifyEmail(@Query("userId") String userId,
                                               @Query("accessToken") String token,
                                               @Query("newEmail") String newEmail,
                                               @Query("verifyCode") String verifyCode,
                                               @Query("verifyCodeType") String verifyCodeType);



}
