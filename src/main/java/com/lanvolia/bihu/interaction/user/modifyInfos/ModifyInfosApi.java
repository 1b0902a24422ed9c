package com.lanvolia.bihu.interaction.user.modifyInfos;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Nickname and picture are set by two separate calls. Each sends its value as a URL-encoded query
 * parameter on a POST with no body, and a null value is left out of the URL.
 */
public interface ModifyInfosApi {
    /**
     * 修改昵称
     * @param userId    用户id
     * @param accessToken   token值
     * @param nickName  个人昵称
     * @return  服务器反应
     */
    @POST("api/user/setNickName")
    Observable<BaseResponseResult> modify(@Query("userId") String userId,
                                          @Query("accessToken")String accessToken,
                                          @Query("nickName")String nickName);

    /**
     * 修改头像
     * @param userId    用户id
     * @param accessToken   token值
     * @param profilePic    头像图片地址，应该是response的图片地址不应该是realPath
     * @return  服务器反应
     */
    @POST("api/user/setProfilePic")
    Observable<BaseResponseResult> modifyPic(@Query("userId") String userId,
                                             @Query("accessToken")String accessToken,
                                             @Query("profilePic")String profilePic);
}
