/*
 * One page of unlock records on top of the inherited paging fields.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

/**
 * 资产解锁数据分页封装
 */
public class AssetsUnlockDataVo extends BasePageVo {
    public List<AssetsUnlockVo> list;

}
