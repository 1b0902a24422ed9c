/*
 * Declares Retrofit endpoints for rewards. Each sends the user id and access token as URL query
 * parameters and emits the parsed reward response as an RxJava Observable.
 */
package com.lanvolia.bihu.interaction.home.rewardDistribute;

import com.lanvolia.bihu.vo.home.RewardBackVo;
import com.lanvolia.bihu.vo.home.RewardGetBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RewardDistributeApi {

  @POST("/")
  Observable<RewardBackVo> getRewards(@Query("userId") String userId, @Query("accessToken") String accessToken);

  /**
   * The parameters go in the URL query even though this is a POST, so no request body is sent.
   */
  @POST("api/asset/receiveKey")
  Observable<RewardGetBackVo> getReward(@Query("userId") String userId, @Query("accessToken") String accessToken);
}
