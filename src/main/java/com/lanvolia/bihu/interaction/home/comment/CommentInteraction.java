/*
 * Wraps each CommentApi call one-to-one: a method gets the service through request() or
 * request(int), forwards its arguments in the same order, and composes RxTooler.normal() onto the
 * result. The write call and the two per-user list reads use request() with no argument. The three
 * reads that take an int pass it to request(int) and do not send it.
 */
package com.lanvolia.bihu.interaction.home.comment;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class CommentInteraction extends RequestHelper<CommentApi> {

    public Observable createComment(String userId,
                                    String accessToken,
                                    String artId,
                                    String rootCmtId,
                                    String commentId,
                                    String subjectUserId,
                                    String content) {
        return request()
                .createComment(userId, accessToken, artId,
                        rootCmtId, commentId, subjectUserId, content)
                .compose(RxTooler.normal());
    }

    /**
     * Parameter id is sent as the artId query value.
     */
    public Observable getAbstractComments(String userId, String accessToken, String
            id, int type) {
        return request(type)
                .getAbstractComments(userId, accessToken, id)
                .compose(RxTooler.normal());
    }

    /**
     * page only selects the request(int) variant. The endpoint has no paging key, so page never
     * reaches the server.
     */
    public Observable getComments(String userId, String accessToken, String
            id, int page) {
        return request(page)
                .getComments(userId, accessToken, id)
                .compose(RxTooler.normal());
    }

    /**
     * id goes out as cmtId, and no user id or token is sent.
     */
    public Observable getCommentSubs(String id, int type) {
        return request(type)
                .getCommentSubs(id)
                .compose(RxTooler.normal());
    }

    public Observable getCommentSends(String userId, String accessToken) {
        return request()
                .getCommentSends(userId, accessToken)
                .compose(RxTooler.normal());
    }

    public Observable getMyCommentSends(String userId, String accessToken) {
        return request()
                .getMyCommentSends(userId, accessToken)
                .compose(RxTooler.normal());
    }
}
