/*
 * Response wrapper whose data is the set of message counters for each category.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 消息数量返回体
 */
public class MessageBackVo extends BaseResponseResult {
    public MessageStateVo data;
}
