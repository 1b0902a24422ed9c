/*
 * Response holding a count and a list of YestodayInVo rows.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

public class YestodayInBackVo extends BaseResponseResult {
    public int count;
    public List<YestodayInVo> data;
}
