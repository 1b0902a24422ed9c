/*
 * Response holding a count and a list of LookLogVo entries.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

public class LookLogBackVo extends BaseResponseResult {
    public int count;
    public List<LookLogVo> data;
}
