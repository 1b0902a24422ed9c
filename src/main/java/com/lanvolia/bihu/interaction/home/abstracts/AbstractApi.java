/*
 * Retrofit declarations for article lists, article detail, publishing and deletion. Every endpoint
 * is a POST that sends all its arguments as URL query parameters, with no request body. Every path
 * is relative, so it resolves under the base URL. Retrofit leaves a null argument out of the query
 * string. Most calls send userId and accessToken; the leaderboard call sends only id and code.
 */
package com.lanvolia.bihu.interaction.home.abstracts;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.AbstractBackVo;
import com.lanvolia.bihu.vo.home.AbstractDetailBackVo;
import com.lanvolia.bihu.vo.home.FocusBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AbstractApi {
    /**
     * Returns FocusBackVo, while the other list calls return AbstractBackVo.
     */
    @POST("api/content/show/getFollowArtList")
    Observable<FocusBackVo> getAbstracts(@Query("userId") String userId,
                                         @Query("accessToken") String accessToken);

    /**
     * The section id is sent under the query key "id".
     */
    @POST("api/content/show/getBoardArtList")
    Observable<AbstractBackVo> getSectionAbstracts(@Query("userId") String userId,
                                                   @Query("accessToken") String accessToken, @Query("id") String id);

    /**
     * The article id is sent under the key "artId", as in ?userId=7&accessToken=t&artId=15.
     */
    @POST("api/content/show/getArticle")
    Observable<AbstractDetailBackVo> getAbstractDetail(@Query("userId") String userId,
                                                       @Query("accessToken") String accessToken, @Query("artId") String id);

    /*发布文章
    参数：   String userId 用户ID
             String accessToken 验证TOKEN
             String rtf 帖子类型
             String boardId 板块id
             String title 标题
             String content  内容
             String image 缩略图
             String snapContent  快照内容
    * */
    @POST("api/content/createArticle")
    Observable<BaseResponseResult> publishAbstract(@Query("userId") String userId,
                                                   @Query("accessToken") String accessToken,
                                                   @Query("rtf") String rtf,
                                                   @Query("boardId") String boardId,
                                                   @Query("title") String title,
                                                   @Query("content") String content,
                                                   @Query("image") String image,
                                                   @Query("snapContent") String snapContent);

    /**
     * The hot, newest and top lists all send the id and code keys. Hot and newest also send
     * credentials.
     */
    @POST("api/content/show/hotArtList")
    Observable<AbstractBackVo> getHots(@Query("userId") String userId,
                                       @Query("accessToken") String accessToken, @Query("id") String id, @Query("code") String code);

    @POST("api/content/show/newestArtList")
    Observable<AbstractBackVo> getNews(@Query("userId") String userId,
                                       @Query("accessToken") String accessToken, @Query("id") String id, @Query("code") String code);

    /**
     * Takes no user credentials, so the request carries only id and code.
     */
    @POST("api/content/show/topArtList")
    Observable<AbstractBackVo> getBillBoards(@Query("id") String id, @Query("code") String code);

    @POST("api/content/show/my/getMyArtList")
    Observable<AbstractBackVo> getMyAbstracts(@Query("userId") String userId,
                                              @Query("accessToken") String accessToken);

    /**
     * Two user ids go out separately: queryUserId, and the userId that is paired with accessToken.
     */
    @POST("api/content/show/getUserArtList")
    Observable<AbstractBackVo> getUserAbstracts(@Query("queryUserId") String queryUserId, @Query("userId") String userId,
                                                @Query("accessToken") String accessToken);

    /**
     * Deletes an article by artId. The response is a plain BaseResponseResult.
     */
    @POST("api/content/deleteArt")
    Observable<BaseResponseResult> deleteAbstract(@Query("userId") String userId,
                                                  @Query("accessToken") String accessToken, @Query("artId") String artId);

}
