/*
 * Declares two Retrofit POSTs to the path "/", which resolves against the root of the base URL's
 * host. Both send their arguments as query parameters.
 */
package com.lanvolia.bihu.interaction.home.commentAbstract;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.CommentBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommentAbstractApi {
    //文章评论
    @POST("/")
    Observable<BaseResponseResult> commentIt(@Query("userId") String userId,
                                             @Query("accessToken") String accessToken,
                                             @Query("id") String id,
                                             @Query("comment") String comment,
                                             @Query("abstractId") String abstractId);

    /**
     * Takes only the user id and token, with no article or comment id, and decodes into the home
     * package's CommentBackVo.
     */
    @POST("/")
    Observable<CommentBackVo> getComments(@Query("userId") String userId,
                                          @Query("accessToken") String accessToken);
}
