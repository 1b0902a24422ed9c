/*
 * Community application list response, with the entries in data and a count.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

/**
 * 申请社区的返回体
 */
public class CommunityApplyBackVo extends BaseResponseResult {
    public List<CommunityApplyVo> data;
    public int count;
}
