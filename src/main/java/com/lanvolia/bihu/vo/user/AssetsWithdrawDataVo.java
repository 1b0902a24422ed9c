/*
 * Withdrawal form data: saved addresses plus tokens, rate and id values, with no logic.
 */
package com.lanvolia.bihu.vo.user;

import java.util.List;

/**
 * 提币来源实体封装
 */
public class AssetsWithdrawDataVo {
    public List<AddressVo> addrList;
    public float tokens;
    public int rate;
    public long id;
}
