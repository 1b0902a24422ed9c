/*
 * Front end for TelApi that fills in the verification-code type itself, so callers pass only user
 * id, token, phone and code; results are composed with RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.user.tel;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class TelInteraction extends RequestHelper<TelApi> {

    public Observable setTel(String userId, String token, String tel, String code) {
        return request().setTel(userId, token, tel, code, "setPhone").compose(RxTooler.normal());
    }

    public Observable modifyTel(String userId, String token, String tel, String code) {
        return request().modifyTel(userId, token, tel, code, "changePhone").compose(RxTooler.normal());
    }
}
