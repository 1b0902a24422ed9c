/*
 * Declares the Retrofit contract for a user's transaction records: one POST to the host root, with
 * the user id and token carried in the query string.
 */
package com.lanvolia.bihu.interaction.user.assetsLog;

import com.lanvolia.bihu.vo.user.AssetsLogBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AssetsLogApi {

    /**
     * 获取用户的交易记录对象
     * @param userId 用户id
     * @param token 用户的token
     * @return
     */
    @POST("/")
    Observable<AssetsLogBackVo> getAssetsLog(@Query("userId") String userId, @Query("token") String token);
}
