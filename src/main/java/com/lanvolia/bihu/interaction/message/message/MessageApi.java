package com.lanvolia.bihu.interaction.message.message;

import com.lanvolia.bihu.vo.base.BaseResponseResult;
import com.lanvolia.bihu.vo.message.FocusMessageBackVo;
import com.lanvolia.bihu.vo.message.GoodMessageBackVo;
import com.lanvolia.bihu.vo.message.MessageBackVo;
import com.lanvolia.bihu.vo.message.ReceiveMessageBackVo;
import com.lanvolia.bihu.vo.message.RewardMessageBackVo;
import com.lanvolia.bihu.vo.message.SystemMessageBackVo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 消息列表接口
 */
public interface MessageApi {
    /**
     * 获取消息列表
     *
     * @param userId      userId
     * @param accessToken accessToken
     * @return 带分页的数据
     */
    @POST("/")
    Observable<MessageBackVo> getMessages(@Query("userId") String userId,
                                          @Query("accessToken") String accessToken);

    /**
     * 获取消息中 评论的数据
     * @return 带分页的评论的数据
     */
    @POST("api/content/show/msg/getCmtMsgList")
    Observable<ReceiveMessageBackVo> getReceiveMessages(@Query("userId") String userId, @Query("accessToken") String accessToken);

    /**
     * 获取消息列表中的 支持数据
     * @return 带分页的 支持数据
     */
    @POST("api/content/show/msg/getVoteMsgList")
    Observable<GoodMessageBackVo> getGoodMessages(@Query("userId") String userId, @Query("accessToken") String accessToken);

    /**
     * 获取消息列表中的关注的数据
     * @return 带分页的关注的数据
     */
    @POST("api/content/show/msg/getFollowMsgList")
    Observable<FocusMessageBackVo> getFocusMessages(@Query("userId") String userId, @Query("accessToken") String accessToken);

    /**
     * 获取消息列表中的系统消息的数据
     */
    @POST("api/content/show/msg/getSystemMsgList")
    Observable<SystemMessageBackVo> getSystemMessages(@Query("userId") String userId, @Query("accessToken") String accessToken);

    /**
     * 获取消息列表中的收到的打赏内容
     * @return 带分页的数据信息
     */
    @POST("api/content/show/msg/getRewardMsgList")
    Observable<RewardMessageBackVo> getRewardMessages(@Query("userId") String userId, @Query("accessToken") String accessToken);

    /**
     * 获取消息中的数据的接收开关的数据
     * @return 数据的状态值
     */
    @POST("api/content/show/msg/getMsgState")
    Observable<MessageBackVo> getMessageSet(@Query("userId") String userId, @Query("accessToken") String accessToken);

    /**
     * 消息中的数据接收的开关
     * @param type  类型
     * @param state 状态
     * @return 响应的结果
     */
    @POST("api/content/show/msg/setMsgState")
    Observable<BaseResponseResult> setMessage(@Query("userId")String userId, @Query("accessToken") String accessToken
            ,@Query("type") String type,@Query("state") int state);

    /**
     * 将所有未读的消息设置成已读得到消息
     * @param userId  userId
     * @param accessToken  accessToken
     * @param type 消息类型
     * @return 响应结果
     */
    @POST("api/content/show/msg/setAllReaded")
    Observable<BaseResponseResult> setAllReaded(@Query("userId")String userId
            ,@Query("accessToken")String accessToken
            ,@Query("type")String type);
}
