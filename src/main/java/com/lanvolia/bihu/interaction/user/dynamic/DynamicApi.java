/*
 * Declares the feed calls: a GET for a user's feed, two POSTs to rate an entry and one POST to
 * comment on it. Every argument is a path segment under the host root.
 */
package com.lanvolia.bihu.interaction.user.dynamic;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.user.DynamicBackVo;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface DynamicApi {
    /**
     * The leading slash makes Retrofit resolve this path against the host root, not against the
     * base URL's path.
     */
    @GET("/{userId}")
    Observable<DynamicBackVo> getDynamicData(@Path("userId") String userId);

    @POST("/{userId}/{id}")
    Observable<BaseResponseResult> good(@Path("userId") String user, @Path("id") String id);

    @POST("/{userId}/{id}")
    Observable<BaseResponseResult> bad(@Path("userId") String user, @Path("id") String id);

    /**
     * Path values are URL-encoded by default, so slashes or spaces in the comment text are
     * percent-encoded and stay inside one segment.
     */
    @POST("/{userId}/{id}/{comment}")
    Observable<BaseResponseResult> comment(@Path("userId") String user, @Path("id") String id, @Path("comment") String comment);


}
