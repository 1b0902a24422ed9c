/*
 * Declares one Retrofit POST that sends the user id, token and comment id as query parameters and
 * decodes the reply as BaseResponseResult.
 */
package com.lanvolia.bihu.interaction.home.bad;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface BadApi {
    //踩动态
    @POST("/")
    Observable<BaseResponseResult> badId(@Query("userId") String userId,
                                         @Query("accessToken") String accessToken,
                                         @Query("commentId") String commentId);
}
