/*
 * Exposes the verification calls to callers and fills in the fixed verifyCodeType string that each
 * flow needs, so callers pass only their own data. Each Observable passes through
 * RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.main.check;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class CheckInteraction extends RequestHelper<CheckApi> {

  public Observable checkByEmail(String email, String inviteCode) {
    return request().checkByEmail(email, inviteCode).compose(RxTooler.normal());
  }

  /**
   * Every phone registration check is sent with verifyCodeType set to "register".
   */
  public Observable checkByTel(String tel) {
    return request().checkByTel(tel, "register").compose(RxTooler.normal());
  }

  /**
   * This calls the same loginVerify endpoint as CheckAccountInteraction.checkAccount.
   */
  public Observable check(String tel, String email) {
    return request().check(tel, email).compose(RxTooler.normal());
  }

  public Observable checkPay(String userId, String accessToken, String code) {
    // The type is fixed to "setPayPasswordVerify", the same name as the endpoint's path.
    return request().checkPay(userId, accessToken, code, "setPayPasswordVerify").compose(RxTooler.normal());
  }

  public Observable checkOldEmail(String userId, String accessToken, String code) {
    // The old-email step sends the type "changeEmailVerify", not a value based on its own path.
    return request().checkOldEmail(userId, accessToken, code, "changeEmailVerify").compose(RxTooler.normal());
  }

  public Observable checkNewEmail(String userId, String accessToken, String code, String email) {
    // The code passes through unchanged and is sent as the server's verifyToken.
    return request().checkNewEmail(userId, accessToken, code, email).compose(RxTooler.normal());
  }

  public Observable checkOldTel(String userId, String accessToken, String code) {
    // The old-phone step sends the type "changePhoneVerify".
    return request().checkOldTel(userId, accessToken, code, "changePhoneVerify").compose(RxTooler.normal());
  }

  public Observable checkNewTel(String userId, String accessToken, String code, String tel) {
    return request().checkNewTel(userId, accessToken, code, tel).compose(RxTooler.normal());
  }

  public Observable checkPayPassword(String userId, String accessToken, String payPassword) {
    return request().checkPayPassword(userId, accessToken, payPassword).compose(RxTooler.normal());
  }
}
