/*
 * Declares one Retrofit POST to "/" that sends the user id, token, community id and a String type
 * as query parameters. The reply decodes as CommunityNewsBackVo.
 */
package com.lanvolia.bihu.interaction.home.news;

import com.lanvolia.bihu.vo.home.CommunityNewsBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface NewsApi {
    //社区新闻
    @POST("/")
    Observable<CommunityNewsBackVo> getCommunityNews(@Query("userId") String userId,
                                                     @Query("accessToken") String accessToken,
                                                     @Query("communityId") String communityId,
                                                     @Query("type") String type);
}
