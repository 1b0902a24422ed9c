/*
 * Retrofit declaration for fetching a user's withdrawal log, answered with a WithdrawBackVo.
 */
package com.lanvolia.bihu.interaction.user.withdraw;

import com.lanvolia.bihu.vo.user.WithdrawBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface WithdrawApi {

    @POST("/")
    Observable<WithdrawBackVo> getWithdrawLogs(@Query("userId") String userId, @Query("accessToken") String token);
}
