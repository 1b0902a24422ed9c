/*
 * Declares the Retrofit verification endpoints for registration, login, setting a pay password and
 * changing email or phone. Every argument is a query parameter. Changing email or phone takes two
 * steps: one call checks a code for the old contact, and a second sends a token together with the
 * new address.
 */
package com.lanvolia.bihu.interaction.main.check;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.CodeBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CheckApi {

  @POST("api/user/emailRegisterVerify")
  Observable<BaseResponseResult> checkByEmail(@Query("email") String email, @Query("recommendId") String inviteCode);

  /**
   * verifyCodeType tells the server which flow the code belongs to; the wrapper class always fills
   * it in.
   */
  @POST("api/user/phoneRegisterVerify")
  Observable<BaseResponseResult> checkByTel(@Query("phone") String tel, @Query("verifyCodeType") String verifyCodeType);

  /**
   * Retrofit leaves out any query value that is null, so a caller can pass only phone or only
   * email.
   */
  @POST("api/user/loginVerify")
  Observable<BaseResponseResult> check(@Query("phone") String tel, @Query("email") String email);

  /**
   * This returns CodeBackVo rather than BaseResponseResult, like the other checks that take a
   * verification code.
   */
  @POST("api/user/setPayPasswordVerify")
  Observable<CodeBackVo> checkPay(@Query("userId") String userId, @Query("accessToken") String accessToken, @Query("verifyCode")
      String code, @Query("verifyCodeType") String verifyCodeType);

  @POST("api/user/changeEmailVerifyOld")
  Observable<CodeBackVo> checkOldEmail(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                       @Query("verifyCode") String code, @Query("verifyCodeType") String verifyCodeType);

  /**
   * The second email step sends its code argument as verifyToken, not verifyCode, together with
   * newEmail.
   */
  @POST("api/user/changeEmailVerify")
  Observable<CodeBackVo> checkNewEmail(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                       @Query("verifyToken") String code, @Query("newEmail") String email);

  @POST("api/user/changePhoneVerifyOld")
  Observable<CodeBackVo> checkOldTel(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                     @Query("verifyCode") String code, @Query("verifyCodeType") String verifyCodeType);

  /**
   * This mirrors checkNewEmail: the code is sent as verifyToken, together with newPhone.
   */
  @POST("api/user/changePhoneVerify")
  Observable<CodeBackVo> checkNewTel(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                     @Query("verifyToken") String code, @Query("newPhone") String tel);

  @POST("")
  Observable<BaseResponseResult> checkPayPassword(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                     @Query("") String payPassword);

}
