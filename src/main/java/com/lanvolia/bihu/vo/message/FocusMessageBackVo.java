/*
 * Response wrapper whose data field carries one page of follow notifications.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 关注消息返回体
 */
public class FocusMessageBackVo extends BaseResponseResult {
    public FocusMessageDataVo data;
}
