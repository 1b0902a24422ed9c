/*
 * Retrofit declarations for the notification-setting calls. Each posts its arguments as query
 * parameters and emits a BaseResponseResult through an RxJava Observable.
 */
package com.lanvolia.bihu.interaction.user.set;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface SetApi {

    @POST("/")
    Observable<BaseResponseResult> modifyNotification(@Query("userId") String userId, @Query("type") boolean type);

    @POST("/")
    Observable<BaseResponseResult> getNotificationState(@Query("userId") String userId);
}
