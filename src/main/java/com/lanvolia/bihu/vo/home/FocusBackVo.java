/*
 * Response envelope carrying followed users and articles as its data.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class FocusBackVo extends BaseResponseResult {

    public FocusVo data;
}
