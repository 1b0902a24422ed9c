/*
 * Activity feed response, with the entries in data and an acount field.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

/**
 * 动态返回
 */
public class DynamicBackVo extends BaseResponseResult {
    public int acount;
    public List<DynamicVo> data;
}
