/*
 * Response wrapper whose data field carries a LogDataVo page.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class LogBackVo extends BaseResponseResult {
    public LogDataVo data;
}
