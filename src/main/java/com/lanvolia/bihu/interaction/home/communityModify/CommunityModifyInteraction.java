/*
 * Passes the user id and token to CommunityModifyApi.getRecommand through the service from
 * request(), then composes RxTooler.normal() and returns the raw Observable.
 */
package com.lanvolia.bihu.interaction.home.communityModify;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class CommunityModifyInteraction extends RequestHelper<CommunityModifyApi> {

    public Observable getRecommand(String userId, String accessToken) {
        return request()
                .getRecommand(userId, accessToken)
                .compose(RxTooler.normal());
    }
}
