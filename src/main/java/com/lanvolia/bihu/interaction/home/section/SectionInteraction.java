/*
 * Forwards section requests to SectionApi unchanged and passes each resulting stream through
 * RxTooler.normal(). No method here keeps state, so calls can be made in any order.
 */
package com.lanvolia.bihu.interaction.home.section;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import java.util.List;

import rx.Observable;

public class SectionInteraction extends RequestHelper<SectionApi> {

  public Observable getSections(String userId, String accessToken) {
    return request().getSections(userId, accessToken).compose(RxTooler.normal());
  }

  public Observable getSectionDetail(String userId, String accessToken, String code) {
    return request().getSectionDetail(userId, accessToken, code).compose(RxTooler.normal());
  }

  public Observable subscribeSection(String userId, String accessToken, String id) {
    return request().subscribeSection(userId, accessToken, id).compose(RxTooler.normal());
  }

  /**
   * This call needs no login, since only the key is forwarded.
   */
  public Observable searchSection(String key) {
    return request().searchSection(key).compose(RxTooler.normal());
  }

  public Observable cancelSubscribeSection(String userId, String accessToken, String id) {
    return request().cancelSubscribeSection(userId, accessToken, id).compose(RxTooler.normal());
  }

  public Observable getRecommandSections() {
    return request().getRecommandSections().compose(RxTooler.normal());
  }

  /**
   * This is the only method in the class that passes its type into request(type) to pick the
   * service; the type is not sent to the server.
   */
  public Observable getMySectionSubscribed(String userId, String accessToken, int type) {
    return request(type).getMySectionSubscribed(userId, accessToken).compose(RxTooler.normal());
  }

  /**
   * The order of codeList is kept, so the server receives the sections in the order the caller
   * placed them.
   */
  public Observable sortSections(String userId, String accessToken, List<String> codeList) {
    return request().sortSections(userId, accessToken, codeList).compose(RxTooler.normal());
  }
}
