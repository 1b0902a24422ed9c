/*
 * Declares the Retrofit POST that fetches the power a user has spent, under api/content/show/my.
 * The user id and the token (as accessToken) go in the query string.
 */
package com.lanvolia.bihu.interaction.user.energy;

import com.lanvolia.bihu.vo.user.EnergyBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface EnergyApi {

    /**
     * 获取用户的能量值
     *
     * @param userId 用户id
     * @param token  用户的token
     * @return
     */
    @POST("api/content/show/my/getMyCostPower")
    Observable<EnergyBackVo> getEnergy(@Query("userId") String userId, @Query("accessToken") String token);


}
