package com.lanvolia.bihu.interaction.user.communityManager;

import com.lanvolia.bihu.network.RequestHelper;
import com.lanvolia.bihu.util.RxTooler;

import rx.Observable;

/**
 * Each method forwards its three strings unchanged and composes RxTooler.normal(). The raw
 * Observable return leaves the element type to the caller.
 */
public class CommunityManagerInteraction extends RequestHelper<CommunityManagerApi>{

    /**
     * 将公会管理员由创建者权限转让
     * @param userId 用户id
     * @param accessToken 用户的token
     * @param id 被转让用户的id
     * @return
     */
    public Observable transferCommunity(String userId, String accessToken, String id){
        // id is the user who receives the creator rights, not the caller.
        return request().transferCommunity(userId, accessToken, id)
                .compose(RxTooler.normal());
    }

    /**
     * 添加社团管理员
     * @param userId 用户id
     * @param accessToken 用户的token
     * @param id 用户的id
     * @return
     */
    public Observable addManager(String userId, String accessToken, String id){
        return request().addManager(userId, accessToken, id)
                .compose(RxTooler.normal());
    }

    /**
     * 删除社团管理员
     * @param userId 用户id
     * @param accessToken 用户的token
     * @param id 用户的id
     * @return
     */
    public Observable deleteManager(String userId, String accessToken, String id){
        return request().deleteManager(userId, accessToken, id)
                .compose(RxTooler.normal());
    }


    /**
     * 解散公会
     * @param userId 用户id
     * @param accessToken 用户的token
     * @param id 用户的id
     * @return
     */
    public Observable dissolveCommunity(String userId, String accessToken, String id){
        return request().dissolveCommunity(userId, accessToken, id)
                .compose(RxTooler.normal());
    }
}
