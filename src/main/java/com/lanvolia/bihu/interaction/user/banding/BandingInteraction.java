/*
 * Exposes the email and phone verification requests. Each method forwards its three arguments to
 * the matching service method from request() and composes the result with RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.user.banding;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class BandingInteraction extends RequestHelper<BandingApi> {
    /**
     * This method forwards to the service method spelled checkEmial, so searching for either name
     * alone misses the other.
     */
    public Observable checkEmail(String userId, String token, String email) {
        return request().checkEmial(userId, token, email)
                .compose(RxTooler.normal());
    }

    public Observable checkTel(String userId, String token, String tel) {
        return request().checkTel(userId, token, tel)
                .compose(RxTooler.normal());
    }

}
