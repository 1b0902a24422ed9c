/*
 * Adds a list of WithdrawVo rows to the BasePageVo base.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

public class WithdrawDataVo extends BasePageVo {
    public List<WithdrawVo> list;
}
