/*
 * Fetches a user's energy value by calling the service from the inherited request() with the user
 * id and token, then composing the stream with RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.user.energy;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class EnergyInteraction extends RequestHelper<EnergyApi> {

    /**
     * 获取用户的能量值
     *
     * @param userId 用户id
     * @param token  用户的token
     * @return
     */
    public Observable getEnergy(String userId, String token) {
        return request().getEnergy(userId, token)
                .compose(RxTooler.normal());
    }

}
