/*
 * Loads one page of a user's favourites. The page number goes to the inherited request(page); the
 * user id goes to the API call.
 */
package com.lanvolia.bihu.interaction.user.collection;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class CollectionInteraction extends RequestHelper<CollectionApi> {


    /**
     * 获取用户对应的收藏夹
     * @param userId 查询用户的id
     * @param page 页数
     * @return
     */
    public Observable getCollectionData(String userId, int page){
        // The page is not part of the URL built here. The API method takes only the user id, so
        // page reaches the request only through request(page).
        return request(page).getCollectionData(userId)
                .compose(RxTooler.normal());
    }


}
