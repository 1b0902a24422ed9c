/*
 * Response wrapper whose data groups the asset totals for each source.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 资产来源返回封装
 */
public class AssetsFromBackVo extends BaseResponseResult {
    public AssetsFromDataVo data;
}
