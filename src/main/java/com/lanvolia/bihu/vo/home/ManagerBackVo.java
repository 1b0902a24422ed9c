/*
 * Response envelope listing ManagerVo entries, together with a count.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

public class ManagerBackVo extends BaseResponseResult {
    public int count;
    public List<ManagerVo> data;
}
