/*
 * Wraps the two GoodApi calls, applying RxTooler.normal() to each returned Observable.
 */
package com.lanvolia.bihu.interaction.user.good;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class GoodInteraction extends RequestHelper<GoodApi> {
    /**
     * page goes only to request(page); the endpoint receives just user id and token.
     */
    public Observable getGoods(String userId, String accessToken, int page) {
        return request(page).getGoods(userId,
                accessToken)
                .compose(RxTooler.normal());
    }

    /**
     * commentId is forwarded as-is as the commentId query parameter.
     */
    public Observable goodIt(String userId, String accessToken, String commentId) {
        return request().goodIt(userId,
                accessToken,
                commentId)
                .compose(RxTooler.normal());
    }
}
