/*
 * Response envelope whose data is a single double-precision reward amount.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 奖励币种获取
 */

public class RewardGetBackVo extends BaseResponseResult {
    public double data;
}
