/*
 * Response wrapper whose data holds the deposit and withdraw flags.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 资产状态返回实体
 */
public class AssetsStateBackVo extends BaseResponseResult {
    public AssetsStateDataVo data;
}
