/*
 * Response whose data field is a single boolean flag.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class PayPasswordStateBackVo extends BaseResponseResult {
    public boolean data;
}
