/*
 * Response wrapper whose data holds the withdrawal form values.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 提币返回实体
 */
public class AssetsWithdrawBackVo extends BaseResponseResult {
    public AssetsWithdrawDataVo data;
}
