/*
 * Response wrapper whose data field carries one page of unlock records.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 资产解锁的返回实体封装
 */
public class AssetsUnlockBackVo extends BaseResponseResult {
    public AssetsUnlockDataVo data;

}
