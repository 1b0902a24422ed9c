/*
 * Declares two Retrofit calls, one listing liked items as GoodBackVo and one liking a comment by
 * id, both passing user id and token as query parameters.
 */
package com.lanvolia.bihu.interaction.user.good;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.user.GoodBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The leading slash makes Retrofit resolve "/" against the host root.
 */
public interface GoodApi {
    //我赞过
    @POST("/")
    Observable<GoodBackVo> getGoods(@Query("userId") String userId,
                                    @Query("accessToken") String accessToken);

    //赞它
    @POST("/")
    Observable<BaseResponseResult> goodIt(@Query("userId") String userId,
                                          @Query("accessToken") String accessToken,
                                          @Query("commentId") String commentId);
}
