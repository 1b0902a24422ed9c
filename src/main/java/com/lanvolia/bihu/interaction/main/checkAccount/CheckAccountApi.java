/*
 * Declares one Retrofit POST that sends a phone and an email as query parameters to loginVerify,
 * returning the base result.
 */
package com.lanvolia.bihu.interaction.main.checkAccount;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CheckAccountApi {

  @POST("api/user/loginVerify")
  Observable<BaseResponseResult> checkAcount(@Query("phone") String tel, @Query("email") String email);
}
