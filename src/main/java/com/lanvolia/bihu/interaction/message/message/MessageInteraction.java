/*
 * Wraps each MessageApi call for the message screens: every method gets the API proxy from
 * RequestHelper, invokes the matching endpoint with the user id and access token, and composes the
 * result with RxTooler.normal(). The six list fetches hand their page number to request(page)
 * rather than to the endpoint, while the switch-state read and the two writes use request() with
 * no page. Results come back as raw Observables, so callers must know which response type each one
 * carries.
 */
package com.lanvolia.bihu.interaction.message.message;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;
import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.message.FocusMessageBackVo;
import com.lanvolia.bihu.vo.message.GoodMessageBackVo;
import com.lanvolia.bihu.vo.message.MessageBackVo;
import com.lanvolia.bihu.vo.message.ReceiveMessageBackVo;
import com.lanvolia.bihu.vo.message.RewardMessageBackVo;
import com.lanvolia.bihu.vo.message.SystemMessageBackVo;

import rx.Observable;

/**
* 消息列表数据相關操作
*/
public class MessageInteraction extends RequestHelper<MessageApi>{

    /**
     * page never reaches MessageApi; it only goes to request(page), so the endpoint itself
     * receives just the user id and token.
     */
    public Observable getMessages(String userId,String accessToken,int page){
        return request(page).getMessages(userId,accessToken).compose(RxTooler.<MessageBackVo>normal());
    }

    public Observable getReceiveMessages(String userId,String accessToken,int page){
        return request(page).getReceiveMessages(userId,accessToken).compose(RxTooler.<ReceiveMessageBackVo>normal());
    }

    public Observable getGoodMessages(String userId,String accessToken, int page){
        return request(page).getGoodMessages(userId,accessToken).compose(RxTooler.<GoodMessageBackVo>normal());
    }

    public Observable getFocusMessages(String userId,String accessToken, int page){
        return request(page).getFocusMessages(userId,accessToken).compose(RxTooler.<FocusMessageBackVo>normal());
    }

    public Observable getSystemMessages(String userId,String accessToken, int page){
        return request(page).getSystemMessages(userId,accessToken).compose(RxTooler.<SystemMessageBackVo>normal());
    }

    public Observable getRewardMessages(String userId,String accessToken, int page){
        return request(page).getRewardMessages(userId,accessToken).compose(RxTooler.<RewardMessageBackVo>normal());
    }

    public Observable getMessageSet(String userId, String accessToken){
        return request().getMessageSet(userId,accessToken).compose(RxTooler.<MessageBackVo>normal());
    }

    /**
     * type names which receive switch to change and state carries its new value, both sent as
     * query parameters alongside the credentials.
     */
    public Observable setMessage(String userId,String accessToken,String type,int state){
        return request().setMessage(userId,accessToken,type,state).compose(RxTooler.<BaseResponseResult>normal());
    }

    public Observable setAllReaded(String userId,String accessToken,String type){
        return request().setAllReaded(userId,accessToken,type).compose(RxTooler.<BaseResponseResult>normal());
    }

}
