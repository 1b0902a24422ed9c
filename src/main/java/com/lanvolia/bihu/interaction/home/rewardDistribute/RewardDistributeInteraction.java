/*
 * Wraps the reward endpoints: each method gets the service from the inherited request() and passes
 * the Observable through the RxTooler.normal() transformer before returning it.
 */
package com.lanvolia.bihu.interaction.home.rewardDistribute;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class RewardDistributeInteraction extends RequestHelper<RewardDistributeApi> {

  /**
   * The return type is a raw Observable, so subscribers must cast the emitted items to
   * RewardBackVo themselves.
   */
  public Observable getRewards(String userId, String accessToken) {
    return request().getRewards(userId, accessToken).compose(RxTooler.normal());
  }

  public Observable getReward(String userId, String accessToken) {
    return request().getReward(userId, accessToken).compose(RxTooler.normal());
  }
}
