/*
 * Declares one Retrofit endpoint that POSTs a RegisterVo, serialized as the request body, to the
 * root path and emits a BaseResponseResult.
 */
package com.lanvolia.bihu.interaction.main.registerEmail;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.main.RegisterVo;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
* 邮箱注册接口
*/
public interface RegisterEmailApi {

    @POST("/")
    Observable<BaseResponseResult> getEmailCode(@Body RegisterVo registerData);
}
