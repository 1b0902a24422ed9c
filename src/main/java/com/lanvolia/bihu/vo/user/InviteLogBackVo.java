/*
 * Response wrapper whose data field carries an InviteLogsDataVo page.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class InviteLogBackVo extends BaseResponseResult {
    public InviteLogsDataVo data;
}
