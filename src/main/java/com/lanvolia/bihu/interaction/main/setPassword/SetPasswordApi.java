/*
 * Declares a Retrofit POST to api/user/forgetPassword that sends user id, access token and the new
 * password as URL query parameters and emits a BaseResponseResult.
 */
package com.lanvolia.bihu.interaction.main.setPassword;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
* 密码设置接口
*/
public interface SetPasswordApi {

    @POST("api/user/forgetPassword")
    Observable<BaseResponseResult> setPassword(@Query("userId") String userId,
                                               @Query("accessToken") String accessToken,
                                               @Query("password")String password);
}
