/*
 * Response envelope carrying one page of article abstracts as its data.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class AbstractBackVo extends BaseResponseResult {
    public AbstractDataVo data;
}
