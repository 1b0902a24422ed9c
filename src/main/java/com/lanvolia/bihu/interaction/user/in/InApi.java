/*
 * Declares the two income queries, yesterday's and total, both decoding into YestodayInBackVo and
 * both posting to "/" with user id and token in the query string.
 */
package com.lanvolia.bihu.interaction.user.in;

import com.lanvolia.bihu.vo.user.YestodayInBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface InApi {
    //昨日入账
    @POST("/")
    Observable<YestodayInBackVo> getIn(@Query("userId") String userId,
                                       @Query("accessToken") String accessToken);

    //总收益
    @POST("/")
    Observable<YestodayInBackVo> getAllIn(@Query("userId") String userId,
                                          @Query("accessToken") String accessToken);


}
