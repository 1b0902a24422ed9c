/*
 * Declares two Retrofit POST endpoints that send the user id and token as URL query parameters.
 * The fans-list path decodes into CommunityAddBackVo.
 */
package com.lanvolia.bihu.interaction.home.add;

import com.lanvolia.bihu.vo.home.CommunityAddBackVo;
import com.lanvolia.bihu.vo.home.PeopleBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 社区添加
 */
public interface AddApi {
    //社区添加
    @POST("api/content/show/getUserFansList")
    Observable<CommunityAddBackVo> getCommunitys(@Query("userId") String userId,
                                                 @Query("accessToken") String accessToken);

    /**
     * Uses the same two query keys as the call above. Only the follow-list path and the
     * PeopleBackVo result differ.
     */
    @POST("api/content/show/getUserFollowList")
    Observable<PeopleBackVo> getPeoples(@Query("userId") String userId,
                                        @Query("accessToken") String accessToken);
}
