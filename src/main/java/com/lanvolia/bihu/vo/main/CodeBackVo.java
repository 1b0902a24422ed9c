/*
 * Response envelope whose data holds a verify token object.
 */
package com.lanvolia.bihu.vo.main;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class CodeBackVo extends BaseResponseResult {
    public CodeVo data;
}
