/*
 * Declares one Retrofit POST to "/" that sends the user id and token as query parameters and
 * decodes the reply as ManagerBackVo.
 */
package com.lanvolia.bihu.interaction.home.communityInfo;

import com.lanvolia.bihu.vo.home.ManagerBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommunityInfoApi {
    //社区信息管理者
    @POST("/")
    Observable<ManagerBackVo> getManagers(@Query("userId") String userId,
                                          @Query("accessToken") String accessToken);
}
