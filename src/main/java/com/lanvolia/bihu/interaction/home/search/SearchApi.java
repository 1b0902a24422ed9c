/*
 * Declares two Retrofit POST searches that send credentials, a keyword and a type string as query
 * parameters. They differ only in the response type parsed, PeopleBackVo or CommunityAddBackVo.
 */
package com.lanvolia.bihu.interaction.home.search;

import com.lanvolia.bihu.vo.home.CommunityAddBackVo;
import com.lanvolia.bihu.vo.home.PeopleBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface SearchApi {

  @POST("/")
  Observable<PeopleBackVo> searchPeoples(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                         @Query("keyWord") String key, @Query("type") String type);

  /**
   * Takes the same parameters as searchPeoples, so the caller's type value and the response class
   * are the only differences.
   */
  @POST("/")
  Observable<CommunityAddBackVo> searchCommunitys(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                            @Query("keyWord") String key, @Query("type") String type);
}
