/*
 * Response envelope whose data holds a user id and access token.
 */
package com.lanvolia.bihu.vo.main;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class IdAndTokenBackVo extends BaseResponseResult {
    public IdAndTokenVo data;
}
