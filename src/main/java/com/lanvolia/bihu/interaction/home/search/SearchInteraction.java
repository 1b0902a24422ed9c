/*
 * Runs people and community searches through SearchApi, choosing the service with request(type)
 * and passing each stream through RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.home.search;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class SearchInteraction extends RequestHelper<SearchApi> {

  /**
   * The int type only chooses the service through request(type); the type query sent is always the
   * literal "people".
   */
  public Observable searchPeoples(String userId, String accessToken, String key, int type) {
    return request(type).searchPeoples(userId, accessToken, key, "people").compose(RxTooler.normal());
  }

  /**
   * The same applies here, but the type query sent is always "community".
   */
  public Observable searchCommunitys(String userId, String accessToken, String key, int type) {
    return request(type).searchCommunitys(userId, accessToken, key, "community").compose(RxTooler.normal());
  }

}
