/*
 * Submits a personal introduction text through IntroduceApi, using request() and passing the reply
 * through RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.user.introduce;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class IntroduceInteraction extends RequestHelper<IntroduceApi> {
    /**
     * info travels as a URL query parameter, not a body field.
     */
    public Observable introduce(String userId, String accessToken, String info) {
        return request().introduce(userId,
                accessToken,
                info)
                .compose(RxTooler.normal());
    }
}
