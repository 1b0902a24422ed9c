/*
 * Sends feedback text through FeedbackApi, getting the service from request() and applying
 * RxTooler.normal() to the reply.
 */
package com.lanvolia.bihu.interaction.user.feedback;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class FeedbackInteraction extends RequestHelper<FeedbackApi> {
    public Observable feedback(String userId,String accessToken,String feedback){
        return request().feedback(userId,accessToken,feedback).compose(RxTooler.normal());
    }
}
