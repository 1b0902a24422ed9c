/*
 * Response envelope that adds only a count to the result code and message.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class CommunityNewsBackVo extends BaseResponseResult {
    public int count;
}
