/*
 * Wraps the nickname and profile picture updates of ModifyInfosApi, each obtained through
 * request() and passed through RxTooler.normal().
 */
package com.lanvolia.bihu.interaction.user.modifyInfos;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

public class ModifyInfosInteraction extends RequestHelper<ModifyInfosApi> {
    public Observable modify(String userId, String accessToken, String nickName) {
        return request().modify(userId,
                accessToken,
                nickName)
                .compose(RxTooler.normal());
    }

    /**
     * Retrofit URL-encodes profilePic as a query value, so a picture address containing reserved
     * characters arrives intact.
     */
    public Observable modifyPic(String userId, String accessToken, String profilePic) {
        return request().modifyPic(userId,
                accessToken,
                profilePic)
                .compose(RxTooler.normal());
    }
}
