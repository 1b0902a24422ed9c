/*
 * Fetches one page of guild join applications. The page number goes to the inherited
 * request(page), and the user id and token go to the API call.
 */
package com.lanvolia.bihu.interaction.user.communityApply;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class CommunityApplyInteraction extends RequestHelper<CommunityApplyApi>{

    /**
     * 获取所有申请加入该公会的记录
     * @param userId 用户id
     * @param token 用户的token
     * @return
     */
    public Observable getApplys(String userId, String token, int page){
        // The page is handed only to request(page), because getApplys itself carries nothing but
        // the user id and token.
        return request(page).getApplys(userId, token)
                .compose(RxTooler.normal());
    }
}
