/*
 * Response wrapper whose data field carries one page of like notifications.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 点赞消息返回体
 */
public class GoodMessageBackVo extends BaseResponseResult {
    public GoodMessageDataVo data;
}
