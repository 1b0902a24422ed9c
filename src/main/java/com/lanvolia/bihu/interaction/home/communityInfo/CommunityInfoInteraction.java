/*
 * Forwards the user id and token to CommunityInfoApi.getManagers through the service from
 * request(), then composes RxTooler.normal() onto the resulting Observable.
 */
package com.lanvolia.bihu.interaction.home.communityInfo;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class CommunityInfoInteraction extends RequestHelper<CommunityInfoApi> {

    public Observable getManagers(String userId, String accessToken) {
        return request()
                .getManagers(userId, accessToken)
                .compose(RxTooler.normal());
    }
}
