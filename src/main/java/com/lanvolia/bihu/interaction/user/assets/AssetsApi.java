package com.lanvolia.bihu.interaction.user.assets;

import com.lanvolia.bihu.vo.base.BaseDataVo;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.user.AssetsAllBackVo;
import com.lanvolia.bihu.vo.user.AssetsFromBackVo;
import com.lanvolia.bihu.vo.user.AssetsStateBackVo;
import com.lanvolia.bihu.vo.user.AssetsUnlockBackVo;
import com.lanvolia.bihu.vo.user.AssetsWithdrawBackVo;
import com.lanvolia.bihu.vo.user.LogBackVo;
import com.lanvolia.bihu.vo.user.WithdrawBackVo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
* 资产中心的数据
*/
public interface AssetsApi {
    /**
     * 获取资产信息
     */
    @POST("api/asset/show/getCntAsset")
    Observable<AssetsAllBackVo> getAssetsAll(@Query("userId") String userId, @Query("accessToken") String token);

    /**
     * 获取分页的资产资金信息
     */
    @POST("api/asset/show/getTxRecordList")
    Observable<LogBackVo> getAssetsLogs(@Query("userId") String userId, @Query("accessToken") String token);

    /**
     * 获取正在解锁的钥匙
     */
    @POST("api/asset/show/getUnlockingList")
    Observable<AssetsUnlockBackVo> getAssetsUnlock(@Query("userId") String userId, @Query("accessToken") String token);

    /**
     * 获取收到的资产列表
     * @param userId userId
     * @param token token
     * @return List
     */
    @POST("api/asset/show/getReceivingList")
    Observable<AssetsFromBackVo> getAssetsReward(@Query("userId") String userId, @Query("accessToken") String token);

    /**
     * 锁定钥匙
     * @param userId userId
     * @param accessToken token
     * @param keysNumber 锁定的钥匙数
     * @param code 接口说让传个key 奇怪的常量
     * @return op
     */
    @POST("api/asset/lockKey")
    Observable<BaseResponseResult> lockAssets(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                              @Query("keys")long keysNumber, @Query("code")String code);

    /**
     * 解锁资产
     * @param userId userId
     * @param accessToken token
     * @param keysNumber 锁定的钥匙数
     * @param code 邮箱或者短信验证码
     * @return op
     */
    @POST("api/asset/unlockKey")
    Observable<BaseResponseResult> unlockAssets(@Query("userId") String userId, @Query("accessToken") String accessToken,
                                                @Query("keys")long keysNumber, @Query("code") String code);
    @POST("api/asset/show/getLockkeyTxRecordList")
    Observable<LogBackVo> getAssetsState(@Query("userId") String userId, @Query("accessToken") String token);

    /**
     * 添加币种提币地址
     * @param name 币种名称
     * @param address 地址
     * @param code 验证码
     */
    @POST("api/asset/addWithdrawAddr")
    Observable<BaseResponseResult> addAddress(@Query("userId") String userId, @Query("accessToken") String token,
                                              @Query("info") String name,@Query("addr") String address,
                                              @Query("code") String code);

    /**
     * 获取充值信息
     */
    @POST("api/asset/preDeposit")
    Observable<BaseDataVo> getRechargeAddress(@Query("userId") String userId, @Query("accessToken") String token);

    /**
     * 获取提币的信息
     * @param userId userId
     * @param token token
     * @return data
     */
    @POST("api/asset/preWithdraw")
    Observable<AssetsWithdrawBackVo> getWithdrawInfo(@Query("userId") String userId, @Query("accessToken") String token);

    /**
     * 提币申请
     * @param userId userId
     * @param token token
     * @param fee 手续费
     * @param total 总额
     * @param withdraw 提币数量
     * @param payPwd 交易密码 (in the form body, not the URL)
     * @param code 验证码
     * @param id 币种id
     * @param verifyCodeType type类型
     */
    @FormUrlEncoded
    @POST("api/asset/withdraw")
    Observable<BaseResponseResult> withdrawAssets(@Query("userId") String userId, @Query("accessToken") String token,
                                                  @Query("code") String codeType, @Query("addr") String address,
                                                  @Query("fee")float fee, @Query("total") long total,
                                                  @Query("real")long withdraw, @Field("payPwd")String payPwd,
                                                  @Query("verifyCode")String code, @Query("id")long id,
                                                  @Query("verifyCodeType") String verifyCodeType);

    /**
     * 取消提币申请
     * @param userId userId
     * @param token token
     * @param id id
     * @return op
     */
    @POST("api/asset/cancelWithdraw")
    Observable<BaseResponseResult> cancelWithdraw(@Query("userId") String userId, @Query("accessToken") String token,
                                                  @Query("id") String id);

    @POST("api/asset/show/getWithdrawList")
    Observable<WithdrawBackVo> getWithdrawLog(@Query("userId") String userId, @Query("accessToken") String token);

    @POST("api/asset/show/getDepositList")
    Observable<WithdrawBackVo> getRechargeLog(@Query("userId") String userId, @Query("accessToken") String token);

    @POST("api/asset/cancelUnlockKey")
    Observable<BaseResponseResult> cancelUnlockAssets(@Query("userId") String userId, @Query("accessToken") String token,
                                                      @Query("code")String code, @Query("id")String id);

    @POST("api/asset/funOpen")
    Observable<AssetsStateBackVo> getAssetsActionState(@Query("userId") String userId, @Query("accessToken") String token);
}
