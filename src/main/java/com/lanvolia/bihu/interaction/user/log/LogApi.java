/*
 * Declares one Retrofit call that fetches log entries as LogBackVo, sending user id and token as
 * query parameters.
 */
package com.lanvolia.bihu.interaction.user.log;

import com.lanvolia.bihu.vo.user.LogBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LogApi {
    @POST("")
    Observable<LogBackVo> getLogs(@Query("userId") String userId,
                                  @Query("accessToken") String accessToken);
}
