/*
 * Response wrapper whose data field carries a UserInfoVo.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class UserInfoBackVo extends BaseResponseResult {
    public UserInfoVo data;
}
