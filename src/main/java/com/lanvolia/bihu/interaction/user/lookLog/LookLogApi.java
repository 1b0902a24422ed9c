/*
 * Declares a GET that puts its argument, URL-encoded by Retrofit, into the single path segment
 * after the host root.
 */
package com.lanvolia.bihu.interaction.user.lookLog;

import com.lanvolia.bihu.vo.user.LookLogBackVo;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface LookLogApi {
    @GET("/{userId}")
    Observable<LookLogBackVo> getLookLogs(@Path("userId") String userId);

}
