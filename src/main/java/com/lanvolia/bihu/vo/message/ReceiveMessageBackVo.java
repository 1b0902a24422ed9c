/*
 * Response wrapper whose data field carries one page of received comments.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 接收的评论数据实体
 */
public class ReceiveMessageBackVo extends BaseResponseResult {
    public ReceiveMessageDataVo data;
}
