/*
 * Declares the Retrofit endpoints for login and payment passwords; each call is identified by
 * userId and accessToken query parameters. The login-password calls send passwords in the URL
 * query. The two pay-password calls are form-encoded and put the pay passwords in the request body
 * through @Field. getPayPasswordState posts under api/asset rather than api/user and returns a
 * PayPasswordStateBackVo instead of the base result.
 */
package com.lanvolia.bihu.interaction.main.password;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.user.PayPasswordStateBackVo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PasswordApi
{
    @POST("api/user/forgetPassword")
    Observable<BaseResponseResult> forgetModifyPassword(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                                        @Query("password") String password);

    @POST("api/user/setPassword")
    Observable<BaseResponseResult> setPassword(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                               @Query("password") String password);

    /**
     * Sends both the current password and the new one as query parameters.
     */
    @POST("api/user/changePassword")
    Observable<BaseResponseResult> modifyPassword(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                                  @Query("password") String password, @Query("newPassword") String newPassword);

    @FormUrlEncoded
    @POST("api/user/setPayPassword")
    Observable<BaseResponseResult> setPayPassword(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                                  @Query("verifyToken") String verifyToken, @Field("payPassword") String payPassword);

    @FormUrlEncoded
    @POST("api/user/changePayPassword")
    Observable<BaseResponseResult> modifyPayPassword(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                                     @Field("payPassword") String payPassword, @Field("newPayPassword") String newPayPassword);
    @POST("api/asset/payPwdSetCheck")
    Observable<PayPasswordStateBackVo> getPayPasswordState(@Query("userId") String userId,@Query("accessToken") String accessToken);
}
