/*
 * Response wrapper whose data is the same AssetsAllVo as the total-asset response.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 资产返回实体封装
 */
public class AssetsBackVo extends BaseResponseResult {
    public AssetsAllVo data;
}
