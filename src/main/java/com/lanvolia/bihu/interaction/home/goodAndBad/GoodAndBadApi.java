/*
 * Declares three Retrofit POSTs that put every argument in the URL query string. The up-vote and
 * down-vote calls take the same parameters (artId, commentId and subjectUserId), differ only in
 * path, and both decode into RewardGetBackVo. The complaint call sends contentId, two int codes
 * (type and complaintType) and a message, and decodes into BaseResponseResult.
 */
package com.lanvolia.bihu.interaction.home.goodAndBad;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.RewardGetBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit omits any String query key passed as null. The int keys of report are always sent.
 */
public interface GoodAndBadApi {
    //赞
    @POST("api/content/upVote")
    Observable<RewardGetBackVo> good(@Query("userId") String userId,
                             @Query("accessToken") String accessToken,
                             @Query("artId") String artId,
                             @Query("commentId") String commentId,
                             @Query("subjectUserId") String subjectUserId);

    //贬
    @POST("api/content/downVote")
    Observable<RewardGetBackVo> bad(@Query("userId") String userId,
                            @Query("accessToken") String accessToken,
                            @Query("artId") String artId,
                            @Query("commentId") String commentId,
                            @Query("subjectUserId") String subjectUserId);

    //举报
    @POST("api/content/complaint")
    Observable<BaseResponseResult> report(@Query("userId") String userId,
                                  @Query("accessToken") String accessToken,
                                  @Query("contentId") String contentId,
                                  @Query("type") int type,
                                  @Query("complaintType") int complaintType,
                                  @Query("complaintMsg") String complaintMsg);
}
