/*
 * Response envelope carrying one article detail record as its data.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class AbstractDetailBackVo extends BaseResponseResult {
    public AbstractDetailVo data;
}
