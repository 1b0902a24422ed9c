/*
 * Passes user id, access token and password unchanged to SetPasswordApi.setPassword via request(),
 * composing the result with RxTooler.normal() and returning a raw Observable.
 */
package com.lanvolia.bihu.interaction.main.setPassword;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

/**
* 密码设置的数据请求操作
*/
public class SetPasswordInteraction extends RequestHelper<SetPasswordApi> {

    public Observable setPassword(String userId, String accessToken, String password) {
        return request().setPassword(userId, accessToken, password).compose(RxTooler.normal());
    }
}
