/*
 * Declares the invitation queries: a current count decoded as InviteNumBackVo and the full
 * invitation record decoded as InviteLogBackVo, each keyed by user id and token sent as query
 * parameters.
 */
package com.lanvolia.bihu.interaction.user.invite;

import com.lanvolia.bihu.vo.user.InviteLogBackVo;
import com.lanvolia.bihu.vo.user.InviteNumBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface InviteApi {
    //获取实时邀请人数
    @POST("api/content/show/my/getMyInvitedNum")
    Observable<InviteNumBackVo> getInviteNum(@Query("userId") String userId,
                                             @Query("accessToken") String accessToken);
    //获取所有的邀请信息
    @POST("api/content/show/my/getMyInvitedList")
    Observable<InviteLogBackVo> getInviteLogs(@Query("userId") String userId,
                                              @Query("accessToken") String accessToken);
}
