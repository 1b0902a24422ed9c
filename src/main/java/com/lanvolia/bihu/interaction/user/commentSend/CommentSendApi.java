/*
 * Declares the Retrofit POST that fetches a user's published comment count. The user id and the
 * token (under the key accessToken) go in the query string.
 */
package com.lanvolia.bihu.interaction.user.commentSend;

import com.lanvolia.bihu.vo.user.CommentSendBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommentSendApi {

    /**
     * 获取用户的发布评论数
     *
     * @param userId 用户id
     * @param token  用户的token
     * @return
     */
    @POST("")
    Observable<CommentSendBackVo> getCommentSends(@Query("userId") String userId, @Query("accessToken") String token);
}
