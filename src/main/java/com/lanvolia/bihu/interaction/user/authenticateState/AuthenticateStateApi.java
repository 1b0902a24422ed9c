package com.lanvolia.bihu.interaction.user.authenticateState;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.user.AuthenticateStateBackVo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Both paths are relative to the base URL. The verification sends the token, ID number and name
 * in a form body; the other arguments travel in the query string. The three picture arguments are
 * plain strings in the query, not multipart file parts.
 */
public interface AuthenticateStateApi {

    /**
     * 获取用户的实名认证状态
     *
     * @param userId      用户id
     * @param accessToken 用户的token
     * @return
     */
    @POST("api/user/queryIdVerification")
    Observable<AuthenticateStateBackVo> getAuthenticateState(@Query("userId") String userId, @Query("accessToken") String accessToken);

    /**
     * 实名认证
     * @param userId        用户id
     * @param accessToken   用户的token
     * @param idNumber      身份证号
     * @param name          名字
     * @param IDPICFront    身份证正面
     * @param IDPICBack     身份证反面
     * @param IDPICFace     手持相片
     * @return
     */
    @FormUrlEncoded
    @POST("api/user/uploadIdVerification")
    Observable<BaseResponseResult> authenticate(@Query("userId") String userId,
                                                @Field("accessToken") String accessToken,
                                                @Field("idNumber") String idNumber,
                                                @Field("name") String name,
                                                @Query("IDPICFront") String IDPICFront,
                                                @Query("IDPICBack") String IDPICBack,
                                                @Query("IDPICFace") String IDPICFace
    );
}
