/*
 * Declares the Retrofit endpoints for verification codes. Six methods POST to the same
 * api/system/sendVerCode path and differ only in which query parameters they send: a phone, an
 * email, or a userId plus accessToken. So the parameter set alone separates one kind of request
 * from another. Two more methods post a new phone or email to changePhoneVerify and
 * changeEmailVerify. getImageCode is the only GET.
 */
package com.lanvolia.bihu.interaction.main.code;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CodeApi
{
    @POST("api/system/sendVerCode")
    Observable<BaseResponseResult> getCodeByTel(@Query("phone") String phone, @Query("type") String type,
                                                @Query("verifyCodeType") String verifyCodeType, @Query("verifyToken") String token);

    /**
     * The address goes out as the email query parameter, even though the Java parameter is named
     * tel.
     */
    @POST("api/system/sendVerCode")
    Observable<BaseResponseResult> getCodeByEmail(@Query("email") String tel, @Query("type") String type,
                                                  @Query("verifyCodeType") String verifyCodeType, @Query("verifyToken") String token);

    /**
     * Returns the raw ResponseBody instead of a parsed VO, so the caller reads the image bytes
     * itself; the request is keyed by verifyCodeId.
     */
    @GET("api/system/imageVerCode")
    Observable<ResponseBody> getImageCode(@Query("verifyCodeId") String id);

    @POST("api/system/sendVerCode")
    Observable<BaseResponseResult> getCode(@Query("userId") String userId, @Query("accessToken") String accessToken);

    /**
     * Unlike getCodeByTel, this sends no phone number; only userId and accessToken identify the
     * account.
     */
    @POST("api/system/sendVerCode")
    Observable<BaseResponseResult> getCodeByOldTel(@Query("userId") String userId, @Query("accessToken") String accessToken, @Query("verifyCodeType") String verifyCodeType, @Query("type") String type);

    @POST("api/user/changePhoneVerify")
    Observable<BaseResponseResult> getCodeByNewTel(@Query("userId") String userId, @Query("accessToken") String accessToken, @Query("verifyToken") String verifyToken, @Query("newPhone") String newPhone);

    @POST("api/system/sendVerCode")
    Observable<BaseResponseResult> getCodeByOldEmail(@Query("userId") String userId, @Query("accessToken") String accessToken, @Query("verifyCodeType") String verifyCodeType, @Query("type") String type);

    @POST("api/user/changeEmailVerify")
    Observable<BaseResponseResult> getCodeByNewEmail(@Query("userId") String userId, @Query("accessToken") String accessToken, @Query("verifyToken") String verifyToken, @Query("newEmail") String newEmail);

    @POST("api/system/sendVerCode")
    Observable<BaseResponseResult> getCodeByAccount(@Query("userId") String userId, @Query("accessToken") String accessToken, @Query("type") String type, @Query("verifyCodeType") String verifyCodeType);
}
