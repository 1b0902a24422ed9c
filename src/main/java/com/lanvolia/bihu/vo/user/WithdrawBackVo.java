/*
 * Response wrapper whose data field carries a WithdrawDataVo page.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class WithdrawBackVo extends BaseResponseResult {
    public WithdrawDataVo data;
}
