/*
 * Declares Retrofit calls for phone binding: a GET that requests a code for a phone number, and a
 * POST whose body carries the binding data.
 */
package com.lanvolia.bihu.interaction.main;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.CodeBackVo;
import com.lanvolia.bihu.vo.user.TelVo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TelApi {

  /**
   * The userId fills the {userId} path segment, and tel is appended as a query parameter.
   */
  @GET("/{userId}")
  Observable<CodeBackVo> getCode(@Path("userId") String userId, @Query("tel") String tel);

  @POST("/")
  Observable<BaseResponseResult> telBanding(@Body TelVo data);

}
