/*
 * Declares four Retrofit endpoints, each POSTing the user id and access token as query parameters
 * and emitting a BaseResponseResult.
 */
package com.lanvolia.bihu.interaction.message.set;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
* 消息-设置 接口
*/
public interface SetApi {

    /**
     * All four methods map to the same path "/" with the same two query parameters; only the Java
     * method name differs between them, so the HTTP requests they build are identical.
     */
    @POST("/")
    Observable<BaseResponseResult> modifyCommentSet(@Query("userId") String userId,
                                                    @Query("accessToken") String accessToken);

    @POST("/")
    Observable<BaseResponseResult> modifyGoodSet(@Query("userId") String userId,
                                                     @Query("accessToken") String accessToken);

    @POST("/")
    Observable<BaseResponseResult> modifyFocusSet(@Query("userId") String userId,
                                                 @Query("accessToken") String accessToken);

    @POST("/")
    Observable<BaseResponseResult> modifyRewardSet(@Query("userId") String userId,
                                                 @Query("accessToken") String accessToken);
}
