/*
 * Exposes BadApi.badId as badIt: it gets the service from the no-argument request(), passes the
 * three ids through unchanged and composes RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.home.bad;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class BadInteraction extends RequestHelper<BadApi> {

    public Observable badIt(String userId, String accessToken, String commentId) {
        return request()
                .badId(userId, accessToken, commentId)
                .compose(RxTooler.normal());
    }
}
