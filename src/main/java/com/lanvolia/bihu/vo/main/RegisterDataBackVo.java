/*
 * Same shape as the register response: data holds a user id and token.
 */
package com.lanvolia.bihu.vo.main;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class RegisterDataBackVo extends BaseResponseResult {
    public RegisterDataVo data;
}
