/*
 * Response wrapper whose data field holds the total-asset figures.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 总资产返回实体
 */
public class AssetsAllBackVo extends BaseResponseResult {
    public AssetsAllVo data;
}
