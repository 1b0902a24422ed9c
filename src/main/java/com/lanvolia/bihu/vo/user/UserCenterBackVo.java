/*
 * Response wrapper whose data field carries a UserCenterVo.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class UserCenterBackVo extends BaseResponseResult {
    public UserCenterVo data;
}
