/*
 * Response wrapper whose data holds the energy figures.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 能量返回值
 */
public class EnergyBackVo extends BaseResponseResult {
    public EnergyVo data;
}
