package com.lanvolia.bihu.interaction.user.feedback;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The feedback text travels in the URL query string, URL-encoded by Retrofit, so a long message
 * makes a long URL.
 */
public interface FeedbackApi {
    /**
     * 反馈问题
     * @param userId    用户id
     * @param accessToken   token值
     * @param info  反馈信息
     * @return  服务器反应
     */
    @POST("api/system/suggestion")
    Observable<BaseResponseResult> feedback(@Query("userId") String userId,
                                            @Query("accessToken")String accessToken,
                                            @Query("info")String info);
}
