/*
 * Forwards the four query values to NewsApi.getCommunityNews and composes RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.home.news;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class NewsInteraction extends RequestHelper<NewsApi> {

    /**
     * The String type is sent to the server, while the int normal only chooses request(normal).
     */
    public Observable getCommunityNews(String userId, String accessToken, String communityId, String type, int normal) {
        return request(normal)
                .getCommunityNews(userId, accessToken, communityId, type)
                .compose(RxTooler.normal());
    }
}
