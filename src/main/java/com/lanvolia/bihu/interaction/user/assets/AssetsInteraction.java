/*
 * Adapts AssetsApi for the asset center: each method fetches the API proxy from RequestHelper,
 * fills in the endpoint's arguments and composes the response with RxTooler.normal(), returning a
 * raw Observable. The record lists (asset logs, unlocking keys, lock-key records, withdrawal and
 * deposit logs) take a page number that goes to request(page) instead of to the endpoint. Several
 * write operations hide a code argument from callers by supplying the literal "key" themselves.
 */
package com.lanvolia.bihu.interaction.user.assets;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;
import com.lanvolia.bihu.vo.base.BaseDataVo;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.user.AssetsAllBackVo;
import com.lanvolia.bihu.vo.user.AssetsFromBackVo;
import com.lanvolia.bihu.vo.user.AssetsStateBackVo;
import com.lanvolia.bihu.vo.user.AssetsUnlockBackVo;
import com.lanvolia.bihu.vo.user.AssetsWithdrawBackVo;
import com.lanvolia.bihu.vo.user.LogBackVo;
import com.lanvolia.bihu.vo.user.WithdrawBackVo;

import rx.Observable;

/**
 * 资产数据的请求处理
 */
public class AssetsInteraction extends RequestHelper<AssetsApi> {
    /**
     * 获取资产的数据
     */
    public Observable getAssetsAll(String userId, String token) {
        return request().getAssetsAll(userId, token).compose(RxTooler.<AssetsAllBackVo>normal());
    }

    public Observable getAssetsLogs(String userId, String token, int page) {
        return request(page).getAssetsLogs(userId, token).compose(RxTooler.<LogBackVo>normal());
    }

    public Observable getAssetsUnlock(String userId, String token, int page) {
        return request(page).getAssetsUnlock(userId, token).compose(RxTooler.<AssetsUnlockBackVo>normal());
    }

    public Observable getAssetsReward(String userId, String token) {
        return request().getAssetsReward(userId,token).compose(RxTooler.<AssetsFromBackVo>normal());
    }

    /**
     * The code query parameter is always the literal "key" here, so callers supply only the key
     * count; unlockAssets below does the same.
     */
    public Observable lockAssets(String userId, String token, long number) {
        return request().lockAssets(userId,token,number,"key").compose(RxTooler.<BaseResponseResult>normal());
    }

    public Observable unlockAssets(String userId, String token, long number) {
        return request().unlockAssets(userId,token,number,"key").compose(RxTooler.<BaseResponseResult>normal());
    }

    public Observable getAssetsState(String userId, String token, int page) {
        return request(page).getAssetsState(userId,token).compose(RxTooler.<LogBackVo>normal());
    }

    /**
     * name is sent as the info parameter and address as addr, with code fixed to "key".
     */
    public Observable addAddress(String userId, String token, String name, String address) {
        return request().addAddress(userId,token,name,address,"key").compose(RxTooler.<BaseResponseResult>normal());
    }

    public Observable getRechargeAddress(String userId, String token) {
        return request().getRechargeAddress(userId,token).compose(RxTooler.<BaseDataVo>normal());
    }

    public Observable getWithdrawInfo(String userId, String token) {
        return request().getWithdrawInfo(userId,token).compose(RxTooler.<AssetsWithdrawBackVo>normal());
    }

    /**
     * Argument order differs from AssetsApi.withdrawAssets: here id comes before code, while the
     * API takes code before id, so positions must be remapped whenever either signature changes.
     */
    public Observable withdrawAssets(String userId, String token, String address
            , float fee, long totla, long withdraw, String payPwd, long id, String code) {
        // The literal "key" fills the API's code parameter and "withdraw" its verifyCodeType,
        // while the caller's code becomes verifyCode; payPwd alone travels as a form field,
        // everything else as query parameters.
        return request().withdrawAssets(userId,token,"key",address,fee,totla,withdraw,payPwd,code,id,"withdraw"
            ).compose(RxTooler.<BaseResponseResult>normal());
    }

    public Observable cancelWithdraw(String userId, String token, String id) {
        return request().cancelWithdraw(userId,token,id).compose(RxTooler.<BaseResponseResult>normal());
    }

    public Observable getWithdrawLog(String userId, String token, int page) {
        return request(page).getWithdrawLog(userId,token).compose(RxTooler.<WithdrawBackVo>normal());
    }

    public Observable getRechargeLog(String userId, String token, int page) {
        return request(page).getRechargeLog(userId,token).compose(RxTooler.<WithdrawBackVo>normal());
    }

    /**
     * Unlike cancelWithdraw, the code parameter is filled with "key" rather than taken from the
     * caller.
     */
    public Observable cancelUnlockAssets(String userId, String token, String id) {
        return request().cancelUnlockAssets(userId,token,"key",id).compose(RxTooler.<BaseResponseResult>normal());
    }

    public Observable getAssetsActionState(String userId, String token) {
        return request().getAssetsActionState(userId,token).compose(RxTooler.<AssetsStateBackVo>normal());
    }
}
