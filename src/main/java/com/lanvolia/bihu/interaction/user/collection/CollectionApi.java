/*
 * Declares a GET that fetches a user's favourites, with the user id as the only path segment under
 * the host root.
 */
package com.lanvolia.bihu.interaction.user.collection;

import com.lanvolia.bihu.vo.user.CollectionBackVo;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface CollectionApi {

    /**
     * 获取用户对应的收藏夹
     * @param userId 查询用户的id
     * @return
     */
    @GET("/{userId}")
    Observable<CollectionBackVo> getCollectionData(@Path("userId") String userId);
}
