/*
 * Response wrapper whose data field carries one page of reward messages.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 打赏返回
 */
public class RewardMessageBackVo extends BaseResponseResult {
    public RewardDataVo data;
}
