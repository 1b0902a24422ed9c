/*
 * Retrofit declarations for three user reads: the signed-in user's center data, a personal-info
 * record selected by id, and another user's home page selected by queryUserId. Each call sends the
 * caller's userId and accessToken as query parameters.
 */
package com.lanvolia.bihu.interaction.user.userInfo;

import com.lanvolia.bihu.vo.user.UserBackVo;
import com.lanvolia.bihu.vo.user.UserCenterBackVo;
import com.lanvolia.bihu.vo.user.UserInfoBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface UserApi {
    @POST("api/user/userCenter")
    Observable<UserCenterBackVo> getUserCenterInfo(@Query("userId") String userId, @Query("accessToken") String token);

    @POST("api/user/personalInfo")
    Observable<UserBackVo> getUserInfo(@Query("userId") String userId, @Query("accessToken") String token, @Query("id") String id);

    @POST("api/content/show/userHomePage")
    Observable<UserInfoBackVo> getUserMsg(@Query("userId") String userId, @Query("accessToken") String token, @Query("queryUserId") String id);
}
