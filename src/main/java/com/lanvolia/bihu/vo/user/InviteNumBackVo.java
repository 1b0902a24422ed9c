/*
 * Response wrapper whose data field carries the InviteNumDataVo counts.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class InviteNumBackVo extends BaseResponseResult {
    public InviteNumDataVo data;
}
