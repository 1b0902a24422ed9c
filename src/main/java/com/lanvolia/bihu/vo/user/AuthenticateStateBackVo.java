/*
 * Response wrapper whose data holds the real-name verification status.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 认证状态返回实体
 */
public class AuthenticateStateBackVo extends BaseResponseResult {
    public AuthenticateStateVo data;
}
