/*
 * Response wrapper whose data field carries one page of system messages.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 系统消息列表返回体封装
 */
public class SystemMessageBackVo extends BaseResponseResult {
    public SystemMessageDataVo data;
}
