/*
 * Wraps the feed calls. Each method takes the service from the inherited request() and composes
 * the result with RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.user.dynamic;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class DynamicInteraction extends RequestHelper<DynamicApi>{
    /**
     * Only this method passes a page, to request(page); the API call receives just the user id.
     */
    public Observable getDynamicData(String userId, int page){
        return request(page).getDynamicData(userId)
                .compose(RxTooler.normal());
    }

    public Observable good(String userId, String code){
        return request().good(userId, code)
                .compose(RxTooler.normal());
    }

    public Observable bad(String userId, String code){
        return request().bad(userId, code)
                .compose(RxTooler.normal());
    }

    /**
     * text becomes the comment path segment, after the user id and the entry code.
     */
    public Observable comment(String userId, String code, String text){
        return request().comment(userId, code, text)
                .compose(RxTooler.normal());
    }
}
