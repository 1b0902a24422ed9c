/*
 * Wraps InApi calls with RxTooler.normal(); getIn uses request(), while getAllIn takes a page that
 * goes only to request(page).
 */
package com.lanvolia.bihu.interaction.user.in;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

/**
 * Returned Observables are raw, dropping the YestodayInBackVo type.
 */
public class InInteraction extends RequestHelper<InApi> {
    public Observable getIn(String userId, String accessToken) {
        return request().getIn(userId,
                accessToken)
                .compose(RxTooler.normal());
    }

    public Observable getAllIn(String userId, String accessToken, int page) {
        return request(page).getAllIn(userId,
                accessToken)
                .compose(RxTooler.normal());
    }
}
