/*
 * Thin wrapper over UserApi: each method gets the service from request(), forwards its arguments
 * unchanged to the endpoint of the same name, and returns the Observable raw-typed after composing
 * RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.user.userInfo;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class UserInteraction extends RequestHelper<UserApi> {
    public Observable getUserCenterInfo(String userId, String token) {
        return request().getUserCenterInfo(userId, token).compose(RxTooler.normal());
    }

    public Observable getUserInfo(String userId, String token, String id) {
        return request().getUserInfo(userId, token, id).compose(RxTooler.normal());
    }

    public Observable getUserMsg(String userId, String token, String id) {
        return request().getUserMsg(userId, token, id).compose(RxTooler.normal());
    }
}
