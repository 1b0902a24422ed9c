/*
 * Wraps both InviteApi calls, applying RxTooler.normal() to each Observable.
 */
package com.lanvolia.bihu.interaction.user.invite;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class InviteInteraction extends RequestHelper<InviteApi> {
    /**
     * The record list is paged: page goes only to request(page), not into the query string.
     */
    public Observable getInviteLogs(String userId, String accessToken, int page) {
        return request(page).getInviteLogs(userId,
                accessToken)
                .compose(RxTooler.normal());
    }

    /**
     * The count is unpaged and uses request().
     */
    public Observable getInviteNum(String userId, String accessToken) {
        return request().getInviteNum(userId,
                accessToken)
                .compose(RxTooler.normal());
    }
}
