/*
 * Response wrapper whose data field carries one page of followers.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 粉丝返回实体
 */
public class FansBackVo extends BaseResponseResult {
    public FansDataVo data;
}
