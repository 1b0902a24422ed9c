/*
 * Wraps each FansApi call in a method that gets the service from the inherited request helper and
 * passes the resulting Observable through RxTooler.normal() before returning it. Follow and
 * unfollow use request() with no argument, while every list read takes a page number that is given
 * only to request(page) and never becomes a query parameter of the endpoint.
 */
package com.lanvolia.bihu.interaction.user.fans;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

/**
 * Methods return a raw Observable, so the element type declared in FansApi is not visible to
 * callers.
 */
public class FansInteraction extends RequestHelper<FansApi> {
    public Observable focusPeople(String userId, String accessToken, String subjectUserId) {
        return request().focusPeople(userId,
                accessToken,
                subjectUserId)
                .compose(RxTooler.normal());
    }

    public Observable cancelFocusPeople(String userId, String accessToken, String subjectUserId) {
        return request().cancelFocusPeople(userId,
                accessToken,
                subjectUserId)
                .compose(RxTooler.normal());
    }

    public Observable getFocusMes(String userId, String accessToken, int page) {
        return request(page).getFocusMes(userId,
                accessToken)
                .compose(RxTooler.normal());
    }

    public Observable getMyFans(String userId, String accessToken, int page) {
        return request(page).getMyFans(userId,
                accessToken)
                .compose(RxTooler.normal());
    }

    public Observable getMyFocus(String userId, String accessToken, int page) {
        return request(page).getMyFocus(userId,
                accessToken)
                .compose(RxTooler.normal());
    }

    public Observable getFans(String userId, String accessToken, String queryUserId, int page) {
        return request(page).getFans(userId,
                accessToken,
                queryUserId)
                .compose(RxTooler.normal());
    }

    public Observable getFocus(String userId, String accessToken, String queryUserId, int page) {
        return request(page).getFocus(userId,
                accessToken,
                queryUserId)
                .compose(RxTooler.normal());
    }

    /**
     * code is forwarded unchanged as the endpoint's code query parameter; as in the other list
     * reads, page reaches only request(page).
     */
    public Observable getCommunityFans(String userId, String accessToken, String code, int page) {
        return request(page).getCommunityFans(userId,
                accessToken,
                code)
                .compose(RxTooler.normal());
    }
}
