/*
 * Response envelope pairing a reward list with a separate count value.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

public class RewardBackVo extends BaseResponseResult {
    public int count;
    public List<RewardVo> data;
}
