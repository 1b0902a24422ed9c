/*
 * Fetches a user's transaction records. It takes the service from the inherited request(), calls
 * it with the user id and token, and returns the stream after applying RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.user.assetsLog;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class AssetsLogInteraction extends RequestHelper<AssetsLogApi> {

    /**
     * 获取用户的交易记录对象
     * @param userId 用户id
     * @param token 用户的token
     * @return
     */
    public Observable getAssetsLog(String userId, String token){
        return request().getAssetsLog(userId, token)
                .compose(RxTooler.normal());
    }
}
