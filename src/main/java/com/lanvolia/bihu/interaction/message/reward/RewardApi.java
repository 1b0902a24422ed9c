package com.lanvolia.bihu.interaction.message.reward;

import com.lanvolia.bihu.vo.message.RewardMessageBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
* 激励接口
*/
public interface RewardApi {

    /**
     * 获取收到的打赏
     */
    @POST("/")
    Observable<RewardMessageBackVo> getReceiveRewards(@Query("userId")String userId, @Query("accessToken")String token);
}
