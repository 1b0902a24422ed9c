/*
 * Wraps CommentAbstractApi: each method gets the service from request(...), forwards its arguments
 * unchanged and composes RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.home.commentAbstract;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class CommentAbstractInteraction extends RequestHelper<CommentAbstractApi> {

    /**
     * type is passed only to request(type). commentIt below uses the no-argument request()
     * instead.
     */
    public Observable getComments(String userId, String accessToken, int type) {
        return request(type)
                .getComments(userId, accessToken)
                .compose(RxTooler.normal());
    }

    public Observable commentIt(String userId, String accessToken, String id, String
            comment, String abstractId) {
        return request()
                .commentIt(userId, accessToken, id, comment, abstractId)
                .compose(RxTooler.normal());
    }
}
