package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

/**
 * Response wrapper whose data list holds the recommendations.
 */
public class RecommandBackVo extends BaseResponseResult {
    public List<RecommandVo> data;
    public int account;
}
