/*
 * Exposes the vote and complaint calls of GoodAndBadApi unchanged: each method gets the service
 * from the no-argument request(), passes its parameters in the same order and composes
 * RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.home.goodAndBad;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class GoodAndBadInteraction extends RequestHelper<GoodAndBadApi> {

    public Observable good(String userId, String accessToken, String artId, String commentId, String subjectUserId) {
        return request()
                .good(userId, accessToken, artId, commentId, subjectUserId)
                .compose(RxTooler.normal());
    }

    public Observable bad(String userId, String accessToken, String artId, String commentId, String subjectUserId) {
        return request()
                .bad(userId, accessToken, artId, commentId, subjectUserId)
                .compose(RxTooler.normal());
    }

    /**
     * type and complaintType are plain ints forwarded as they are. No range check is made here, so
     * any value reaches the query string.
     */
    public Observable report(String userId, String accessToken, String contentId, int type, int complaintType, String complaintMsg) {
        return request()
                .report(userId, accessToken, contentId, type, complaintType, complaintMsg)
                .compose(RxTooler.normal());
    }
}
