/*
 * Fetches received rewards by passing user id and token to RewardApi.getReceiveRewards through
 * request(), with no page, and composes the stream with RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.message.reward;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;
import com.lanvolia.bihu.vo.message.RewardMessageBackVo;

import rx.Observable;

/**
* 获取赞赏数据
*/
public class RewardInteraction extends RequestHelper<RewardApi> {

    public Observable getReceiveRewards(String userId,String token){
        return request().getReceiveRewards(userId, token).compose(RxTooler.<RewardMessageBackVo>normal());
    }

}
