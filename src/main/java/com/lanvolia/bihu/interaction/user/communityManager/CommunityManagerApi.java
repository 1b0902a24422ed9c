package com.lanvolia.bihu.interaction.user.communityManager;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every method posts to "/" with the same three query keys: userId and accessToken identify the
 * caller, and id names the target. A leading slash resolves against the host root, so any path on
 * the base URL is dropped. Each call yields a plain BaseResponseResult, not a typed payload.
 */
public interface CommunityManagerApi {

    /**
     * 将公会管理员由创建者权限转让
     * @param userId 用户id
     * @param accessToken 用户的token
     * @param id 被转让用户的id
     * @return
     */
    @POST("/")
    Observable<BaseResponseResult> transferCommunity(@Query("userId") String userId,
                                                     @Query("accessToken") String accessToken,
                                                     @Query("id") String id);

    /**
     * 添加社团管理员
     * @param userId 用户id
     * @param accessToken 用户的token
     * @param id 用户的id
     * @return
     */
    @POST("/")
    Observable<BaseResponseResult> addManager(@Query("userId") String userId,
                                              @Query("accessToken") String accessToken,
                                              @Query("id") String id);

    /**
     * 删除社团管理员
     * @param userId 用户id
     * @param accessToken 用户的token
     * @param id 用户的id
     * @return
     */
    @POST("/")
    Observable<BaseResponseResult> deleteManager(@Query("userId") String userId,
                                                 @Query("accessToken") String accessToken,
                                                 @Query("id") String id);

    /**
     * 解散公会
     * @param userId 用户id
     * @param accessToken 用户的token
     * @param id 用户的id
     * @return
     */
    @POST("/")
    Observable<BaseResponseResult> dissolveCommunity(@Query("userId") String userId,
                                                 @Query("accessToken") String accessToken,
                                                 @Query("id") String id);


}
