/*
 * Wraps RecommandApi: both methods get the service from the no-argument request(), forward their
 * arguments and compose RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.home.recommand;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import java.util.List;

import rx.Observable;

public class RecommandInteraction extends RequestHelper<RecommandApi> {

    public Observable getRecommands(String userId, String accessToken) {
        return request()
                .getRecommands(userId, accessToken)
                .compose(RxTooler.normal());
    }

    /**
     * datas is a raw List handed straight to the focus query parameter. Its elements are not
     * checked or copied here.
     */
    public Observable focusOther(String userId, String accessToken, List datas) {
        return request()
                .focusOther(userId, accessToken, datas)
                .compose(RxTooler.normal());
    }
}
