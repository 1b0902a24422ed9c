/*
 * Wraps TelApi: it requests a verification code, then binds the phone by packing the user id,
 * phone and code into a TelVo body. Both streams pass through RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.main;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;
import com.lanvolia.bihu.vo.user.TelVo;

import rx.Observable;

public class TelInteraction extends RequestHelper<TelApi> {

  public Observable getCode(String userId, String tel) {
    return request().getCode(userId, tel).compose(RxTooler.normal());
  }

  public Observable telBanding(String userId, String tel, String code) {
    // The three arguments are copied into a new TelVo. Retrofit's configured converter serializes
    // that object as the request body, not as query parameters.
    TelVo data = new TelVo();
    data.userId = userId;
    data.tel = tel;
    data.code = code;
    return request().telBanding(data).compose(RxTooler.normal());
  }
}
