/*
 * Wraps SetApi for callers: each method gets the service from request(), calls the endpoint of the
 * same name with the same arguments, and composes the result with RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.user.set;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class SetInteraction extends RequestHelper<SetApi> {

    public Observable modifyNotification(String userId, boolean type) {
        return request().modifyNotification(userId, type).compose(RxTooler.normal());
    }

    public Observable getNotificationState(String userId) {
        return request().getNotificationState(userId).compose(RxTooler.normal());
    }
}
