/*
 * Wraps CheckAccountApi in a single call and passes its stream through RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.main.checkAccount;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class CheckAccountInteraction extends RequestHelper<CheckAccountApi> {

  /**
   * Both values are forwarded unchanged; Retrofit leaves out whichever one is null.
   */
  public Observable checkAccount(String tel, String email) {
    return request().checkAcount(tel, email).compose(RxTooler.normal());
  }

}
