/*
 * Fetches a user's published comment count by calling the service from the inherited request()
 * with the user id and token, then composing the stream with RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.user.commentSend;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class CommentSendInteraction extends RequestHelper<CommentSendApi>{

    /**
     * 获取用户的发布评论数
     * @param userId 用户id
     * @param token 用户的token
     * @return
     */
    public Observable getCommentSends(String userId, String token){
        return request().getCommentSends(userId, token)
                .compose(RxTooler.normal());
    }

}
