package com.lanvolia.bihu.interaction.user.authenticateState;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.user.AuthenticateStateBackVo;

import rx.Observable;

/**
 * Each call names its VO type for RxTooler.normal(). The method still returns a raw Observable, so
 * callers get Object and must cast.
 */
public class AuthenticateStateInteraction extends RequestHelper<AuthenticateStateApi> {

    /**
     * 获取用户的实名认证状态
     *
     * @param userId      用户id
     * @param accessToken 用户的token
     * @return
     */
    public Observable getAuthenticateState(String userId, String accessToken) {
        return request().getAuthenticateState(userId, accessToken)
                .compose(RxTooler.<AuthenticateStateBackVo>normal());
    }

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
    public Observable authenticate(String userId, String accessToken, String idNumber,
                                   String name, String IDPICFront, String IDPICBack, String IDPICFace){
        // Arguments are forwarded in the order the interface declares them. Swapping two String
        // arguments still compiles, and the values go out under the wrong query keys.
        return request().authenticate(userId, accessToken, idNumber, name, IDPICFront, IDPICBack, IDPICFace)
                .compose(RxTooler.<BaseResponseResult>normal());
    }
}
