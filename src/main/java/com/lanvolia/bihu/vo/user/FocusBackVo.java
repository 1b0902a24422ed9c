/*
 * Response wrapper whose data field carries a FocusDataVo page.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class FocusBackVo extends BaseResponseResult {
    public FocusDataVo data;
}
