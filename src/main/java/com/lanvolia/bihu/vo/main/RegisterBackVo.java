/*
 * Response envelope whose data holds the registered user's id and token.
 */
package com.lanvolia.bihu.vo.main;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class RegisterBackVo extends BaseResponseResult {

    public RegisterDataVo data;
}
