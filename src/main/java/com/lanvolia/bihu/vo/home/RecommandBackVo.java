package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

/**
 * Response wrapper whose data list holds elements of this same type.
 */
public class RecommandBackVo extends BaseResponseResult {
    public List<RecommandBackVo> data;
    public int account;
}
