/*
 * Declares the comment endpoints as Retrofit POSTs whose every argument travels as a URL query
 * parameter, not as a request body. One call writes a comment or reply. The rest read lists: an
 * article's comments by artId, the replies under one comment, comments looked up by comment id,
 * and two per-user lists that both decode into CommentSendBackVo. Only getCommentSubs sends no
 * user id or token.
 */
package com.lanvolia.bihu.interaction.home.comment;

import com.lanvolia.bihu.vo.base.BaseDataVo;
import com.lanvolia.bihu.vo.home.CommentBackVo;
import com.lanvolia.bihu.vo.user.CommentSendBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The imported CommentBackVo, used by getAbstractComments and getCommentSubs, is the home
 * package's type, so editing the imports can change what those two calls decode into. Retrofit
 * leaves out any query key whose value is null, such as an unset rootCmtId.
 */
public interface CommentApi {
    //评论或回复
    @POST("api/content/createComment")
    Observable<BaseDataVo> createComment(@Query("userId") String userId,
                                         @Query("accessToken") String accessToken,
                                         @Query("artId") String artId,
                                         @Query("rootCmtId") String rootCmtId,
                                         @Query("commentId") String commentId,
                                         @Query("subjectUserId") String subjectUserId,
                                         @Query("content") String content);

    //帖子评论
    @POST("api/content/show/getCommentList")
    Observable<CommentBackVo> getAbstractComments(@Query("userId") String userId,
                                                  @Query("accessToken") String accessToken,
                                                  @Query("artId") String artId);

    //评论对应的回复
    @POST("api/content/show/getCmt2ListByPage")
    Observable<CommentBackVo> getCommentSubs(@Query("cmtId") String cmtId);

    /**
     * Sends the comment id under the key id, while getCommentSubs uses cmtId. Its rows are the
     * user package's CommentVo, so it decodes into that package's CommentBackVo.
     */
    @POST("api/content/show/getCommentListByCmtId")
    Observable<com.lanvolia.bihu.vo.user.CommentBackVo> getComments(@Query("userId") String userId,
                                          @Query("accessToken") String accessToken,
                                          @Query("id") String id);

    //接受的评论和回复
    @POST("api/content/show/my/getUserCmtList")
    Observable<CommentSendBackVo> getCommentSends(@Query("userId") String userId,
                                                  @Query("accessToken") String accessToken);

    //我发出的评论
    @POST("api/content/show/my/getMyCmtList")
    Observable<CommentSendBackVo> getMyCommentSends(@Query("userId") String userId,
                                                    @Query("accessToken") String accessToken);
}
