/*
 * Response envelope with the verify token placed directly on it, not nested under data.
 */
package com.lanvolia.bihu.vo.main;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class ForgetBackVo extends BaseResponseResult {
    public String verifyToken;
}
