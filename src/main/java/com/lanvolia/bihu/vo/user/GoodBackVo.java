/*
 * Response holding a count and a list of GoodVo entries.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

public class GoodBackVo extends BaseResponseResult {
    public  int count;
    public List<GoodVo> data;
}
