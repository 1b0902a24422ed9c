/*
 * Response wrapper whose data field carries a UserVo.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class UserBackVo extends BaseResponseResult {
    public UserVo data;
}
