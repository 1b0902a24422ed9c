/*
 * Declares one Retrofit POST to "/" that sends the user id and token as query parameters and
 * decodes the reply as CommunityBackVo.
 */
package com.lanvolia.bihu.interaction.home.communityModify;

import com.lanvolia.bihu.vo.home.CommunityBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommunityModifyApi {
    //社区修改界面
    @POST("/")
    Observable<CommunityBackVo> getRecommand(@Query("userId") String userId,
                                             @Query("accessToken") String accessToken);
}
