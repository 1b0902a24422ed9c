/*
 * Wraps AddApi: both methods get the service from request(type), make the call and compose
 * RxTooler.normal(), returning an untyped Observable.
 */
package com.lanvolia.bihu.interaction.home.add;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

/**
 * 社区添加
 */
public class AddInteraction extends RequestHelper<AddApi> {

    /**
     * type goes only to request(type) and is never sent as a query value.
     */
    public Observable getPeoples(String userId, String accessToken, int type) {
        return request(type)
                .getPeoples(userId, accessToken)
                .compose(RxTooler.normal());
    }

    public Observable getCommunitys(String userId, String accessToken, int type) {
        return request(type)
                .getCommunitys(userId, accessToken)
                .compose(RxTooler.normal());
    }
}
