/*
 * Fetches log entries through LogApi via request() and returns the Observable after
 * RxTooler.normal() is applied.
 */
package com.lanvolia.bihu.interaction.user.log;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class LogInteraction extends RequestHelper<LogApi> {
    public Observable getLogs(String userId, String accessToken) {
        return request().getLogs(userId,
                accessToken)
                .compose(RxTooler.normal());
    }
}
