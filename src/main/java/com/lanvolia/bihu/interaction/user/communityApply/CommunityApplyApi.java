/*
 * Declares the Retrofit POST that lists every application to join the guild. The user id and token
 * go in the query string, and the path is the host root.
 */
package com.lanvolia.bihu.interaction.user.communityApply;

import com.lanvolia.bihu.vo.user.CommunityApplyBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommunityApplyApi {

    /**
     * 获取所有申请加入该公会的记录
     * @param userId 用户id
     * @param token 用户的token
     * @return
     */
    @POST("/")
    Observable<CommunityApplyBackVo> getApplys(@Query("userId") String userId, @Query("accessToken") String token);
}
