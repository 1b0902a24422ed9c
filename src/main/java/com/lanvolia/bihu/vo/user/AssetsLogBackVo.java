/*
 * Asset log response, with the entries held directly in data next to a count field.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

/**
 * 资产日志的返回封装
 */
public class AssetsLogBackVo extends BaseResponseResult {
    public int count;
    public List<AssetsLogVo> data;
}
