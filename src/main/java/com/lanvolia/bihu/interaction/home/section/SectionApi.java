/*
 * Declares the Retrofit endpoints for board sections: listing, detail, searching, subscribing,
 * unsubscribing, recommendations, the user's subscriptions and reordering. All parameters go in
 * the URL query, and each call emits its parsed response once through an Observable. Most calls
 * take the user id and access token; searchSection and getRecommandSections take no credentials.
 */
package com.lanvolia.bihu.interaction.home.section;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.home.RecommandSectionBackVo;
import com.lanvolia.bihu.vo.home.SectionBackVo;
import com.lanvolia.bihu.vo.home.SectionDetailBackVo;
import com.lanvolia.bihu.vo.user.SectionSubscribedBackVo;
import com.lanvolia.bihu.vo.user.SelectSectionBackVo;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface SectionApi {

  @POST("api/content/queryBoardList")
  Observable<SectionBackVo> getSections(@Query("userId") String userId, @Query("accessToken") String accessToken);

  @POST("api/content/queryBoardInfo")
  Observable<SectionDetailBackVo> getSectionDetail(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                                   @Query("code") String code);

  /**
   * Subscribe and unsubscribe take the same arguments, with the section id sent as boardId.
   */
  @POST("api/content/subBoard")
  Observable<BaseResponseResult> subscribeSection(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                                  @Query("boardId") String id);

  /**
   * Takes no credentials; the key is sent as codeOrName, so it can hold either a section code or a
   * section name.
   */
  @POST("api/content/searchBoard")
  Observable<SelectSectionBackVo> searchSection(@Query("codeOrName") String key);

  @POST("api/content/unSubBoard")
  Observable<BaseResponseResult> cancelSubscribeSection(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                                        @Query("boardId") String id);

  /**
   * Takes no parameters at all, so the reply depends only on the server.
   */
  @POST("api/content/queryAllBoard")
  Observable<RecommandSectionBackVo> getRecommandSections();

  @POST("api/content/show/my/getMySubList")
  Observable<SectionSubscribedBackVo> getMySectionSubscribed(@Query("userId") String userId, @Query("accessToken") String accessToken);

  /**
   * Retrofit expands a List query into one boardList parameter per element, in list order. For
   * example, [a, b] becomes boardList=a&boardList=b, and a null list leaves the parameter out.
   */
  @POST("api/content/switchBoard")
  Observable<BaseResponseResult> sortSections(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                              @Query("boardList") List<String> codeList);

}
