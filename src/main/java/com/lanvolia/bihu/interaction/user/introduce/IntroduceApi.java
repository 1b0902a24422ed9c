package com.lanvolia.bihu.interaction.user.introduce;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The introduction text is sent as a URL-encoded query parameter rather than a form body, even
 * though the method is POST.
 */
public interface IntroduceApi {
    /**
     * 个人介绍
     *
     * @param userId      用户id
     * @param accessToken token值
     * @param info        个人介绍
     * @return 服务器反应
     */
    @POST("api/user/setInfo")
    Observable<BaseResponseResult> introduce(@Query("userId") String userId,
                                             @Query("accessToken") String accessToken,
                                             @Query("info") String info);
}
