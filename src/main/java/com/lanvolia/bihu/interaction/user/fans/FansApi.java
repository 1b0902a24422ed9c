/*
 * Declares the Retrofit endpoints for following and unfollowing users and for reading follower and
 * followee lists, each returning an RxJava Observable of the decoded response body. Every argument
 * is sent with @Query, so although each call is a POST, the user id, access token and any target
 * id travel in the URL query string rather than in a request body. Write actions decode into
 * BaseResponseResult, while list reads decode into FansBackVo, FocusBackVo or PeopleBackVo.
 * FansInteraction wraps each method one to one.
 */
package com.lanvolia.bihu.interaction.user.fans;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.PeopleBackVo;
import com.lanvolia.bihu.vo.user.FansBackVo;
import com.lanvolia.bihu.vo.user.FocusBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * getFocusMes and getMyFocus post to the same path and differ only in the type Retrofit decodes
 * the reply into, so a change to that endpoint's response shape affects both; a null argument
 * makes Retrofit omit that query parameter.
 */
public interface FansApi {
    //关注某人
    @POST("api/content/follow")
    Observable<BaseResponseResult> focusPeople(@Query("userId") String userId,
                                               @Query("accessToken") String accessToken,
                                               @Query("subjectUserId") String subjectUserId);

    //取消关注
    @POST("api/content/unFollow")
    Observable<BaseResponseResult> cancelFocusPeople(@Query("userId") String userId,
                                                     @Query("accessToken") String accessToken,
                                                     @Query("subjectUserId") String subjectUserId);

    //获取关注信息
    @POST("api/content/show/my/getMyFollowList")
    Observable<FocusBackVo> getFocusMes(@Query("userId") String userId,
                                        @Query("accessToken") String accessToken);

    //获取最新粉丝
    @POST("api/content/show/my/getMyFansList")
    Observable<FansBackVo> getMyFans(@Query("userId") String userId,
                                     @Query("accessToken") String accessToken);

    //获取我关注的人
    @POST("api/content/show/my/getMyFollowList")
    Observable<PeopleBackVo> getMyFocus(@Query("userId") String userId,
                                        @Query("accessToken") String accessToken);

    //获取某人的粉丝
    @POST("api/content/show/getUserFansList")
    Observable<PeopleBackVo> getFans(@Query("userId") String userId,
                                     @Query("accessToken") String accessToken,
                                     @Query("queryUserId") String queryUserId);

    //获取某人的关注
    @POST("api/content/show/getUserFollowList")
    Observable<PeopleBackVo> getFocus(@Query("userId") String userId,
                                      @Query("accessToken") String accessToken,
                                      @Query("queryUserId") String queryUserId);

    //获取社区粉丝
    @POST("api/content/show/getBoardFansList")
    Observable<FansBackVo> getCommunityFans(@Query("userId") String userId,
                                            @Query("accessToken") String accessToken,
                                            @Query("code") String code);
}
