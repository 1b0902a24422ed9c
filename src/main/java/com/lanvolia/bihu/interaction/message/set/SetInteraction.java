/*
 * Exposes one method per message setting (comment, good, focus, reward), each passing the user id
 * and token straight to the matching SetApi call obtained from request() and composing the
 * BaseResponseResult stream with RxTooler.normal(). None takes a page or a state value, so every
 * call sends only those two parameters.
 */
package com.lanvolia.bihu.interaction.message.set;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;
import com.lanvolia.bihu.vo.base.BaseResponseResult;

import rx.Observable;

/**
* 消息-设置 数据请求
*/
public class SetInteraction extends RequestHelper<SetApi> {

    public Observable modifyCommentSet(String userId,String token){
        return request().modifyCommentSet(userId,token).compose(RxTooler.<BaseResponseResult>normal());
    }

    public Observable modifyGoodSet(String userId,String token){
        return request().modifyGoodSet(userId,token).compose(RxTooler.<BaseResponseResult>normal());
    }

    public Observable modifyFocusSet(String userId,String token){
        return request().modifyFocusSet(userId,token).compose(RxTooler.<BaseResponseResult>normal());
    }

    public Observable modifyRewardSet(String userId,String token){
        return request().modifyRewardSet(userId,token).compose(RxTooler.<BaseResponseResult>normal());
    }
}
